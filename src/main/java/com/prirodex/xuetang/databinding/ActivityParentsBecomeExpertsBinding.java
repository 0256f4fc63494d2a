/*
 * Gathers the views of the parents-become-experts layout into one object of typed, final
 * references, so callers reach each widget without doing their own lookups. An instance comes from
 * either inflate overload, which inflates the layout and hands the new root to bind, or from bind
 * called directly on a view that already holds this layout. bind looks up each required id in a
 * fixed order and builds the object only when all are found; otherwise it throws a
 * NullPointerException naming the first id it could not find. The header and both upload areas are
 * each passed to their own binding class and kept as those bindings.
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
import com.prirodex.xuetang.common.view.ClearEditText;

/**
 * All fields are final and set once by the private constructor, so bind is the only path that
 * creates an instance.
 */
public final class ActivityParentsBecomeExpertsBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to LinearLayout, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ClearEditText etIdCardNum;

  @NonNull
  public final ClearEditText etLicenseName;

  /**
   * Holds the binding built from the view with id header, not the view itself, so the header's
   * children are reached through this object.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFront;

  @NonNull
  public final TextView tvIdCardNum;

  @NonNull
  public final TextView tvIdCardNumErrorTip;

  @NonNull
  public final TextView tvNameErrorTip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The back and front upload areas share one binding type, but each is built from its own view,
   * so their references never point at the same widgets.
   */
  @NonNull
  public final LayoutUploadPicBigBinding vUploadLicenseBack;

  @NonNull
  public final LayoutUploadPicBigBinding vUploadLicenseFront;

  private ActivityParentsBecomeExpertsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbSelect, @NonNull ClearEditText etIdCardNum,
      @NonNull ClearEditText etLicenseName, @NonNull HeaderPublicWhiteBinding header,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement,
      @NonNull TextView tvAuthName, @NonNull TextView tvIdCardBack, @NonNull TextView tvIdCardFront,
      @NonNull TextView tvIdCardNum, @NonNull TextView tvIdCardNumErrorTip,
      @NonNull TextView tvNameErrorTip, @NonNull TextView tvSubmit,
      @NonNull LayoutUploadPicBigBinding vUploadLicenseBack,
      @NonNull LayoutUploadPicBigBinding vUploadLicenseFront) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etIdCardNum = etIdCardNum;
    this.etLicenseName = etLicenseName;
    this.header = header;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
    this.tvAuthName = tvAuthName;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvIdCardNum = tvIdCardNum;
    this.tvIdCardNumErrorTip = tvIdCardNumErrorTip;
    this.tvNameErrorTip = tvNameErrorTip;
    this.tvSubmit = tvSubmit;
    this.vUploadLicenseBack = vUploadLicenseBack;
    this.vUploadLicenseFront = vUploadLicenseFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsBecomeExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsBecomeExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; passing parent still lets it build layout params for that root. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_parents_become_experts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsBecomeExpertsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the first missing id: if
      // cb_select is found but et_id_card_num is not, id is R.id.et_id_card_num.
      id = R.id.cb_select;
      ImageView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_id_card_num;
      ClearEditText etIdCardNum = rootView.findViewById(id);
      if (etIdCardNum == null) {
        break missingId;
      }

      id = R.id.et_license_name;
      ClearEditText etLicenseName = rootView.findViewById(id);
      if (etLicenseName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is created only after its null check passes; the returned object,
      // not the raw view, is what gets stored.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = rootView.findViewById(id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvIdCardBack;
      TextView tvIdCardBack = rootView.findViewById(id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tvIdCardFront;
      TextView tvIdCardFront = rootView.findViewById(id);
      if (tvIdCardFront == null) {
        break missingId;
      }

      id = R.id.tvIdCardNum;
      TextView tvIdCardNum = rootView.findViewById(id);
      if (tvIdCardNum == null) {
        break missingId;
      }

      id = R.id.tv_id_card_num_error_tip;
      TextView tvIdCardNumErrorTip = rootView.findViewById(id);
      if (tvIdCardNumErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_name_error_tip;
      TextView tvNameErrorTip = rootView.findViewById(id);
      if (tvNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_upload_license_back;
      View vUploadLicenseBack = rootView.findViewById(id);
      if (vUploadLicenseBack == null) {
        break missingId;
      }
      LayoutUploadPicBigBinding binding_vUploadLicenseBack = LayoutUploadPicBigBinding.bind(vUploadLicenseBack);

      id = R.id.v_upload_license_front;
      View vUploadLicenseFront = rootView.findViewById(id);
      if (vUploadLicenseFront == null) {
        break missingId;
      }
      LayoutUploadPicBigBinding binding_vUploadLicenseFront = LayoutUploadPicBigBinding.bind(vUploadLicenseFront);

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child id was found.
      return new ActivityParentsBecomeExpertsBinding((LinearLayout) rootView, cbSelect, etIdCardNum,
          etLicenseName, binding_header, llAgreement, tvAgreement, tvAuthName, tvIdCardBack,
          tvIdCardFront, tvIdCardNum, tvIdCardNumErrorTip, tvNameErrorTip, tvSubmit,
          binding_vUploadLicenseBack, binding_vUploadLicenseFront);
    }
    // getResourceName returns the package-qualified entry, such as package:id/tv_submit, so the
    // message names the id instead of printing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
