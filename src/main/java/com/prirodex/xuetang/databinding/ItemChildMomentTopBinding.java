/*
 * Binds the fifteen required child views of the item_child_moment_top layout, rooted at a
 * LinearLayout, including the app's CircleImageView and MomentContentView widgets. inflate creates
 * the view tree and always ends in bind, which can also be called alone on an existing tree, such
 * as a reused list item. bind searches the tree for each id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException with that id's resource name. Only
 * when every view is found does it call the private constructor. After that the binding does not
 * change, and callers reach the views through its public final fields and getRoot.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.discover.widget.MomentContentView;

public final class ItemChildMomentTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with the id constant from com.warkiz.widget.R, not from the app's R like the other
     * fields.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAuthIcon;

    /**
     * Typed as the app's CircleImageView. findViewById returns whatever view holds the id, so if
     * the layout puts another class there, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ConstraintLayout llTitle;

    @NonNull
    public final ConstraintLayout topContent;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View topDotDivider;

    @NonNull
    public final TextView tvChildAge;

    /**
     * Typed as MomentContentView rather than TextView, so the view under tv_content must be of
     * that class for bind to succeed.
     */
    @NonNull
    public final MomentContentView tvContent;

    @NonNull
    public final TextView tvMomentDay;

    @NonNull
    public final TextView tvMomentTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewHotarea;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only views it has
     * checked are non-null.
     */
    private ItemChildMomentTopBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                      @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar,
                                      @NonNull ImageView ivDot, @NonNull ImageView ivMenu,
                                      @NonNull ConstraintLayout llTitle, @NonNull ConstraintLayout topContent,
                                      @NonNull View topDivider, @NonNull View topDotDivider,
                                      @NonNull TextView tvChildAge, @NonNull MomentContentView tvContent,
                                      @NonNull TextView tvMomentDay, @NonNull TextView tvMomentTime,
                                      @NonNull TextView tvName, @NonNull View viewHotarea) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivAuthIcon = ivAuthIcon;
        this.ivAvatar = ivAvatar;
        this.ivDot = ivDot;
        this.ivMenu = ivMenu;
        this.llTitle = llTitle;
        this.topContent = topContent;
        this.topDivider = topDivider;
        this.topDotDivider = topDotDivider;
        this.tvChildAge = tvChildAge;
        this.tvContent = tvContent;
        this.tvMomentDay = tvMomentDay;
        this.tvMomentTime = tvMomentTime;
        this.tvName = tvName;
        this.viewHotarea = viewHotarea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The root then carries no layout params from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static ItemChildMomentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater for layout params only. Attaching happens afterward and needs
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemChildMomentTopBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach fixed to false makes the call return the layout root itself, which
        // is what bind expects.
        View root = inflater.inflate(R.layout.item_child_moment_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and all its descendants for each id. findViewById returns the first match,
     * so a duplicate id elsewhere in the tree could be bound instead of the intended view.
     */
    @NonNull
    public static ItemChildMomentTopBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the failing view. For
        // example, if iv_menu is missing, divider through ivDot are found, id becomes
        // R.id.iv_menu, and the message names iv_menu.
        missingId: {
            id = com.warkiz.widget.R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivAuthIcon;
            ImageView ivAuthIcon = rootView.findViewById(id);
            if (ivAuthIcon == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivDot;
            ImageView ivDot = rootView.findViewById(id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = rootView.findViewById(id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ll_title;
            ConstraintLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.topContent;
            ConstraintLayout topContent = rootView.findViewById(id);
            if (topContent == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.topDotDivider;
            View topDotDivider = rootView.findViewById(id);
            if (topDotDivider == null) {
                break missingId;
            }

            id = R.id.tvChildAge;
            TextView tvChildAge = rootView.findViewById(id);
            if (tvChildAge == null) {
                break missingId;
            }

            id = R.id.tv_content;
            MomentContentView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvMomentDay;
            TextView tvMomentDay = rootView.findViewById(id);
            if (tvMomentDay == null) {
                break missingId;
            }

            id = R.id.tvMomentTime;
            TextView tvMomentTime = rootView.findViewById(id);
            if (tvMomentTime == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_hotarea;
            View viewHotarea = rootView.findViewById(id);
            if (viewHotarea == null) {
                break missingId;
            }

            // Only reached when all fifteen lookups succeeded. The cast to LinearLayout fails with
            // ClassCastException if the root is of another type.
            return new ItemChildMomentTopBinding((LinearLayout) rootView, divider, ivAuthIcon, ivAvatar, ivDot,
                    ivMenu, llTitle, topContent, topDivider, topDotDivider, tvChildAge, tvContent, tvMomentDay,
                    tvMomentTime, tvName, viewHotarea);
        }
        // Runs only after a break and turns the failing id into its package-qualified resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
