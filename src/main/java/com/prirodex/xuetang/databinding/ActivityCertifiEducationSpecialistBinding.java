/*
 * Inflates activity_certifi_education_specialist and binds its views. bind looks up three required
 * children by id and hands them, with the root, to the private constructor. If any is missing, it
 * throws a NullPointerException that names the id, so a binding always holds all its views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Binding for activity_certifi_education_specialist: status bar spacer, back button and the certify button.
 */
public final class ActivityCertifiEducationSpecialistBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it, so the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRenzheng;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View vStatusBarSpace;

  private ActivityCertifiEducationSpecialistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRenzheng, @NonNull ImageView ivBack, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.btnRenzheng = btnRenzheng;
    this.ivBack = ivBack;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifiEducationSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifiEducationSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies the layout params even though the view is not attached here.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_certifi_education_specialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifiEducationSpecialistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so leaving the block early leaves the id of the missing view.
    missingId: {
      id = R.id.btn_renzheng;
      TextView btnRenzheng = rootView.findViewById(id);
      if (btnRenzheng == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ActivityCertifiEducationSpecialistBinding((LinearLayout) rootView, btnRenzheng, ivBack, vStatusBarSpace);
    }
    // Gives the full resource name, so the message names the missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
