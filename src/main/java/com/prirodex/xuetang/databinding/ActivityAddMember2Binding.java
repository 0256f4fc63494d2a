/*
 * Binds the six widgets of the activity_add_member2 layout to final fields, so callers reach them
 * without searching the tree. The inflate overloads inflate the layout and pass its root to bind,
 * or a caller binds an existing tree directly. bind looks each id up in turn, throws naming the
 * first one missing, and otherwise builds the instance through the private constructor. This
 * layout has no nested header binding.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ActivityAddMember2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final TextView tvDescTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView vClickQR;

  @NonNull
  public final RoundedImageView vClickWX;

  /**
   * Only bind constructs instances, after checking every argument is non-null. The two
   * RoundedImageView parameters are adjacent, so their order must match the call in bind.
   */
  private ActivityAddMember2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout llTopBar, @NonNull TextView tvDescTips, @NonNull TextView tvTitle,
      @NonNull RoundedImageView vClickQR, @NonNull RoundedImageView vClickWX) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.tvDescTips = tvDescTips;
    this.tvTitle = tvTitle;
    this.vClickQR = vClickQR;
    this.vClickWX = vClickWX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMember2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMember2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated root, not parent, comes back for bind. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_add_member2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMember2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if iv_back and llTopBar exist but tv_desc_tips does not, the break leaves id as
      // R.id.tv_desc_tips, and that name appears in the exception.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tv_desc_tips;
      TextView tvDescTips = rootView.findViewById(id);
      if (tvDescTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_click_QR;
      RoundedImageView vClickQR = rootView.findViewById(id);
      if (vClickQR == null) {
        break missingId;
      }

      id = R.id.v_click_WX;
      RoundedImageView vClickWX = rootView.findViewById(id);
      if (vClickWX == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityAddMember2Binding((LinearLayout) rootView, ivBack, llTopBar, tvDescTips,
          tvTitle, vClickQR, vClickWX);
    }
    // getResourceName gives the package:type/name form of the id, and the exception stops any
    // partly bound instance from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
