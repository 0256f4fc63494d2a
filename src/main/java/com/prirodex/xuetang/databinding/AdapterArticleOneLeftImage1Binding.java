/*
 * Collects the eight child views of the adapter_article_one_left_image_1 layout into final fields
 * beside its ConstraintLayout root. These are an ImageView at iv_delete, a RoundedImageView, five
 * TextViews and a plain divider View. Construction goes through inflate then bind, or through bind
 * alone on an existing tree. bind finds each view by ID and returns an instance only when none is
 * missing.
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

public final class AdapterArticleOneLeftImage1Binding implements ViewBinding {
  /**
   * Kept so getRoot can return the whole tree. Every field below is this view or one of its
   * descendants, since findViewById only searches there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivOneLeftIcon;

  @NonNull
  public final TextView tvOneLeftAddrTimer;

  @NonNull
  public final TextView tvOneLeftCenter;

  @NonNull
  public final TextView tvOneLeftReadNum;

  @NonNull
  public final TextView tvOneLeftTimer;

  @NonNull
  public final TextView tvOneLeftTitle;

  @NonNull
  public final View vDivider;

  /**
   * All arguments come from bind after its null checks, so no field of a built instance is null.
   */
  private AdapterArticleOneLeftImage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivOneLeftIcon,
      @NonNull TextView tvOneLeftAddrTimer, @NonNull TextView tvOneLeftCenter,
      @NonNull TextView tvOneLeftReadNum, @NonNull TextView tvOneLeftTimer,
      @NonNull TextView tvOneLeftTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivOneLeftIcon = ivOneLeftIcon;
    this.tvOneLeftAddrTimer = tvOneLeftAddrTimer;
    this.tvOneLeftCenter = tvOneLeftCenter;
    this.tvOneLeftReadNum = tvOneLeftReadNum;
    this.tvOneLeftTimer = tvOneLeftTimer;
    this.tvOneLeftTitle = tvOneLeftTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleOneLeftImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleOneLeftImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent, when given, only shapes the root's layout
    // parameters. The view is added to parent by hand only if attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_article_one_left_image_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleOneLeftImage1Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_delete;
      // Assigning to the declared type casts the found view, so an iv_delete of another class
      // throws ClassCastException rather than breaking out.
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_one_left_icon;
      RoundedImageView ivOneLeftIcon = rootView.findViewById(id);
      if (ivOneLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_one_left_addr_timer;
      TextView tvOneLeftAddrTimer = rootView.findViewById(id);
      if (tvOneLeftAddrTimer == null) {
        break missingId;
      }

      id = R.id.tv_one_left_center;
      TextView tvOneLeftCenter = rootView.findViewById(id);
      if (tvOneLeftCenter == null) {
        break missingId;
      }

      id = R.id.tv_one_left_read_num;
      TextView tvOneLeftReadNum = rootView.findViewById(id);
      if (tvOneLeftReadNum == null) {
        break missingId;
      }

      id = R.id.tv_one_left_timer;
      TextView tvOneLeftTimer = rootView.findViewById(id);
      if (tvOneLeftTimer == null) {
        break missingId;
      }

      id = R.id.tv_one_left_title;
      TextView tvOneLeftTitle = rootView.findViewById(id);
      if (tvOneLeftTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new AdapterArticleOneLeftImage1Binding((ConstraintLayout) rootView, ivDelete,
          ivOneLeftIcon, tvOneLeftAddrTimer, tvOneLeftCenter, tvOneLeftReadNum, tvOneLeftTimer,
          tvOneLeftTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException. For example, with iv_delete and
    // iv_one_left_icon found but tv_one_left_addr_timer absent, the text ends in
    // package:id/tv_one_left_addr_timer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
