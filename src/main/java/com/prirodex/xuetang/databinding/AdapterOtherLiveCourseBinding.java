/*
 * Binds the adapter_other_live_course layout, whose root is a LinearLayout, to typed, final
 * references for seven child views. The inflate overloads build the tree and pass the root to
 * bind. bind looks up each child in order and constructs the binding only when all seven are
 * found; otherwise it throws naming the first missing ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterOtherLiveCourseBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so binding a view of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the ID iv_videoCover; field names are the IDs in camel case, so tvDetail and
   * tvSchoolName likewise come from tv_detail and tv_school_name.
   */
  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final LinearLayout llLiveState;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLiveCourseTitle;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTeacherDate;

  private AdapterOtherLiveCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivVideoCover, @NonNull LinearLayout llLiveState,
      @NonNull TextView tvDetail, @NonNull TextView tvLiveCourseTitle,
      @NonNull TextView tvLiveState, @NonNull TextView tvSchoolName, @NonNull TextView tvTeacherDate) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.llLiveState = llLiveState;
    this.tvDetail = tvDetail;
    this.tvLiveCourseTitle = tvLiveCourseTitle;
    this.tvLiveState = tvLiveState;
    this.tvSchoolName = tvSchoolName;
    this.tvTeacherDate = tvTeacherDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOtherLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOtherLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_other_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOtherLiveCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return; e.g. with tvLiveState absent, the first four children
    // were found and id holds R.id.tvLiveState at the throw.
    missingId: {
      id = R.id.iv_videoCover;
      RoundedImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.llLiveState;
      LinearLayout llLiveState = rootView.findViewById(id);
      if (llLiveState == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvLiveCourseTitle;
      TextView tvLiveCourseTitle = rootView.findViewById(id);
      if (tvLiveCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = rootView.findViewById(id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvTeacherDate;
      TextView tvTeacherDate = rootView.findViewById(id);
      if (tvTeacherDate == null) {
        break missingId;
      }

      return new AdapterOtherLiveCourseBinding((LinearLayout) rootView, ivVideoCover, llLiveState,
          tvDetail, tvLiveCourseTitle, tvLiveState, tvSchoolName, tvTeacherDate);
    }
    // The recorded ID is resolved to its resource name, such as package:id/tv_school_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
