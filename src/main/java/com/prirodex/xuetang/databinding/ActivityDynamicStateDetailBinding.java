/*
 * Wraps the activity_dynamic_state_detail layout, whose root is a NestedScrollView, in typed final
 * fields for nine of its views. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to the parent, and then runs bind. bind checks each id in turn and throws
 * NullPointerException naming the first one absent, so a returned instance always has every field
 * set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignSpanTextView;

public final class ActivityDynamicStateDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flBottomContent;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStateLogo;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final TextView tvMomentTitle;

  /**
   * Typed as AlignSpanTextView, so a view of another class under the id tvOffShelfContent fails
   * with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AlignSpanTextView tvOffShelfContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ActivityDynamicStateDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flBottomContent, @NonNull FrameLayout flTopBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivStateLogo, @NonNull RecyclerView rvMoment,
      @NonNull TextView tvMomentTitle, @NonNull AlignSpanTextView tvOffShelfContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.flBottomContent = flBottomContent;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivStateLogo = ivStateLogo;
    this.rvMoment = rvMoment;
    this.tvMomentTitle = tvMomentTitle;
    this.tvOffShelfContent = tvOffShelfContent;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityDynamicStateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_state_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is already added to
      // parent before bind can throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicStateDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, which is the missing one when a break jumps out of
    // this block.
    missingId: {
      id = R.id.flBottomContent;
      FrameLayout flBottomContent = rootView.findViewById(id);
      if (flBottomContent == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStateLogo;
      ImageView ivStateLogo = rootView.findViewById(id);
      if (ivStateLogo == null) {
        break missingId;
      }

      // This id uses the snake_case spelling while most ids here are camelCase. findViewById
      // searches only this root's subtree, so the same id in another layout does not interfere.
      id = R.id.rv_moment;
      RecyclerView rvMoment = rootView.findViewById(id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = rootView.findViewById(id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tvOffShelfContent;
      AlignSpanTextView tvOffShelfContent = rootView.findViewById(id);
      if (tvOffShelfContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView makes bind fail with ClassCastException for a tree
      // rooted in another type, even if all nine ids are present.
      return new ActivityDynamicStateDetailBinding((NestedScrollView) rootView, flBottomContent,
          flTopBar, ivBack, ivStateLogo, rvMoment, tvMomentTitle, tvOffShelfContent, tvTitle,
          tvTitle1);
    }
    // If both ivBack and tv_title are absent, ivBack is checked first, so the message names only
    // id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
