/*
 * Binds the activity_add_attend_school layout, a LinearLayout root holding three TitleEditText
 * fields, an included header, a TagFlowLayout and a TextView. inflate builds the tree and passes
 * it to bind. bind checks the six ids in order and throws a NullPointerException naming the first
 * one not found; otherwise it returns an instance holding all six.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAddAttendSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEditText aivDateEnd;

  @NonNull
  public final TitleEditText aivDateStart;

  @NonNull
  public final TitleEditText aivSchool;

  /**
   * Holds the HeaderPublicBinding built from the included header's root, so header views are
   * reached through it rather than directly.
   */
  @NonNull
  public final HeaderPublicBinding headerTopBar;

  @NonNull
  public final TagFlowLayout mFlowLayout;

  @NonNull
  public final TextView tvSave;

  private ActivityAddAttendSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEditText aivDateEnd, @NonNull TitleEditText aivDateStart,
      @NonNull TitleEditText aivSchool, @NonNull HeaderPublicBinding headerTopBar,
      @NonNull TagFlowLayout mFlowLayout, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.aivDateEnd = aivDateEnd;
    this.aivDateStart = aivDateStart;
    this.aivSchool = aivSchool;
    this.headerTopBar = headerTopBar;
    this.mFlowLayout = mFlowLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAttendSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAttendSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. The view is attached by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_attend_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAttendSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in field order: aivDateEnd, aivDateStart, aiv_school, header_top_bar,
    // mFlowLayout, tvSave. Example: with both mFlowLayout and tvSave missing, the break fires at
    // mFlowLayout, so the message names only that one.
    missingId: {
      id = R.id.aivDateEnd;
      TitleEditText aivDateEnd = rootView.findViewById(id);
      if (aivDateEnd == null) {
        break missingId;
      }

      id = R.id.aivDateStart;
      TitleEditText aivDateStart = rootView.findViewById(id);
      if (aivDateStart == null) {
        break missingId;
      }

      id = R.id.aiv_school;
      TitleEditText aivSchool = rootView.findViewById(id);
      if (aivSchool == null) {
        break missingId;
      }

      id = R.id.header_top_bar;
      View headerTopBar = rootView.findViewById(id);
      if (headerTopBar == null) {
        break missingId;
      }
      HeaderPublicBinding binding_headerTopBar = HeaderPublicBinding.bind(headerTopBar);

      id = R.id.mFlowLayout;
      TagFlowLayout mFlowLayout = rootView.findViewById(id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The LinearLayout cast throws ClassCastException
      // if the root is of another type.
      return new ActivityAddAttendSchoolBinding((LinearLayout) rootView, aivDateEnd,
          aivDateStart, aivSchool, binding_headerTopBar, mFlowLayout, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
