/*
 * Binds the fragment_school_setting layout, whose root is a LinearLayout, to four LinearLayout
 * rows and two TextViews held in final fields. inflate creates the tree and hands it to bind,
 * which looks up all six ids in order and only then calls the private constructor, so a returned
 * binding never holds a null field. A missing id ends in a NullPointerException that names that
 * id.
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

public final class FragmentSchoolSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These field names are camel-case forms of snake_case ids such as R.id.ll_org_settings.
   * Renaming an id in the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final LinearLayout llOrgSettings;

  @NonNull
  public final LinearLayout llSchoolEditinfo;

  @NonNull
  public final LinearLayout llSchoolNameCer;

  @NonNull
  public final LinearLayout llSchoolQualificationsCer;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  private FragmentSchoolSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrgSettings, @NonNull LinearLayout llSchoolEditinfo,
      @NonNull LinearLayout llSchoolNameCer, @NonNull LinearLayout llSchoolQualificationsCer,
      @NonNull TextView tvState1, @NonNull TextView tvState2) {
    this.rootView = rootView;
    this.llOrgSettings = llOrgSettings;
    this.llSchoolEditinfo = llSchoolEditinfo;
    this.llSchoolNameCer = llSchoolNameCer;
    this.llSchoolQualificationsCer = llSchoolQualificationsCer;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Lookups run in field order. If both tvState1 and tvState2 are absent, only R.id.tvState1 is
    // reported, because the first failure breaks out.
    missingId: {
      id = R.id.ll_org_settings;
      LinearLayout llOrgSettings = rootView.findViewById(id);
      if (llOrgSettings == null) {
        break missingId;
      }

      id = R.id.ll_school_editinfo;
      LinearLayout llSchoolEditinfo = rootView.findViewById(id);
      if (llSchoolEditinfo == null) {
        break missingId;
      }

      id = R.id.ll_school_name_cer;
      LinearLayout llSchoolNameCer = rootView.findViewById(id);
      if (llSchoolNameCer == null) {
        break missingId;
      }

      id = R.id.ll_school_qualifications_cer;
      LinearLayout llSchoolQualificationsCer = rootView.findViewById(id);
      if (llSchoolQualificationsCer == null) {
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

      // The root is cast to LinearLayout without a check, so a layout with another root class
      // fails here with ClassCastException, after all six lookups have succeeded.
      return new FragmentSchoolSettingBinding((LinearLayout) rootView, llOrgSettings,
          llSchoolEditinfo, llSchoolNameCer, llSchoolQualificationsCer, tvState1, tvState2);
    }
    // Resolved only after a break, so the resource-name lookup costs nothing when every view is
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
