/*
 * Binds the item_recommend_course layout, a ConstraintLayout root with a rounded image, four text
 * views and a plain View, to final typed fields. Both inflate overloads finish in bind. bind
 * checks the six ids in the order rivImage, tvCourseMoney, tvCourseMoneyType, tvCourseTitle,
 * tvDateTime, vPosition and reports the first one it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemRecommendCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final TextView tvCourseMoney;

  @NonNull
  public final TextView tvCourseMoneyType;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final View vPosition;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked for
   * null.
   */
  private ItemRecommendCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivImage, @NonNull TextView tvCourseMoney,
      @NonNull TextView tvCourseMoneyType, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDateTime, @NonNull View vPosition) {
    this.rootView = rootView;
    this.rivImage = rivImage;
    this.tvCourseMoney = tvCourseMoney;
    this.tvCourseMoneyType = tvCourseMoneyType;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDateTime = tvDateTime;
    this.vPosition = vPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recommend_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If only tvCourseMoneyType is absent, rivImage and tvCourseMoney pass, then id holds
    // R.id.tvCourseMoneyType at the break, and the message ends with id/tvCourseMoneyType.
    missingId: {
      id = R.id.rivImage;
      RoundedImageView rivImage = rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tvCourseMoney;
      TextView tvCourseMoney = rootView.findViewById(id);
      if (tvCourseMoney == null) {
        break missingId;
      }

      id = R.id.tvCourseMoneyType;
      TextView tvCourseMoneyType = rootView.findViewById(id);
      if (tvCourseMoneyType == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.vPosition;
      View vPosition = rootView.findViewById(id);
      if (vPosition == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemRecommendCourseBinding((ConstraintLayout) rootView, rivImage, tvCourseMoney,
          tvCourseMoneyType, tvCourseTitle, tvDateTime, vPosition);
    }
    // getResourceName supplies the readable name of the id that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
