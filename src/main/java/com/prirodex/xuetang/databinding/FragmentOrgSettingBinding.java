/*
 * Binds the organisation settings layout to typed references for four LinearLayout rows and four
 * TextViews, held on a LinearLayout root. Either inflate overload creates the tree and defers to
 * bind. bind resolves the eight children in a fixed order and returns a binding only when all are
 * present. A missing child ends binding with a NullPointerException naming the first absent id, so
 * later ids are never checked in that case.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

@SuppressWarnings("unused")
public final class FragmentOrgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMechanismEditinfo;

  @NonNull
  public final LinearLayout llMechanismSettings;

  @NonNull
  public final LinearLayout llOrgNameCer;

  @NonNull
  public final LinearLayout llOrgQualificationsCer;

  @NonNull
  public final TextView tvAuthTitle1;

  @NonNull
  public final TextView tvAuthTitle2;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  private FragmentOrgSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMechanismEditinfo, @NonNull LinearLayout llMechanismSettings,
      @NonNull LinearLayout llOrgNameCer, @NonNull LinearLayout llOrgQualificationsCer,
      @NonNull TextView tvAuthTitle1, @NonNull TextView tvAuthTitle2, @NonNull TextView tvState1,
      @NonNull TextView tvState2) {
    this.rootView = rootView;
    this.llMechanismEditinfo = llMechanismEditinfo;
    this.llMechanismSettings = llMechanismSettings;
    this.llOrgNameCer = llOrgNameCer;
    this.llOrgQualificationsCer = llOrgQualificationsCer;
    this.tvAuthTitle1 = tvAuthTitle1;
    this.tvAuthTitle2 = tvAuthTitle2;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent; parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_org_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting: if both ll_mechanism_editinfo and tvState2 were absent, only
      // ll_mechanism_editinfo would appear in the message. findViewById searches rootView and all
      // its descendants, so nesting depth does not matter.
      id = R.id.ll_mechanism_editinfo;
      LinearLayout llMechanismEditinfo = rootView.findViewById(id);
      if (llMechanismEditinfo == null) {
        break missingId;
      }

      id = R.id.ll_mechanism_settings;
      LinearLayout llMechanismSettings = rootView.findViewById(id);
      if (llMechanismSettings == null) {
        break missingId;
      }

      id = R.id.ll_org_name_cer;
      LinearLayout llOrgNameCer = rootView.findViewById(id);
      if (llOrgNameCer == null) {
        break missingId;
      }

      id = R.id.ll_org_qualifications_cer;
      LinearLayout llOrgQualificationsCer = rootView.findViewById(id);
      if (llOrgQualificationsCer == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle1;
      TextView tvAuthTitle1 = rootView.findViewById(id);
      if (tvAuthTitle1 == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle2;
      TextView tvAuthTitle2 = rootView.findViewById(id);
      if (tvAuthTitle2 == null) {
        break missingId;
      }

      id = R.id.tvState1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tvState2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      // This is the only exit on success. The cast requires the layout root to be a LinearLayout;
      // otherwise ClassCastException is thrown after all eight lookups succeed.
      return new FragmentOrgSettingBinding((LinearLayout) rootView, llMechanismEditinfo,
          llMechanismSettings, llOrgNameCer, llOrgQualificationsCer, tvAuthTitle1, tvAuthTitle2,
          tvState1, tvState2);
    }
    // getResourceName turns the numeric id into its full name for the message, for example
    // com.prirodex.xuetang:id/tvState2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
