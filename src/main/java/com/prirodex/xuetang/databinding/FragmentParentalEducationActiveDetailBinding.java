/*
 * Binds the fourteen required views of the fragment_parental_education_active_detail layout: an
 * image, a ConstraintLayout, a RecyclerView and a run of text views. inflate creates the layout
 * without attaching it through the inflater, attaches it itself when asked, and passes the root to
 * bind. bind looks up each id from the root in a fixed order and either returns a binding holding
 * all of them or throws NullPointerException naming the first id it failed to find.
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

public final class FragmentParentalEducationActiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as ConstraintLayout here, though the same id name is a RelativeLayout in
   * FragmentParentalEducationActiveBinding. Each binding checks only its own layout, so the two
   * types never meet.
   */
  @NonNull
  public final ConstraintLayout rlVideo;

  @NonNull
  public final RecyclerView rvActiveImg;

  /**
   * A plain TextView in this layout, while the binding for fragment_parental_education_active
   * types the same id as TitleEditText, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView tetPropagandaPeople;

  @NonNull
  public final TextView tvActiveImg;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvActiveVideo;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvFlowerCounts;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvNotPassReason;

  @NonNull
  public final TextView tvSubmitTime;

  private FragmentParentalEducationActiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull ConstraintLayout rlVideo,
      @NonNull RecyclerView rvActiveImg, @NonNull TextView tetPropagandaPeople,
      @NonNull TextView tvActiveImg, @NonNull TextView tvActiveTime, @NonNull TextView tvActiveTitle,
      @NonNull TextView tvActiveVideo, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvAuditTime, @NonNull TextView tvFlowerCounts, @NonNull TextView tvNotPass,
      @NonNull TextView tvNotPassReason, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlVideo = rlVideo;
    this.rvActiveImg = rvActiveImg;
    this.tetPropagandaPeople = tetPropagandaPeople;
    this.tvActiveImg = tvActiveImg;
    this.tvActiveTime = tvActiveTime;
    this.tvActiveTitle = tvActiveTitle;
    this.tvActiveVideo = tvActiveVideo;
    this.tvAuditStatus = tvAuditStatus;
    this.tvAuditTime = tvAuditTime;
    this.tvFlowerCounts = tvFlowerCounts;
    this.tvNotPass = tvNotPass;
    this.tvNotPassReason = tvNotPassReason;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalEducationActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no layout params until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalEducationActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater stays false so the returned view is the layout root that bind
    // needs, not the parent; passing parent still sizes the root's layout params for it.
    View root = inflater.inflate(R.layout.fragment_parental_education_active_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalEducationActiveDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      // Order matters only for the message: with ivPic and tvSubmitTime both absent, bind stops at
      // ivPic and reports it.
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      // The assignment casts findViewById's result, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of leaving the block.
      ConstraintLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rvActiveImg;
      RecyclerView rvActiveImg = rootView.findViewById(id);
      if (rvActiveImg == null) {
        break missingId;
      }

      id = R.id.tetPropagandaPeople;
      TextView tetPropagandaPeople = rootView.findViewById(id);
      if (tetPropagandaPeople == null) {
        break missingId;
      }

      id = R.id.tvActiveImg;
      TextView tvActiveImg = rootView.findViewById(id);
      if (tvActiveImg == null) {
        break missingId;
      }

      id = R.id.tvActiveTime;
      TextView tvActiveTime = rootView.findViewById(id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tvActiveTitle;
      TextView tvActiveTitle = rootView.findViewById(id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tvActiveVideo;
      TextView tvActiveVideo = rootView.findViewById(id);
      if (tvActiveVideo == null) {
        break missingId;
      }

      id = R.id.tvAuditStatus;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tvAuditTime;
      TextView tvAuditTime = rootView.findViewById(id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tvFlowerCounts;
      TextView tvFlowerCounts = rootView.findViewById(id);
      if (tvFlowerCounts == null) {
        break missingId;
      }

      id = R.id.tvNotPass;
      TextView tvNotPass = rootView.findViewById(id);
      if (tvNotPass == null) {
        break missingId;
      }

      id = R.id.tvNotPassReason;
      TextView tvNotPassReason = rootView.findViewById(id);
      if (tvNotPassReason == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // All fourteen lookups found a view; the cast of rootView throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentParentalEducationActiveDetailBinding((LinearLayout) rootView, ivPic,
          rlVideo, rvActiveImg, tetPropagandaPeople, tvActiveImg, tvActiveTime, tvActiveTitle,
          tvActiveVideo, tvAuditStatus, tvAuditTime, tvFlowerCounts, tvNotPass, tvNotPassReason,
          tvSubmitTime);
    }
    // Gives e.g. "com.prirodex.xuetang:id/tvSubmitTime" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
