/*
 * Wraps the adapter_article_three_image layout: its ConstraintLayout root plus three
 * RoundedImageViews, four TextViews and a divider View, each held in a final field. inflate builds
 * the tree and forwards it to bind. bind resolves the eight IDs in a fixed order, then either
 * returns a complete instance or throws with the resource name of the first absent ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterArticleThreeImageBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind obtains it by casting the passed view, so the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivThreeIcon1 to ivThreeIcon3 come from three distinct IDs, iv_three_icon1 to iv_three_icon3,
   * which are checked in that order.
   */
  @NonNull
  public final RoundedImageView ivThreeIcon1;

  @NonNull
  public final RoundedImageView ivThreeIcon2;

  @NonNull
  public final RoundedImageView ivThreeIcon3;

  @NonNull
  public final TextView tvThreeAddrTimer;

  @NonNull
  public final TextView tvThreeReadNum;

  @NonNull
  public final TextView tvThreeTimer;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final View vDivider;

  private AdapterArticleThreeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivThreeIcon1, @NonNull RoundedImageView ivThreeIcon2,
      @NonNull RoundedImageView ivThreeIcon3, @NonNull TextView tvThreeAddrTimer,
      @NonNull TextView tvThreeReadNum, @NonNull TextView tvThreeTimer,
      @NonNull TextView tvThreeTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivThreeIcon1 = ivThreeIcon1;
    this.ivThreeIcon2 = ivThreeIcon2;
    this.ivThreeIcon3 = ivThreeIcon3;
    this.tvThreeAddrTimer = tvThreeAddrTimer;
    this.tvThreeReadNum = tvThreeReadNum;
    this.tvThreeTimer = tvThreeTimer;
    this.tvThreeTitle = tvThreeTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Adding to it depends on attachToParent,
    // which needs a non-null parent when true, because addView is called directly.
    View root = inflater.inflate(R.layout.adapter_article_three_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleThreeImageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after the labeled block can name whichever
    // lookup failed.
    int id;
    missingId: {
      id = R.id.iv_three_icon1;
      RoundedImageView ivThreeIcon1 = rootView.findViewById(id);
      if (ivThreeIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_three_icon2;
      RoundedImageView ivThreeIcon2 = rootView.findViewById(id);
      if (ivThreeIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_three_icon3;
      RoundedImageView ivThreeIcon3 = rootView.findViewById(id);
      if (ivThreeIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_three_addr_timer;
      TextView tvThreeAddrTimer = rootView.findViewById(id);
      if (tvThreeAddrTimer == null) {
        break missingId;
      }

      id = R.id.tv_three_read_num;
      TextView tvThreeReadNum = rootView.findViewById(id);
      if (tvThreeReadNum == null) {
        break missingId;
      }

      id = R.id.tv_three_timer;
      TextView tvThreeTimer = rootView.findViewById(id);
      if (tvThreeTimer == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      TextView tvThreeTitle = rootView.findViewById(id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // All eight views were found, so every argument is non-null, as the constructor requires.
      return new AdapterArticleThreeImageBinding((ConstraintLayout) rootView, ivThreeIcon1,
          ivThreeIcon2, ivThreeIcon3, tvThreeAddrTimer, tvThreeReadNum, tvThreeTimer, tvThreeTitle,
          vDivider);
    }
    // Example: with the three icons found but tv_three_addr_timer missing, id equals
    // R.id.tv_three_addr_timer and the thrown message ends in package:id/tv_three_addr_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
