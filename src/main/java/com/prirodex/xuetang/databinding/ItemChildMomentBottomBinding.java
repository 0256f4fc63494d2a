/*
 * Holds typed references to the eighteen required child views of the item_child_moment_bottom
 * layout, whose root is a ConstraintLayout. Both inflate methods build the view tree from that
 * layout and hand its root to bind. bind looks up every view by id in a fixed order and builds the
 * binding only when all of them are present. If a lookup fails, bind stops at that view and throws
 * a NullPointerException naming its resource id, so no half-filled binding is returned. Callers
 * read the public final fields directly and use getRoot to place the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

/**
 * Does not change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ItemChildMomentBottomBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed through getRoot with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btmContent;

    /**
     * Looked up with the divider id constant from the com.warkiz.widget package's R class instead
     * of the app's own R.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final ImageView ivThumbUp;

    @NonNull
    public final LinearLayout layoutMore;

    @NonNull
    public final ConstraintLayout layoutPraise;

    @NonNull
    public final LinearLayout llCommentPraise;

    @NonNull
    public final LinearLayout llThumbUp;

    @NonNull
    public final RecyclerView rvCommentList;

    @NonNull
    public final RecyclerView rvUsers;

    /**
     * Typed as the app's ImageTextView. If the layout puts another view class under tv_comment,
     * the generic findViewById assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageTextView tvComment;

    @NonNull
    public final ImageTextView tvGiveFlower;

    @NonNull
    public final ImageTextView tvMoreBtn;

    @NonNull
    public final ImageTextView tvShare;

    @NonNull
    public final TextView tvThumbUp;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View viewDivider;

    /**
     * Only stores views that bind has already found and checked for null; it does no checks of its
     * own, so the non-null guarantee on each field comes from bind.
     */
    private ItemChildMomentBottomBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btmContent,
                                         @NonNull View divider, @NonNull ImageView ivPraise,
                                         @NonNull ImageView ivThumbUp, @NonNull LinearLayout layoutMore,
                                         @NonNull ConstraintLayout layoutPraise,
                                         @NonNull LinearLayout llCommentPraise,
                                         @NonNull LinearLayout llThumbUp, @NonNull RecyclerView rvCommentList,
                                         @NonNull RecyclerView rvUsers, @NonNull ImageTextView tvComment,
                                         @NonNull ImageTextView tvGiveFlower, @NonNull ImageTextView tvMoreBtn,
                                         @NonNull ImageTextView tvShare, @NonNull TextView tvThumbUp,
                                         @NonNull TextView tvTime, @NonNull View vDivider,
                                         @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btmContent = btmContent;
        this.divider = divider;
        this.ivPraise = ivPraise;
        this.ivThumbUp = ivThumbUp;
        this.layoutMore = layoutMore;
        this.layoutPraise = layoutPraise;
        this.llCommentPraise = llCommentPraise;
        this.llThumbUp = llThumbUp;
        this.rvCommentList = rvCommentList;
        this.rvUsers = rvUsers;
        this.tvComment = tvComment;
        this.tvGiveFlower = tvGiveFlower;
        this.tvMoreBtn = tvMoreBtn;
        this.tvShare = tvShare;
        this.tvThumbUp = tvThumbUp;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the same root view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into layout params
     * and the root is not attached; the caller must add getRoot to a view tree itself.
     */
    @NonNull
    public static ItemChildMomentBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout params. When attachToParent is true,
     * parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemChildMomentBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_child_moment_bottom, parent, false);
        // Attaching here rather than in the inflater keeps root equal to the layout root, which is
        // what bind needs. Inflating with attach set to true would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, such as a reused item view. It searches rootView
     * and its descendants for each id, then casts rootView itself to ConstraintLayout, which
     * throws ClassCastException if the root is of another type.
     */
    @NonNull
    public static ItemChildMomentBottomBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so after a break it holds the failing view's id. For
        // example, if tv_share is absent, every lookup through tv_more_btn succeeds, id becomes
        // R.id.tv_share, and tv_share appears in the message.
        missingId: {
            id = R.id.btmContent;
            // findViewById also matches rootView itself. If several views in the tree share an id,
            // it returns the first match found in its search.
            LinearLayout btmContent = rootView.findViewById(id);
            if (btmContent == null) {
                break missingId;
            }

            id = com.warkiz.widget.R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = rootView.findViewById(id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_thumb_up;
            ImageView ivThumbUp = rootView.findViewById(id);
            if (ivThumbUp == null) {
                break missingId;
            }

            id = R.id.layout_more;
            LinearLayout layoutMore = rootView.findViewById(id);
            if (layoutMore == null) {
                break missingId;
            }

            id = R.id.layout_praise;
            ConstraintLayout layoutPraise = rootView.findViewById(id);
            if (layoutPraise == null) {
                break missingId;
            }

            id = R.id.ll_comment_praise;
            LinearLayout llCommentPraise = rootView.findViewById(id);
            if (llCommentPraise == null) {
                break missingId;
            }

            id = R.id.ll_thumb_up;
            LinearLayout llThumbUp = rootView.findViewById(id);
            if (llThumbUp == null) {
                break missingId;
            }

            id = R.id.rv_comment_list;
            RecyclerView rvCommentList = rootView.findViewById(id);
            if (rvCommentList == null) {
                break missingId;
            }

            id = R.id.rv_users;
            RecyclerView rvUsers = rootView.findViewById(id);
            if (rvUsers == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            ImageTextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvGiveFlower;
            ImageTextView tvGiveFlower = rootView.findViewById(id);
            if (tvGiveFlower == null) {
                break missingId;
            }

            id = R.id.tv_more_btn;
            ImageTextView tvMoreBtn = rootView.findViewById(id);
            if (tvMoreBtn == null) {
                break missingId;
            }

            id = R.id.tv_share;
            ImageTextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_thumb_up;
            TextView tvThumbUp = rootView.findViewById(id);
            if (tvThumbUp == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned a view, so every field of the new
            // binding is non-null.
            return new ItemChildMomentBottomBinding((ConstraintLayout) rootView, btmContent, divider, ivPraise,
                    ivThumbUp, layoutMore, layoutPraise, llCommentPraise, llThumbUp, rvCommentList, rvUsers,
                    tvComment, tvGiveFlower, tvMoreBtn, tvShare, tvThumbUp, tvTime, vDivider, viewDivider);
        }
        // Control reaches here only through a break. The numeric id of the failed lookup is turned
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
