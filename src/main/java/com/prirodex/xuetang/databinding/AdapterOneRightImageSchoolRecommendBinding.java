/*
 * Binds the adapter_one_right_image_school_recommend layout to typed, final view references. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up five children by
 * ID in order and gives them, with the root cast to ConstraintLayout, to the private constructor.
 * The first missing child ends binding with an exception naming its ID.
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

public final class AdapterOneRightImageSchoolRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPhoto;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final SingleLineTextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Reachable only through bind, after all five lookups have returned non-null views; it only
   * stores the references.
   */
  private AdapterOneRightImageSchoolRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPhoto, @NonNull TextView tvAbstract,
      @NonNull SingleLineTextView tvSchool, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvAbstract = tvAbstract;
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
  public static AdapterOneRightImageSchoolRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOneRightImageSchoolRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs.
    // Attaching, if asked, is done on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_one_right_image_school_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOneRightImageSchoolRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks here to skip the return; e.g. if tvSchool is absent, imgPhoto and
    // tvAbstract were found and id is R.id.tvSchool at the throw.
    missingId: {
      id = R.id.imgPhoto;
      RoundedImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tvAbstract;
      TextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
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

      return new AdapterOneRightImageSchoolRecommendBinding((ConstraintLayout) rootView, imgPhoto,
          tvAbstract, tvSchool, tvTitle, vDivider);
    }
    // Resolves the recorded ID to its resource name so the message says which view is missing
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
