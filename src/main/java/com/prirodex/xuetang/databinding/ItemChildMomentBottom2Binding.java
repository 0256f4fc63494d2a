/*
 * Binds the item_child_moment_bottom2 layout, exposing its eighteen required child views,
 * including two RecyclerViews and four ImageTextViews, as typed fields under a ConstraintLayout
 * root. inflate delegates to bind, which checks each id in turn and builds the holder only if all
 * are present, otherwise throwing a NullPointerException naming the first missing id. Most ids
 * here are snake_case and map to camelCase field names, while a few ids are already camelCase, so
 * a field's name does not always match the id it was found under.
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

public final class ItemChildMomentBottom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmContent;

  /**
   * divider, vDivider and viewDivider are three distinct views, found under the three ids divider,
   * vDivider and view_divider.
   */
  @NonNull
  public final View divider;

  /**
   * Looked up under the id iv_praise, not ivPraise, so renaming the id in the layout means
   * changing the lookup in bind as well.
   */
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

  private ItemChildMomentBottom2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmContent, @NonNull View divider, @NonNull ImageView ivPraise,
      @NonNull ImageView ivThumbUp, @NonNull LinearLayout layoutMore,
      @NonNull ConstraintLayout layoutPraise, @NonNull LinearLayout llCommentPraise,
      @NonNull LinearLayout llThumbUp, @NonNull RecyclerView rvCommentList,
      @NonNull RecyclerView rvUsers, @NonNull ImageTextView tvComment,
      @NonNull ImageTextView tvGiveFlower, @NonNull ImageTextView tvMoreBtn,
      @NonNull ImageTextView tvShare, @NonNull TextView tvThumbUp, @NonNull TextView tvTime,
      @NonNull View vDivider, @NonNull View viewDivider) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildMomentBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildMomentBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root itself. addView then attaches it
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_child_moment_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildMomentBottom2Binding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before findViewById, so on a break id names the view that was missing and
    // later views are not checked.
    missingId: {
      id = R.id.btmContent;
      LinearLayout btmContent = rootView.findViewById(id);
      if (btmContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This id is iv_praise while the field is ivPraise. A missing view is reported under the id
      // name, for example :id/iv_praise.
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

      // Unlike its neighbours tv_comment and tv_more_btn, this id is camelCase and matches the
      // field name.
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

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all eighteen views were found.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even though all
      // lookups have already succeeded.
      return new ItemChildMomentBottom2Binding((ConstraintLayout) rootView, btmContent, divider,
          ivPraise, ivThumbUp, layoutMore, layoutPraise, llCommentPraise, llThumbUp, rvCommentList,
          rvUsers, tvComment, tvGiveFlower, tvMoreBtn, tvShare, tvThumbUp, tvTime, vDivider,
          viewDivider);
    }
    // Example: a layout without rv_users stops after nine successful lookups with id at the
    // rv_users id, giving "Missing required view with ID: <package>:id/rv_users".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
