/*
 * Binds the views of the adapter_me_live_course layout, a ConstraintLayout root with seventeen
 * required children, to public fields. inflate creates the layout without attaching it, optionally
 * adds it to the given parent, then delegates to bind, which also serves roots inflated elsewhere.
 * bind looks up each child id in field order and constructs the binding only if every lookup
 * returns a view. The first missing id stops the lookups and is named in a NullPointerException.
 * Each view's class in the layout must match its field's type, since a mismatch surfaces as
 * ClassCastException at the assignment in bind.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterMeLiveCourseBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a LinearLayout, or a subclass, under this id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flLiveState;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivTimeClock;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library; the layout must use that
   * class for this id.
   */
  @NonNull
  public final RoundedImageView rivCover;

  @NonNull
  public final TextView tvApproveDesc;

  @NonNull
  public final TextView tvCourseCostType;

  @NonNull
  public final TextView tvCourseDelete;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseEdit;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvLiveMoney;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvSourceInfo;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vDivider;

  private AdapterMeLiveCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flLiveState, @NonNull ImageView ivPlayBack,
      @NonNull ImageView ivTimeClock, @NonNull RoundedImageView rivCover,
      @NonNull TextView tvApproveDesc, @NonNull TextView tvCourseCostType,
      @NonNull TextView tvCourseDelete, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseEdit, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvLiveMoney,
      @NonNull TextView tvLiveStartTime, @NonNull TextView tvLiveState,
      @NonNull TextView tvSourceInfo, @NonNull View vBottomBg, @NonNull View vDivider) {
    this.rootView = rootView;
    this.flLiveState = flLiveState;
    this.ivPlayBack = ivPlayBack;
    this.ivTimeClock = ivTimeClock;
    this.rivCover = rivCover;
    this.tvApproveDesc = tvApproveDesc;
    this.tvCourseCostType = tvCourseCostType;
    this.tvCourseDelete = tvCourseDelete;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseEdit = tvCourseEdit;
    this.tvCourseName = tvCourseName;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvLiveMoney = tvLiveMoney;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvLiveState = tvLiveState;
    this.tvSourceInfo = tvSourceInfo;
    this.vBottomBg = vBottomBg;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the returned root is detached and its XML layout
    // params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives. The
    // parent only lends layout params, and the attach is done by addView below.
    View root = inflater.inflate(R.layout.adapter_me_live_course, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeLiveCourseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Labeled block: a failed lookup breaks out with id holding the view id that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both ivPlayBack and vDivider
      // were absent, the break after ivPlayBack leaves id equal to R.id.ivPlayBack, so only that
      // one is named.
      id = R.id.flLiveState;
      LinearLayout flLiveState = rootView.findViewById(id);
      if (flLiveState == null) {
        break missingId;
      }

      id = R.id.ivPlayBack;
      ImageView ivPlayBack = rootView.findViewById(id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.ivTimeClock;
      ImageView ivTimeClock = rootView.findViewById(id);
      if (ivTimeClock == null) {
        break missingId;
      }

      id = R.id.rivCover;
      RoundedImageView rivCover = rootView.findViewById(id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.tvApproveDesc;
      TextView tvApproveDesc = rootView.findViewById(id);
      if (tvApproveDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseCostType;
      TextView tvCourseCostType = rootView.findViewById(id);
      if (tvCourseCostType == null) {
        break missingId;
      }

      id = R.id.tvCourseDelete;
      TextView tvCourseDelete = rootView.findViewById(id);
      if (tvCourseDelete == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseEdit;
      TextView tvCourseEdit = rootView.findViewById(id);
      if (tvCourseEdit == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseTeacher;
      TextView tvCourseTeacher = rootView.findViewById(id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tvLiveMoney;
      TextView tvLiveMoney = rootView.findViewById(id);
      if (tvLiveMoney == null) {
        break missingId;
      }

      id = R.id.tvLiveStartTime;
      TextView tvLiveStartTime = rootView.findViewById(id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = rootView.findViewById(id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvSourceInfo;
      TextView tvSourceInfo = rootView.findViewById(id);
      if (tvSourceInfo == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // No field here stands for the root; the root is reachable only through getRoot. A root that
      // is not a ConstraintLayout throws ClassCastException at this cast.
      return new AdapterMeLiveCourseBinding((ConstraintLayout) rootView, flLiveState, ivPlayBack,
          ivTimeClock, rivCover, tvApproveDesc, tvCourseCostType, tvCourseDelete, tvCourseDesc,
          tvCourseEdit, tvCourseName, tvCourseTeacher, tvLiveMoney, tvLiveStartTime, tvLiveState,
          tvSourceInfo, vBottomBg, vDivider);
    }
    // getResourceName gives the id's package:type/name text for the message; it runs only after a
    // lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a view removed or renamed in the layout is reported here rather than
    // at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
