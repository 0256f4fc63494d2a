/*
 * Binds the adapter_course_player_video layout: a RelativeLayout root and eight child views held
 * in final fields. The inflate overloads lead to bind, which looks up each child by ID in field
 * order. Any null result stops bind with a NullPointerException naming that ID's resource, so a
 * built instance has every field set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterCoursePlayerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLockState;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStudyState;

  /**
   * An ImageView, not a TextView: bind assigns it from an ImageView lookup, so an element of
   * another type under this ID throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTodayCourseIcon;

  @NonNull
  public final TextView tvVideoTotalTime;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind after each argument has passed a null check.
   */
  private AdapterCoursePlayerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLockState, @NonNull ImageView ivPlaying, @NonNull LinearLayout llCenter,
      @NonNull TextView tvCourseName, @NonNull TextView tvStudyState,
      @NonNull ImageView tvTodayCourseIcon, @NonNull TextView tvVideoTotalTime,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivLockState = ivLockState;
    this.ivPlaying = ivPlaying;
    this.llCenter = llCenter;
    this.tvCourseName = tvCourseName;
    this.tvStudyState = tvStudyState;
    this.tvTodayCourseIcon = tvTodayCourseIcon;
    this.tvVideoTotalTime = tvVideoTotalTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoursePlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoursePlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the call returns the inflated row and not
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_course_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoursePlayerVideoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; e.g. if ivLockState and ivPlaying resolve but llCenter
    // does not, the break leaves id at R.id.llCenter and the message names it.
    int id;
    missingId: {
      id = R.id.ivLockState;
      ImageView ivLockState = rootView.findViewById(id);
      if (ivLockState == null) {
        break missingId;
      }

      id = R.id.ivPlaying;
      ImageView ivPlaying = rootView.findViewById(id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvStudyState;
      TextView tvStudyState = rootView.findViewById(id);
      if (tvStudyState == null) {
        break missingId;
      }

      id = R.id.tvTodayCourseIcon;
      ImageView tvTodayCourseIcon = rootView.findViewById(id);
      if (tvTodayCourseIcon == null) {
        break missingId;
      }

      id = R.id.tvVideoTotalTime;
      TextView tvVideoTotalTime = rootView.findViewById(id);
      if (tvVideoTotalTime == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Plain View, so any view type with this ID is accepted.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all children resolve.
      return new AdapterCoursePlayerVideoBinding((RelativeLayout) rootView, ivLockState, ivPlaying,
          llCenter, tvCourseName, tvStudyState, tvTodayCourseIcon, tvVideoTotalTime, vDivider);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
