/*
 * Binds the view_stub_quality_course layout. inflate produces its LinearLayout root, and bind
 * resolves nine children (one RoundedImageView and eight TextViews) into public final fields. A
 * binding exists only when every child was found; otherwise bind throws a NullPointerException
 * naming the first missing ID. Fields are assigned once, so callers may hold the binding and reuse
 * its view references.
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

public final class ViewStubQualityCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivCourseIcon;

  @NonNull
  public final TextView tvCourseCostType;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseMoney;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotalSpeak;

  @NonNull
  public final TextView tvExpertName1;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvStudyNum;

  /**
   * Private: instances come only from bind, which has null-checked every argument.
   */
  private ViewStubQualityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivCourseIcon, @NonNull TextView tvCourseCostType,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseMoney,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotalSpeak,
      @NonNull TextView tvExpertName1, @NonNull TextView tvLecturer, @NonNull TextView tvStudyNum) {
    this.rootView = rootView;
    this.rivCourseIcon = rivCourseIcon;
    this.tvCourseCostType = tvCourseCostType;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseMoney = tvCourseMoney;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotalSpeak = tvCourseTotalSpeak;
    this.tvExpertName1 = tvExpertName1;
    this.tvLecturer = tvLecturer;
    this.tvStudyNum = tvStudyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubQualityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params from a container are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubQualityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, when asked for, is done by addView below, so
    // the returned binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.view_stub_quality_course, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubQualityCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the order shown and stop at the first null. findViewById searches
    // rootView and its descendants, so a view with a matching ID anywhere under the root satisfies
    // a check.
    missingId: {
      id = R.id.rivCourseIcon;
      RoundedImageView rivCourseIcon = rootView.findViewById(id);
      if (rivCourseIcon == null) {
        break missingId;
      }

      id = R.id.tvCourseCostType;
      TextView tvCourseCostType = rootView.findViewById(id);
      if (tvCourseCostType == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseMoney;
      TextView tvCourseMoney = rootView.findViewById(id);
      if (tvCourseMoney == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTotalSpeak;
      TextView tvCourseTotalSpeak = rootView.findViewById(id);
      if (tvCourseTotalSpeak == null) {
        break missingId;
      }

      id = R.id.tvExpertName1;
      TextView tvExpertName1 = rootView.findViewById(id);
      if (tvExpertName1 == null) {
        break missingId;
      }

      id = R.id.tvLecturer;
      TextView tvLecturer = rootView.findViewById(id);
      if (tvLecturer == null) {
        break missingId;
      }

      // Last check; reaching the return below means all nine were found.
      id = R.id.tvStudyNum;
      TextView tvStudyNum = rootView.findViewById(id);
      if (tvStudyNum == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ViewStubQualityCourseBinding((LinearLayout) rootView, rivCourseIcon,
          tvCourseCostType, tvCourseDesc, tvCourseMoney, tvCourseTitle, tvCourseTotalSpeak,
          tvExpertName1, tvLecturer, tvStudyNum);
    }
    // For example, if only tvLecturer is absent, the first seven lookups pass, id holds
    // R.id.tvLecturer, and the message ends with id/tvLecturer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
