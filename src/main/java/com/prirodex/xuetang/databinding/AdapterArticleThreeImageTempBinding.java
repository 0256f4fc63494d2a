/*
 * Holds the nine child views of the adapter_article_three_image_temp layout alongside its
 * ConstraintLayout root. These are an ImageView at iv_delete, three RoundedImageViews, four
 * TextViews and a divider View. Views come from inflate, which creates and binds a new tree, or
 * from bind on an existing tree. bind verifies all nine IDs in order and throws on the first
 * absent one, so a returned instance never holds a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterArticleThreeImageTempBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the view it receives and a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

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

  /**
   * Private, with bind as the single caller, which reaches it only after all nine lookups return
   * non-null.
   */
  private AdapterArticleThreeImageTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivThreeIcon1,
      @NonNull RoundedImageView ivThreeIcon2, @NonNull RoundedImageView ivThreeIcon3,
      @NonNull TextView tvThreeAddrTimer, @NonNull TextView tvThreeReadNum,
      @NonNull TextView tvThreeTimer, @NonNull TextView tvThreeTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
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
  public static AdapterArticleThreeImageTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleThreeImageTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs. If attachToParent is true, the view is then added by hand, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_article_three_image_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleThreeImageTempBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null result into a jump to the throw below, keeping id at the
    // failed lookup.
    missingId: {
      id = R.id.iv_delete;
      // Assigning to ImageView casts the result, so a view with this ID of an unrelated class
      // throws ClassCastException instead of taking the missing-view path.
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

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

      return new AdapterArticleThreeImageTempBinding((ConstraintLayout) rootView, ivDelete,
          ivThreeIcon1, ivThreeIcon2, ivThreeIcon3, tvThreeAddrTimer, tvThreeReadNum, tvThreeTimer,
          tvThreeTitle, vDivider);
    }
    // Example: if iv_delete and the three icons are found but tv_three_addr_timer is not, id is
    // R.id.tv_three_addr_timer and the message ends in package:id/tv_three_addr_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
