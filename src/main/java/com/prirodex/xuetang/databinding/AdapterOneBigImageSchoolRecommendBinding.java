/*
 * Wraps the adapter_one_big_image_school_recommend layout, a ConstraintLayout root with a
 * RoundedImageView, abstract, school and title texts and one divider, in a typed holder. The
 * inflate overloads inflate the layout and end in bind, which can also be called on a view
 * inflated elsewhere. All five children must be present: bind either returns a holder with every
 * field set or throws on the first missing id.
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

public final class AdapterOneBigImageSchoolRecommendBinding implements ViewBinding {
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

  private AdapterOneBigImageSchoolRecommendBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterOneBigImageSchoolRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOneBigImageSchoolRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the addView below so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.adapter_one_big_image_school_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOneBigImageSchoolRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgPhoto, tvAbstract, tvSchool, tvTitle, vDivider, each storing its id first.
    // With imgPhoto and tvAbstract found but tvSchool missing, the block exits with id equal to
    // R.id.tvSchool.
    missingId: {
      id = R.id.imgPhoto;
      // The typed assignment casts the result, so a view of the wrong class under imgPhoto or
      // tvSchool throws ClassCastException rather than being reported as missing.
      RoundedImageView imgPhoto = rootView.findViewById(R.id.imgPhoto);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tvAbstract;
      TextView tvAbstract = rootView.findViewById(R.id.tvAbstract);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      SingleLineTextView tvSchool = rootView.findViewById(R.id.tvSchool);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new AdapterOneBigImageSchoolRecommendBinding((ConstraintLayout) rootView, imgPhoto,
          tvAbstract, tvSchool, tvTitle, vDivider);
    }
    // Reached only after a break; the id is resolved to its resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
