/*
 * Wraps an inflated adapter_find layout, whose root must be a ConstraintLayout, and holds direct
 * references to fifteen of its descendant views so callers can set content without repeated
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind can also be
 * called on a tree inflated elsewhere. It looks up each required id in a fixed order and only then
 * calls the private constructor. A tree lacking any of those ids fails inside bind with a
 * NullPointerException naming the first absent id, not later when a field is read.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class AdapterFindBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so it is always the same view that bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtnPlayVideo;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivFindImage;

  @NonNull
  public final RoundedImageView ivFindVideo;

  @NonNull
  public final CircleImageView ivPersonIcon;

  @NonNull
  public final RecyclerView rvImageShow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private AdapterFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtnPlayVideo, @NonNull ImageView ivAuthIcon,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivFindImage,
      @NonNull RoundedImageView ivFindVideo, @NonNull CircleImageView ivPersonIcon,
      @NonNull RecyclerView rvImageShow, @NonNull TextView tvContent, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View vDivider,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vDivider4) {
    this.rootView = rootView;
    this.ibtnPlayVideo = ibtnPlayVideo;
    this.ivAuthIcon = ivAuthIcon;
    this.ivDelete = ivDelete;
    this.ivFindImage = ivFindImage;
    this.ivFindVideo = ivFindVideo;
    this.ivPersonIcon = ivPersonIcon;
    this.rvImageShow = rvImageShow;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes in the XML cannot be resolved against a
    // container; prefer the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attaching is always left to the
    // step below. The view is added before bind runs, so a bind failure leaves it already in
    // parent.
    View root = inflater.inflate(R.layout.adapter_find, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null: with both iv_delete and tv_name absent, only iv_delete is
      // reported.
      id = R.id.ibtn_play_video;
      // Each typed assignment casts the found view, so a view with this id but another class
      // throws ClassCastException instead of being reported missing.
      ImageButton ibtnPlayVideo = rootView.findViewById(id);
      if (ibtnPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_find_image;
      RoundedImageView ivFindImage = rootView.findViewById(id);
      if (ivFindImage == null) {
        break missingId;
      }

      id = R.id.iv_find_video;
      RoundedImageView ivFindVideo = rootView.findViewById(id);
      if (ivFindVideo == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      CircleImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.rv_image_show;
      RecyclerView rvImageShow = rootView.findViewById(id);
      if (rvImageShow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.v_divider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_divider4;
      View vDivider4 = rootView.findViewById(id);
      if (vDivider4 == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AdapterFindBinding((ConstraintLayout) rootView, ibtnPlayVideo, ivAuthIcon,
          ivDelete, ivFindImage, ivFindVideo, ivPersonIcon, rvImageShow, tvContent, tvFollow,
          tvName, tvTime, vDivider, vDivider2, vDivider3, vDivider4);
    }
    // id still holds the value whose lookup returned null; getResourceName gives its full name, so
    // a missing tv_time yields a message ending in :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
