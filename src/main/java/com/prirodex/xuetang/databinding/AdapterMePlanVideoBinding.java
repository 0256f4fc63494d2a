/*
 * Binds the adapter_me_plan_video layout to public final fields. The layout is a ConstraintLayout
 * root with twelve required child views, including a custom OrdinaryPriceTextView and a
 * RoundedImageView. Both inflate entry points end in bind, which can also be called on a root
 * inflated elsewhere. bind checks each child id in field order and throws a NullPointerException
 * naming the first one it cannot find, so it never returns a binding with a null field.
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
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

public final class AdapterMePlanVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class from the videoClass.view package; the layout must declare that class for
   * this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final OrdinaryPriceTextView ordinaryPText;

  @NonNull
  public final RoundedImageView rivCover;

  @NonNull
  public final TextView tvCourseCostType;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseMoney;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTotalSpeak;

  @NonNull
  public final TextView tvSourceInfo;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvVideoLogo;

  @NonNull
  public final View vDivider;

  /**
   * Private so that the only path to an instance is bind, after all twelve views were found.
   */
  private AdapterMePlanVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrdinaryPriceTextView ordinaryPText, @NonNull RoundedImageView rivCover,
      @NonNull TextView tvCourseCostType, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseMoney, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvCourseTotalSpeak,
      @NonNull TextView tvSourceInfo, @NonNull TextView tvStudyNum, @NonNull TextView tvVideoLogo,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ordinaryPText = ordinaryPText;
    this.rivCover = rivCover;
    this.tvCourseCostType = tvCourseCostType;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseMoney = tvCourseMoney;
    this.tvCourseName = tvCourseName;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTotalSpeak = tvCourseTotalSpeak;
    this.tvSourceInfo = tvSourceInfo;
    this.tvStudyNum = tvStudyNum;
    this.tvVideoLogo = tvVideoLogo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMePlanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMePlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_me_plan_video, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMePlanVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Labeled block: any null lookup breaks out with id left at the failing view, skipping the
    // return.
    missingId: {
      // Order matters for the message: with tvCourseMoney and tvVideoLogo both missing, the break
      // after tvCourseMoney leaves id at R.id.tvCourseMoney, and only that name is reported.
      id = R.id.ordinaryPText;
      OrdinaryPriceTextView ordinaryPText = rootView.findViewById(id);
      if (ordinaryPText == null) {
        break missingId;
      }

      id = R.id.rivCover;
      RoundedImageView rivCover = rootView.findViewById(id);
      if (rivCover == null) {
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

      id = R.id.tvCourseTotalSpeak;
      TextView tvCourseTotalSpeak = rootView.findViewById(id);
      if (tvCourseTotalSpeak == null) {
        break missingId;
      }

      id = R.id.tvSourceInfo;
      TextView tvSourceInfo = rootView.findViewById(id);
      if (tvSourceInfo == null) {
        break missingId;
      }

      id = R.id.tvStudyNum;
      TextView tvStudyNum = rootView.findViewById(id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tvVideoLogo;
      TextView tvVideoLogo = rootView.findViewById(id);
      if (tvVideoLogo == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // All twelve lookups succeeded. Casting the root to ConstraintLayout here throws
      // ClassCastException if the layout's root is another type.
      return new AdapterMePlanVideoBinding((ConstraintLayout) rootView, ordinaryPText, rivCover,
          tvCourseCostType, tvCourseDesc, tvCourseMoney, tvCourseName, tvCourseTeacher,
          tvCourseTotalSpeak, tvSourceInfo, tvStudyNum, tvVideoLogo, vDivider);
    }
    // Converts the int id into its package:type/name string; this is reached only on a failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding immediately, so a layout edit that drops a view shows up when the item is
    // bound, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
