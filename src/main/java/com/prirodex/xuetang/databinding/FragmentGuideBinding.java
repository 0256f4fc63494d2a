/*
 * Binds the fragment_guide layout, a RelativeLayout root holding a ScaleImageView at
 * R.id.guide_img and a LinearLayout at R.id.guide_visible. bind finds the image first and the
 * LinearLayout second, and constructs the binding only after both exist. A miss ends in a
 * NullPointerException with the full name of the first absent id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView guideImg;

  @NonNull
  public final LinearLayout guideVisible;

  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ScaleImageView guideImg,
      @NonNull LinearLayout guideVisible) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.guideVisible = guideVisible;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params to the inflated root while attachToParent is passed on
    // as false. The root is added separately, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guide_img;
      ScaleImageView guideImg = rootView.findViewById(id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_visible;
      LinearLayout guideVisible = rootView.findViewById(id);
      if (guideVisible == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another type fails with
      // ClassCastException only after both lookups pass.
      return new FragmentGuideBinding((RelativeLayout) rootView, guideImg, guideVisible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
