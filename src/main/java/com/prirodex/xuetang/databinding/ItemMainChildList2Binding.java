/*
 * Binds the item_main_child_list2 layout, a FrameLayout root holding ten required child views,
 * into final typed fields. inflate builds the view tree, attaching it only when asked, and then
 * delegates to bind. bind finds each child by id in declaration order and either constructs the
 * binding or throws for the first id it cannot find. Its set of ids matches
 * ItemMainFriendChildListBinding's, with ctlParent added.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemMainChildList2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView civChildHeader;

    @NonNull
    public final ConstraintLayout ctlParent;

    @NonNull
    public final FrameLayout flFirst;

    @NonNull
    public final FrameLayout flSecond;

    @NonNull
    public final ImageView ivChildSex;

    @NonNull
    public final LinearLayout llChildMainPager;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvChildSchool;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFriendChild;

    /**
     * Private, so only bind creates instances; bind has already checked every argument for null.
     */
    private ItemMainChildList2Binding(@NonNull FrameLayout rootView,
                                      @NonNull CircleImageView civChildHeader,
                                      @NonNull ConstraintLayout ctlParent,
                                      @NonNull FrameLayout flFirst, @NonNull FrameLayout flSecond,
                                      @NonNull ImageView ivChildSex,
                                      @NonNull LinearLayout llChildMainPager,
                                      @NonNull TextView tvChildName,
                                      @NonNull TextView tvChildSchool,
                                      @NonNull TextView tvDelete, @NonNull TextView tvFriendChild) {
        this.rootView = rootView;
        this.civChildHeader = civChildHeader;
        this.ctlParent = ctlParent;
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.ivChildSex = ivChildSex;
        this.llChildMainPager = llChildMainPager;
        this.tvChildName = tvChildName;
        this.tvChildSchool = tvChildSchool;
        this.tvDelete = tvDelete;
        this.tvFriendChild = tvFriendChild;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainChildList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainChildList2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false keeps the return value as the item's root; attaching is done separately
        // below, so bind always receives the FrameLayout.
        View root = inflater.inflate(R.layout.item_main_child_list2, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainChildList2Binding bind(@NonNull View rootView) {
        // Tracks the id under test so the throw below can name the first one for which
        // findViewById returned null.
        int id;
        // A break from any check jumps past the return to the error path, and no later lookups
        // run.
        missingId:
        {
            id = R.id.civChildHeader;
            // findViewById looks through the root and its whole subtree, so how deeply a view is
            // nested in the layout does not matter.
            CircleImageView civChildHeader = rootView.findViewById(id);
            if (civChildHeader == null) {
                break missingId;
            }

            id = R.id.ctlParent;
            ConstraintLayout ctlParent = rootView.findViewById(id);
            if (ctlParent == null) {
                break missingId;
            }

            id = R.id.flFirst;
            FrameLayout flFirst = rootView.findViewById(id);
            if (flFirst == null) {
                break missingId;
            }

            id = R.id.flSecond;
            FrameLayout flSecond = rootView.findViewById(id);
            if (flSecond == null) {
                break missingId;
            }

            id = R.id.ivChildSex;
            ImageView ivChildSex = rootView.findViewById(id);
            if (ivChildSex == null) {
                break missingId;
            }

            id = R.id.llChildMainPager;
            LinearLayout llChildMainPager = rootView.findViewById(id);
            if (llChildMainPager == null) {
                break missingId;
            }

            id = R.id.tvChildName;
            TextView tvChildName = rootView.findViewById(id);
            if (tvChildName == null) {
                break missingId;
            }

            id = R.id.tvChildSchool;
            TextView tvChildSchool = rootView.findViewById(id);
            if (tvChildSchool == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvFriendChild;
            TextView tvFriendChild = rootView.findViewById(id);
            if (tvFriendChild == null) {
                break missingId;
            }

            // The FrameLayout cast is deferred until all lookups pass, so a wrong root type yields
            // ClassCastException rather than the missing-id message.
            return new ItemMainChildList2Binding((FrameLayout) rootView, civChildHeader, ctlParent,
                    flFirst, flSecond, ivChildSex, llChildMainPager, tvChildName, tvChildSchool,
                    tvDelete, tvFriendChild);
        }
        // getResourceName gives the package-qualified name for the message, e.g.
        // com.prirodex.xuetang:id/flSecond.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so code that catches this failure must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
