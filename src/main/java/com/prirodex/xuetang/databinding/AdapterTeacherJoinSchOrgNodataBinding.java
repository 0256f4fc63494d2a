/*
 * Binds the adapter_teacher_join_sch_org_nodata layout: a ShadowLayout root, reused as cvContent,
 * plus an ImageView and two TextViews. bind checks the three children in the order ivNoData,
 * tvDesc, tvJoinOrg. It either builds the binding or throws a NullPointerException naming the
 * first one missing, and both inflate methods end in bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.prirodex.xuetang.R;

public final class AdapterTeacherJoinSchOrgNodataBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout cvContent;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoinOrg;

  private AdapterTeacherJoinSchOrgNodataBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout cvContent, @NonNull ImageView ivNoData, @NonNull TextView tvDesc,
      @NonNull TextView tvJoinOrg) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivNoData = ivNoData;
    this.tvDesc = tvDesc;
    this.tvJoinOrg = tvJoinOrg;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeacherJoinSchOrgNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attaching, if requested, is done afterwards with addView, so a
   * true flag with a null parent throws.
   */
  @NonNull
  public static AdapterTeacherJoinSchOrgNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_teacher_join_sch_org_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeacherJoinSchOrgNodataBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's id is left for the error below.
    int id;
    missingId: {
      // The root is reused as cvContent. Casting it first means a root of any other type throws
      // ClassCastException before the child lookups start.
      ShadowLayout cvContent = (ShadowLayout) rootView;

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJoinOrg;
      TextView tvJoinOrg = rootView.findViewById(id);
      if (tvJoinOrg == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private field; it is the same object as
      // cvContent.
      return new AdapterTeacherJoinSchOrgNodataBinding((ShadowLayout) rootView, cvContent, ivNoData,
          tvDesc, tvJoinOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
