/*
 * Binds the item_child_past_school layout, whose root is a ShadowLayout from com.lihang. The
 * binding holds seven required views found by id, plus the root exposed a second time as
 * cvContent. inflate creates the tree and passes its root to bind. bind casts the root first, then
 * looks up flClick, ivAuth, ivMore, rivHeader, tvLocation, tvMemberName and tvUserName in that
 * order, and throws a NullPointerException naming the first id that is absent. Only a complete set
 * reaches the private constructor, so every field of a returned binding is non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemChildPastSchoolBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    /**
     * Same object as rootView: bind fills it with the root itself rather than a lookup, so changes
     * made through either reference affect the same view.
     */
    @NonNull
    public final ShadowLayout cvContent;

    @NonNull
    public final ConstraintLayout flClick;

    @NonNull
    public final ImageView ivAuth;

    @NonNull
    public final ImageView ivMore;

    /**
     * Typed as RoundedImageView from com.makeramen.roundedimageview. A different view class under
     * rivHeader makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RoundedImageView rivHeader;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Receives the root twice, once as rootView and once as cvContent. bind is its only caller.
     */
    private ItemChildPastSchoolBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout cvContent,
                                       @NonNull ConstraintLayout flClick, @NonNull ImageView ivAuth,
                                       @NonNull ImageView ivMore, @NonNull RoundedImageView rivHeader,
                                       @NonNull TextView tvLocation, @NonNull TextView tvMemberName,
                                       @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.flClick = flClick;
        this.ivAuth = ivAuth;
        this.ivMore = ivMore;
        this.rivHeader = rivHeader;
        this.tvLocation = tvLocation;
        this.tvMemberName = tvMemberName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildPastSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so root is always the layout root, then adds it to parent when
     * asked. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemChildPastSchoolBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_child_past_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on an existing tree as well as on a fresh one from inflate. The root must be a
     * ShadowLayout.
     */
    @NonNull
    public static ItemChildPastSchoolBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ShadowLayout throws
            // ClassCastException at once, even if views are missing too. It needs no null check
            // because the root always exists.
            ShadowLayout cvContent = (ShadowLayout) rootView;

            // From here on, id tracks the current lookup. For example, if ivMore is missing,
            // flClick and ivAuth are found, id becomes R.id.ivMore, and the error names ivMore.
            id = R.id.flClick;
            ConstraintLayout flClick = rootView.findViewById(id);
            if (flClick == null) {
                break missingId;
            }

            id = R.id.ivAuth;
            ImageView ivAuth = rootView.findViewById(id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.rivHeader;
            RoundedImageView rivHeader = rootView.findViewById(id);
            if (rivHeader == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvMemberName;
            TextView tvMemberName = rootView.findViewById(id);
            if (tvMemberName == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ItemChildPastSchoolBinding((ShadowLayout) rootView, cvContent, flClick, ivAuth, ivMore,
                    rivHeader, tvLocation, tvMemberName, tvUserName);
        }
        // Control arrives only by a break, with id still set to the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
