/*
 * Binds the item_child_school_organise layout, whose root is a ShadowLayout, to seven views found
 * by id and to the root itself under the name cvContent. inflate builds the tree and hands its
 * root to bind, which can also be called alone on an existing tree. bind casts the root, then
 * looks up ivActionMore, rivHeader, tvDescription, tvIdentity1, tvPassed, tvSyncToChild and
 * tvUserName in that order. It throws a NullPointerException naming the first id that is missing.
 * Only when all seven are found does it build the binding, whose public final fields do not change
 * afterward.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemChildSchoolOrganiseBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    /**
     * Not looked up: bind assigns the root view itself, so cvContent and getRoot return the same
     * object.
     */
    @NonNull
    public final ShadowLayout cvContent;

    @NonNull
    public final ImageView ivActionMore;

    /**
     * Typed as RoundedImageView. If another view class holds rivHeader, the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView rivHeader;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvIdentity1;

    @NonNull
    public final TextView tvPassed;

    @NonNull
    public final TextView tvSyncToChild;

    @NonNull
    public final TextView tvUserName;

    /**
     * Gets the root twice, as rootView and as cvContent. bind is its only caller and passes only
     * non-null views.
     */
    private ItemChildSchoolOrganiseBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout cvContent,
                                           @NonNull ImageView ivActionMore, @NonNull RoundedImageView rivHeader,
                                           @NonNull TextView tvDescription, @NonNull TextView tvIdentity1,
                                           @NonNull TextView tvPassed, @NonNull TextView tvSyncToChild,
                                           @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.ivActionMore = ivActionMore;
        this.rivHeader = rivHeader;
        this.tvDescription = tvDescription;
        this.tvIdentity1 = tvIdentity1;
        this.tvPassed = tvPassed;
        this.tvSyncToChild = tvSyncToChild;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching, so the caller must place getRoot into
     * a view tree.
     */
    @NonNull
    public static ItemChildSchoolOrganiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildSchoolOrganiseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so root is always the layout root. When
        // the flag is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_child_school_organise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildSchoolOrganiseBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any id is checked.
            ShadowLayout cvContent = (ShadowLayout) rootView;

            // id is set before each lookup. For example, if tvPassed is missing, the four lookups
            // before it succeed, id becomes R.id.tvPassed, and the message names it.
            id = R.id.ivActionMore;
            ImageView ivActionMore = rootView.findViewById(id);
            if (ivActionMore == null) {
                break missingId;
            }

            id = R.id.rivHeader;
            RoundedImageView rivHeader = rootView.findViewById(id);
            if (rivHeader == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvIdentity1;
            TextView tvIdentity1 = rootView.findViewById(id);
            if (tvIdentity1 == null) {
                break missingId;
            }

            id = R.id.tvPassed;
            TextView tvPassed = rootView.findViewById(id);
            if (tvPassed == null) {
                break missingId;
            }

            id = R.id.tvSyncToChild;
            TextView tvSyncToChild = rootView.findViewById(id);
            if (tvSyncToChild == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ItemChildSchoolOrganiseBinding((ShadowLayout) rootView, cvContent, ivActionMore, rivHeader,
                    tvDescription, tvIdentity1, tvPassed, tvSyncToChild, tvUserName);
        }
        // Maps the failing id, left in id by the break, to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
