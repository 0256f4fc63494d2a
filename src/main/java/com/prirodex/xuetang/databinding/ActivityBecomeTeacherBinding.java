/*
 * Wraps the layout R.layout.activity_become_teacher, holding one CheckBox and eight TextViews
 * under a LinearLayout root. inflate creates the view tree and calls bind. bind looks the nine ids
 * up in the same order as the constructor's parameters and stops at the first one absent. A
 * returned binding therefore always has every field filled, and a failed one reports exactly which
 * id is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityBecomeTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-TextView child, so its lookup is cast to CheckBox and a mismatched type fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAssociatedSchool;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvToCertification;

  /**
   * Parameter order matches the lookup order in bind and the call at the end of it. Reordering one
   * without the other would assign views to the wrong fields, since most share the TextView type.
   */
  private ActivityBecomeTeacherBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPassword,
      @NonNull TextView tvAgreement, @NonNull TextView tvAssociatedSchool,
      @NonNull TextView tvBindPhone, @NonNull TextView tvConditions, @NonNull TextView tvOr,
      @NonNull TextView tvPersion, @NonNull TextView tvQualification,
      @NonNull TextView tvToCertification) {
    this.rootView = rootView;
    this.cbPassword = cbPassword;
    this.tvAgreement = tvAgreement;
    this.tvAssociatedSchool = tvAssociatedSchool;
    this.tvBindPhone = tvBindPhone;
    this.tvConditions = tvConditions;
    this.tvOr = tvOr;
    this.tvPersion = tvPersion;
    this.tvQualification = tvQualification;
    this.tvToCertification = tvToCertification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only contributes layout parameters, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_become_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The lookups run top to bottom, and id is reassigned before each one, so the value left in
      // id after a break is always the failing one.
      id = R.id.cbPassword;
      CheckBox cbPassword = rootView.findViewById(id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAssociatedSchool;
      TextView tvAssociatedSchool = rootView.findViewById(id);
      if (tvAssociatedSchool == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvConditions;
      TextView tvConditions = rootView.findViewById(id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPersion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      TextView tvQualification = rootView.findViewById(id);
      if (tvQualification == null) {
        break missingId;
      }

      // Last check: reaching the return means all nine views exist.
      id = R.id.tvToCertification;
      TextView tvToCertification = rootView.findViewById(id);
      if (tvToCertification == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new ActivityBecomeTeacherBinding((LinearLayout) rootView, cbPassword, tvAgreement,
          tvAssociatedSchool, tvBindPhone, tvConditions, tvOr, tvPersion, tvQualification,
          tvToCertification);
    }
    // For example, if only tvOr were missing, six earlier lookups succeed, id equals R.id.tvOr,
    // and the message ends in id/tvOr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
