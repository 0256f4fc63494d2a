/*
 * Gives typed access to the views of the adapter_collection_me_video layout, rooted in a
 * ConstraintLayout. The children include a RoundedImageView and an OrdinaryPriceTextView alongside
 * plain TextViews and a View. inflate builds the tree, optionally attaches it, and passes it to
 * bind. bind resolves all ten children in field order before constructing the binding. If any is
 * missing, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never has a null field.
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

/**
 * Instances are immutable; bind is the only factory, since the constructor is private.
 */
public final class AdapterCollectionMeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom OrdinaryPriceTextView, so the layout must declare that class, or a
   * subclass, under this id.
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
  public final View vBottomBg;

  /**
   * Stores views that bind has already found; no null checks are repeated here.
   */
  private AdapterCollectionMeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrdinaryPriceTextView ordinaryPText, @NonNull RoundedImageView rivCover,
      @NonNull TextView tvCourseCostType, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseMoney, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvCourseTotalSpeak,
      @NonNull TextView tvSourceInfo, @NonNull View vBottomBg) {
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
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionMeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionMeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_collection_me_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionMeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.ordinaryPText;
      // findViewById infers the target type, so a view with this id but another class throws
      // ClassCastException here instead of reaching the null check.
      OrdinaryPriceTextView ordinaryPText = rootView.findViewById(R.id.ordinaryPText);
      if (ordinaryPText == null) {
        break missingId;
      }

      id = R.id.rivCover;
      // Lookups stop at the first absence. With both rivCover and tvCourseName missing, id holds
      // rivCover at the break, so only rivCover appears in the message.
      RoundedImageView rivCover = rootView.findViewById(R.id.rivCover);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.tvCourseCostType;
      TextView tvCourseCostType = rootView.findViewById(R.id.tvCourseCostType);
      if (tvCourseCostType == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = rootView.findViewById(R.id.tvCourseDesc);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseMoney;
      TextView tvCourseMoney = rootView.findViewById(R.id.tvCourseMoney);
      if (tvCourseMoney == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(R.id.tvCourseName);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseTeacher;
      TextView tvCourseTeacher = rootView.findViewById(R.id.tvCourseTeacher);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tvCourseTotalSpeak;
      TextView tvCourseTotalSpeak = rootView.findViewById(R.id.tvCourseTotalSpeak);
      if (tvCourseTotalSpeak == null) {
        break missingId;
      }

      id = R.id.tvSourceInfo;
      TextView tvSourceInfo = rootView.findViewById(R.id.tvSourceInfo);
      if (tvSourceInfo == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      // vBottomBg is held as a plain View, so any view class with this id passes.
      View vBottomBg = rootView.findViewById(R.id.vBottomBg);
      if (vBottomBg == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterCollectionMeVideoBinding((ConstraintLayout) rootView, ordinaryPText, rivCover,
          tvCourseCostType, tvCourseDesc, tvCourseMoney, tvCourseName, tvCourseTeacher,
          tvCourseTotalSpeak, tvSourceInfo, vBottomBg);
    }
    // Only a break leads here, so id is always the failing view's id. getResourceName expands it
    // to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
