/*
 * Binds the adapter_choice_study_type layout, rooted in a ConstraintLayout, to seven typed child
 * fields. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves the children one by one and constructs the binding only when none is missing. A missing
 * child raises a NullPointerException that names its id.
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

/**
 * Every field is final and set once, through the private constructor that bind alone calls.
 */
public final class AdapterChoiceStudyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRecommendLabel;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvScholarship;

  @NonNull
  public final TextView tvWithdrawalDay;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vContentBg;

  /**
   * No checks happen here; bind has already rejected nulls.
   */
  private AdapterChoiceStudyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivRecommendLabel,
      @NonNull TextView tvCourseType, @NonNull TextView tvScholarship,
      @NonNull TextView tvWithdrawalDay, @NonNull View vBottomBg, @NonNull View vContentBg) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.ivRecommendLabel = ivRecommendLabel;
    this.tvCourseType = tvCourseType;
    this.tvScholarship = tvScholarship;
    this.tvWithdrawalDay = tvWithdrawalDay;
    this.vBottomBg = vBottomBg;
    this.vContentBg = vContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoiceStudyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoiceStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens through addView, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_choice_study_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoiceStudyTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.ivRecommend;
      // The seven checks run in field order. For example, with tvScholarship and vContentBg both
      // absent, id holds tvScholarship at the break, so only that id is reported.
      ImageView ivRecommend = rootView.findViewById(R.id.ivRecommend);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ivRecommendLabel;
      ImageView ivRecommendLabel = rootView.findViewById(R.id.ivRecommendLabel);
      if (ivRecommendLabel == null) {
        break missingId;
      }

      id = R.id.tvCourseType;
      // findViewById infers TextView here, so a view with this id but a non-TextView class throws
      // ClassCastException instead of reaching the null check.
      TextView tvCourseType = rootView.findViewById(R.id.tvCourseType);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tvScholarship;
      TextView tvScholarship = rootView.findViewById(R.id.tvScholarship);
      if (tvScholarship == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalDay;
      TextView tvWithdrawalDay = rootView.findViewById(R.id.tvWithdrawalDay);
      if (tvWithdrawalDay == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = rootView.findViewById(R.id.vBottomBg);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.vContentBg;
      View vContentBg = rootView.findViewById(R.id.vContentBg);
      if (vContentBg == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterChoiceStudyTypeBinding((ConstraintLayout) rootView, ivRecommend,
          ivRecommendLabel, tvCourseType, tvScholarship, tvWithdrawalDay, vBottomBg, vContentBg);
    }
    // Every break follows an assignment to id, so id names the missing view, and getResourceName
    // expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
