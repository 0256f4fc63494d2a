/*
 * Wraps the share_posters_live_course layout and holds its fourteen required child views as final
 * fields. The inflate overloads inflate the layout and delegate to bind, which looks up each child
 * in order. bind either returns a fully populated binding or throws, naming the first id it could
 * not find. The root is kept privately and returned by getRoot.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

/**
 * Only bind constructs this class, so an instance exists only after every required view was found.
 */
public final class SharePostersLiveCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivCourseIcon;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final ImageView ivSchoolAuth;

  @NonNull
  public final ImageView ivShareLiveIcon;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvShareDate;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references found by bind. It runs no checks of its own, since bind has already rejected
   * every null.
   */
  private SharePostersLiveCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivCourseIcon, @NonNull ImageView ivQrImage,
      @NonNull ImageView ivSchoolAuth, @NonNull ImageView ivShareLiveIcon,
      @NonNull ImageView ivTipIcon, @NonNull TextView tvBottomTips,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvSchoolName,
      @NonNull TextView tvShareDate, @NonNull TextView tvTeacherDesc,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivBottomBg = ivBottomBg;
    this.ivCourseIcon = ivCourseIcon;
    this.ivQrImage = ivQrImage;
    this.ivSchoolAuth = ivSchoolAuth;
    this.ivShareLiveIcon = ivShareLiveIcon;
    this.ivTipIcon = ivTipIcon;
    this.tvBottomTips = tvBottomTips;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSchoolName = tvSchoolName;
    this.tvShareDate = tvShareDate;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePostersLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller must place
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostersLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, while parent
    // still supplies layout params. Attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.share_posters_live_course, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostersLiveCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the first missing id. For
      // example, if ivSchoolAuth is absent, the lookups stop there and ivShareLiveIcon onward are
      // never searched.
      id = R.id.civHeader;
      // The assignment casts to the declared type, so a view with this id of another class throws
      // ClassCastException instead of yielding null.
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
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

      id = R.id.ivSchoolAuth;
      ImageView ivSchoolAuth = rootView.findViewById(id);
      if (ivSchoolAuth == null) {
        break missingId;
      }

      id = R.id.ivShareLiveIcon;
      ImageView ivShareLiveIcon = rootView.findViewById(id);
      if (ivShareLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivTipIcon;
      ImageView ivTipIcon = rootView.findViewById(id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      TextView tvBottomTips = rootView.findViewById(id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvShareDate;
      TextView tvShareDate = rootView.findViewById(id);
      if (tvShareDate == null) {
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

      // Reached only after all fourteen lookups succeed. rootView must itself be a
      // ConstraintLayout for this cast.
      return new SharePostersLiveCourseBinding((ConstraintLayout) rootView, civHeader, ivBottomBg,
          ivCourseIcon, ivQrImage, ivSchoolAuth, ivShareLiveIcon, ivTipIcon, tvBottomTips,
          tvCourseTitle, tvSchoolName, tvShareDate, tvTeacherDesc, tvTeacherName, tvTitle);
    }
    // Converts the id into a name of the form package:id/entry, such as one ending in
    // id/tvShareDate, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
