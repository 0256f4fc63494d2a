/*
 * Binds the eight child views of the adapter_article_one_image_temp layout, including an ImageView
 * at iv_delete, to final fields under a ConstraintLayout root. inflate creates the tree and passes
 * it to bind. bind resolves the IDs in a fixed order and builds the instance only when all eight
 * are present; otherwise it throws with the name of the first missing ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterArticleOneImageTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOneDetail;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivOneIcon;

  @NonNull
  public final TextView tvOneTimer;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvOneTitle2;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vOneBottomBg;

  /**
   * Reachable only through bind, so each field of an instance is a view that bind actually found.
   */
  private AdapterArticleOneImageTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOneDetail, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivOneIcon, @NonNull TextView tvOneTimer,
      @NonNull TextView tvOneTitle, @NonNull TextView tvOneTitle2, @NonNull View vDivider,
      @NonNull View vOneBottomBg) {
    this.rootView = rootView;
    this.btnOneDetail = btnOneDetail;
    this.ivDelete = ivDelete;
    this.ivOneIcon = ivOneIcon;
    this.tvOneTimer = tvOneTimer;
    this.tvOneTitle = tvOneTitle;
    this.tvOneTitle2 = tvOneTitle2;
    this.vDivider = vDivider;
    this.vOneBottomBg = vOneBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleOneImageTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleOneImageTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control, while parent still supplies
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_article_one_image_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleOneImageTempBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_one_detail;
      // Lookups run in the order listed, so when several views are missing, the first one in this
      // order is the one reported.
      AppCompatButton btnOneDetail = rootView.findViewById(id);
      if (btnOneDetail == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_one_icon;
      RoundedImageView ivOneIcon = rootView.findViewById(id);
      if (ivOneIcon == null) {
        break missingId;
      }

      id = R.id.tv_one_timer;
      TextView tvOneTimer = rootView.findViewById(id);
      if (tvOneTimer == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_title2;
      TextView tvOneTitle2 = rootView.findViewById(id);
      if (tvOneTitle2 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_one_bottom_bg;
      View vOneBottomBg = rootView.findViewById(id);
      if (vOneBottomBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout.
      return new AdapterArticleOneImageTempBinding((ConstraintLayout) rootView, btnOneDetail,
          ivDelete, ivOneIcon, tvOneTimer, tvOneTitle, tvOneTitle2, vDivider, vOneBottomBg);
    }
    // getResourceName turns the numeric ID into package:type/entry form. For example, a missing
    // iv_delete after a found btn_one_detail yields a message ending in package:id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
