/*
 * Wraps the share_posters_free layout and keeps a direct reference to each required child view, so
 * callers can fill the poster without repeated lookups. Both inflate overloads inflate that layout
 * and pass its root to bind. bind finds each child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. The private constructor only stores
 * what bind found, so every instance holds non-null views from one inflated tree, and getRoot
 * returns that same root each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

/**
 * Instances hold their views without change: every view field is final and set once, and only bind
 * can create one because the constructor is private.
 */
public final class SharePostersFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final FrameLayout flOrdinary;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivCourseIcon;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final TextView tvCourseDay;

  @NonNull
  public final TextView tvCourseOrdinaryMoney;

  @NonNull
  public final TextView tvCourseSpeak;

  @NonNull
  public final TextView tvCourseStudyNum;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvFreeTips;

  @NonNull
  public final TextView tvScanQrTips;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private SharePostersFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull FrameLayout flOrdinary,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivCourseIcon, @NonNull ImageView ivQrImage,
      @NonNull ImageView ivTipIcon, @NonNull TextView tvCourseDay,
      @NonNull TextView tvCourseOrdinaryMoney, @NonNull TextView tvCourseSpeak,
      @NonNull TextView tvCourseStudyNum, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvFreeTips, @NonNull TextView tvScanQrTips,
      @NonNull TextView tvTeacherDesc, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    // Every argument has already passed a null check in bind, so these fields stay non-null for
    // the life of the binding.
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.flOrdinary = flOrdinary;
    this.ivBottomBg = ivBottomBg;
    this.ivCourseIcon = ivCourseIcon;
    this.ivQrImage = ivQrImage;
    this.ivTipIcon = ivTipIcon;
    this.tvCourseDay = tvCourseDay;
    this.tvCourseOrdinaryMoney = tvCourseOrdinaryMoney;
    this.tvCourseSpeak = tvCourseSpeak;
    this.tvCourseStudyNum = tvCourseStudyNum;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFreeTips = tvFreeTips;
    this.tvScanQrTips = tvScanQrTips;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePostersFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent and no layout params from one, so the caller must
    // add getRoot() to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostersFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the parent only supplies layout
    // params here. This way the inflater returns the layout root rather than the parent, and bind
    // always receives that root.
    View root = inflater.inflate(R.layout.share_posters_free, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostersFreeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id of the view just searched, so after a break it names the first
      // missing view. For example, if civHeader and flOrdinary are found but ivBottomBg is not,
      // the block exits with id equal to R.id.ivBottomBg and no later view is searched.
      id = R.id.civHeader;
      // The found view is cast to the declared type on assignment, so a view with this id but an
      // unrelated class throws ClassCastException here, before the null check.
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.flOrdinary;
      FrameLayout flOrdinary = rootView.findViewById(id);
      if (flOrdinary == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = rootView.findViewById(id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivCourseIcon;
      ImageView ivCourseIcon = rootView.findViewById(id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.ivQrImage;
      ImageView ivQrImage = rootView.findViewById(id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.ivTipIcon;
      ImageView ivTipIcon = rootView.findViewById(id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.tvCourseDay;
      TextView tvCourseDay = rootView.findViewById(id);
      if (tvCourseDay == null) {
        break missingId;
      }

      id = R.id.tvCourseOrdinaryMoney;
      TextView tvCourseOrdinaryMoney = rootView.findViewById(id);
      if (tvCourseOrdinaryMoney == null) {
        break missingId;
      }

      id = R.id.tvCourseSpeak;
      TextView tvCourseSpeak = rootView.findViewById(id);
      if (tvCourseSpeak == null) {
        break missingId;
      }

      id = R.id.tvCourseStudyNum;
      TextView tvCourseStudyNum = rootView.findViewById(id);
      if (tvCourseStudyNum == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvFreeTips;
      TextView tvFreeTips = rootView.findViewById(id);
      if (tvFreeTips == null) {
        break missingId;
      }

      id = R.id.tvScanQrTips;
      TextView tvScanQrTips = rootView.findViewById(id);
      if (tvScanQrTips == null) {
        break missingId;
      }

      id = R.id.tvTeacherDesc;
      TextView tvTeacherDesc = rootView.findViewById(id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the layout root itself
      // to be a ConstraintLayout.
      return new SharePostersFreeBinding((ConstraintLayout) rootView, civHeader, flOrdinary,
          ivBottomBg, ivCourseIcon, ivQrImage, ivTipIcon, tvCourseDay, tvCourseOrdinaryMoney,
          tvCourseSpeak, tvCourseStudyNum, tvCourseTitle, tvFreeTips, tvScanQrTips, tvTeacherDesc,
          tvTeacherName, tvTitle, vDivider1, vDivider2);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so
    // with ivBottomBg missing the message ends in id/ivBottomBg instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here, at bind time, instead of at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
