/*
 * Binds the activity_modify_certification layout, exposing its phone input field and three text
 * views as fields that are set once and never reassigned. Inflation and binding are split, so a
 * fresh tree from inflate and an existing one passed to bind go through the same checks. Those
 * checks stop at the first required id that is missing and report it by name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityModifyCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditPhonet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvVerificationCode;

  private ActivityModifyCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditPhonet, @NonNull TextView tvPhone, @NonNull TextView tvStep,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etEditPhonet = etEditPhonet;
    this.tvPhone = tvPhone;
    this.tvStep = tvStep;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated straight into the parent; when attachToParent is true it is
    // added afterwards, and a null parent at that point fails in addView.
    View root = inflater.inflate(R.layout.activity_modify_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and that order alone decides which id is
      // reported when several are absent.
      id = R.id.etEditPhonet;
      EditText etEditPhonet = rootView.findViewById(id);
      if (etEditPhonet == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      return new ActivityModifyCertificationBinding((LinearLayout) rootView, etEditPhonet, tvPhone,
          tvStep, tvVerificationCode);
    }
    // With only tvStep and tvVerificationCode absent, the checks pass etEditPhonet and tvPhone,
    // stop at tvStep, and its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
