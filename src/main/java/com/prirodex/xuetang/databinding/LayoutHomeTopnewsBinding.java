/*
 * Gives typed access to the layout_home_topnews view tree under a root LinearLayout. The tree
 * holds two ImageViews, a LinearLayout, a RecyclerView, a TextView and an ImageTextView. Both
 * inflate overloads end in bind, which finds all six children by ID and throws on the first it
 * cannot find. The private constructor is reached only from bind, so every instance holds six
 * non-null children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

public final class LayoutHomeTopnewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A separate child from tvMore, found through its own ID ll_more. Both must be present for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed as ImageTextView. A view of any other class at tv_refresh fails the implicit cast in
   * bind instead of being stored.
   */
  @NonNull
  public final ImageTextView tvRefresh;

  private LayoutHomeTopnewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llMore, @NonNull RecyclerView rvList,
      @NonNull TextView tvMore, @NonNull ImageTextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTitle = ivTitle;
    this.llMore = llMore;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the root's layout params. Attachment is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_topnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopnewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The six IDs are checked in alphabetical order. For example, if ll_more and tv_refresh are
    // both missing, id holds R.id.ll_more when the block is left.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      // The result is cast to ImageTextView on assignment. A differently typed view here throws
      // ClassCastException, not the missing-ID exception.
      ImageTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root cast is the last check, made only after all six children were found.
      return new LayoutHomeTopnewsBinding((LinearLayout) rootView, ivArrow, ivTitle, llMore, rvList,
          tvMore, tvRefresh);
    }
    // Turns the last ID tried into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
