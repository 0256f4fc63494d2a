/*
 * Binds the adapter_three_image_school_recommend layout. Both inflate overloads build the view
 * tree and pass its root to bind, which finds three rounded photos, a school line, a title and a
 * divider by id and keeps them in one holder whose fields cannot be reassigned. Callers reach the
 * child views through the public fields and the top view through getRoot. A layout that lacks any
 * of these ids fails inside bind, not later when a field is first used.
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
import com.prirodex.xuetang.publish.view.SingleLineTextView;

public final class AdapterThreeImageSchoolRecommendBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as ConstraintLayout because bind casts the given root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPhoto1;

  @NonNull
  public final RoundedImageView imgPhoto2;

  @NonNull
  public final RoundedImageView imgPhoto3;

  @NonNull
  public final SingleLineTextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private AdapterThreeImageSchoolRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPhoto1, @NonNull RoundedImageView imgPhoto2,
      @NonNull RoundedImageView imgPhoto3, @NonNull SingleLineTextView tvSchool,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.imgPhoto1 = imgPhoto1;
    this.imgPhoto2 = imgPhoto2;
    this.imgPhoto3 = imgPhoto3;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThreeImageSchoolRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThreeImageSchoolRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. That root is what bind casts. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_three_image_school_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreeImageSchoolRecommendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and id always holds the last one tried. If both imgPhoto2 and
    // tvTitle are absent, the error names imgPhoto2.
    missingId: {
      id = R.id.imgPhoto1;
      RoundedImageView imgPhoto1 = rootView.findViewById(id);
      if (imgPhoto1 == null) {
        break missingId;
      }

      id = R.id.imgPhoto2;
      RoundedImageView imgPhoto2 = rootView.findViewById(id);
      if (imgPhoto2 == null) {
        break missingId;
      }

      id = R.id.imgPhoto3;
      RoundedImageView imgPhoto3 = rootView.findViewById(id);
      if (imgPhoto3 == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      SingleLineTextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new AdapterThreeImageSchoolRecommendBinding((ConstraintLayout) rootView, imgPhoto1,
          imgPhoto2, imgPhoto3, tvSchool, tvTitle, vDivider);
    }
    // getResourceName returns the full package:id/name form, so the message identifies the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
