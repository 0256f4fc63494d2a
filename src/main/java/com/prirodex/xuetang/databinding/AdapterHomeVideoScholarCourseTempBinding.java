/*
 * Binds the adapter_home_video_scholar_course_temp layout, rooted at a LinearLayout, to eleven
 * typed child references: a FrameLayout, a RoundedImageView, an OrdinaryPriceTextView and eight
 * TextViews. Both inflate overloads create the view tree and pass the root to bind, which is also
 * usable on a tree from another source. bind resolves the ids one by one in declaration order and
 * builds the instance only when none is null. Otherwise it throws a NullPointerException naming
 * the first id not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

public final class AdapterHomeVideoScholarCourseTempBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, narrowing the View type declared by ViewBinding so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOrdinary;

  @NonNull
  public final RoundedImageView rivCourseIcon;

  @NonNull
  public final TextView tvCourseCostType;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseMoney;

  /**
   * The lookup result is cast to OrdinaryPriceTextView on assignment, so a different view class
   * under this id makes bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final OrdinaryPriceTextView tvCourseOrdinaryMoney;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotalSpeak;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvStudyNum;

  /**
   * Only bind calls this, so every field is set from a lookup already checked for null.
   */
  private AdapterHomeVideoScholarCourseTempBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOrdinary, @NonNull RoundedImageView rivCourseIcon,
      @NonNull TextView tvCourseCostType, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseMoney, @NonNull OrdinaryPriceTextView tvCourseOrdinaryMoney,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotalSpeak,
      @NonNull TextView tvExpertName, @NonNull TextView tvLecturer, @NonNull TextView tvStudyNum) {
    this.rootView = rootView;
    this.flOrdinary = flOrdinary;
    this.rivCourseIcon = rivCourseIcon;
    this.tvCourseCostType = tvCourseCostType;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseMoney = tvCourseMoney;
    this.tvCourseOrdinaryMoney = tvCourseOrdinaryMoney;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotalSpeak = tvCourseTotalSpeak;
    this.tvExpertName = tvExpertName;
    this.tvLecturer = tvLecturer;
    this.tvStudyNum = tvStudyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeVideoScholarCourseTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeVideoScholarCourseTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only informing layout params; attaching below happens before
    // bind, so a bind failure leaves the root already inside parent.
    View root = inflater.inflate(R.layout.adapter_home_video_scholar_course_temp, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeVideoScholarCourseTempBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      // The first null stops the sequence; later ids go unchecked and unreported.
      id = R.id.flOrdinary;
      FrameLayout flOrdinary = rootView.findViewById(id);
      if (flOrdinary == null) {
        break missingId;
      }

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

      id = R.id.tvCourseOrdinaryMoney;
      OrdinaryPriceTextView tvCourseOrdinaryMoney = rootView.findViewById(id);
      if (tvCourseOrdinaryMoney == null) {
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

      id = R.id.tvExpertName;
      TextView tvExpertName = rootView.findViewById(id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvLecturer;
      TextView tvLecturer = rootView.findViewById(id);
      if (tvLecturer == null) {
        break missingId;
      }

      id = R.id.tvStudyNum;
      TextView tvStudyNum = rootView.findViewById(id);
      if (tvStudyNum == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after all eleven ids were found.
      return new AdapterHomeVideoScholarCourseTempBinding((LinearLayout) rootView, flOrdinary,
          rivCourseIcon, tvCourseCostType, tvCourseDesc, tvCourseMoney, tvCourseOrdinaryMoney,
          tvCourseTitle, tvCourseTotalSpeak, tvExpertName, tvLecturer, tvStudyNum);
    }
    // id still holds the failed lookup; if tvExpertName were absent, the message would end in
    // :id/tvExpertName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
