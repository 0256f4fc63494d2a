/*
 * Binds the business-license form layout to typed fields on a LinearLayout root: two ClearEditText
 * inputs, their error-tip TextViews, title text, and an upload area. inflate builds the tree and
 * calls bind. bind checks each id in order and throws, naming the first missing one. The upload
 * area is not exposed as a view; bind wraps its root in a LayoutUploadPicBigBinding, so callers
 * reach its children through that nested binding.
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
import com.prirodex.xuetang.common.view.ClearEditText;

public final class LayoutAuthBusinessLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etLicenseCode;

  @NonNull
  public final ClearEditText etLicenseName;

  @NonNull
  public final TextView tvLicenseCodeErrorTip;

  @NonNull
  public final TextView tvLicenseNameErrorTip;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRemind;

  /**
   * Holds a binding, not a view; its views are reached through this object, and only the root of
   * that area is checked by this class's bind.
   */
  @NonNull
  public final LayoutUploadPicBigBinding vUploadLicense;

  /**
   * Only bind calls this, after each reference has been checked non-null and the upload area has
   * been wrapped in its own binding.
   */
  private LayoutAuthBusinessLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etLicenseCode, @NonNull ClearEditText etLicenseName,
      @NonNull TextView tvLicenseCodeErrorTip, @NonNull TextView tvLicenseNameErrorTip,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull TextView tvTitleRemind,
      @NonNull LayoutUploadPicBigBinding vUploadLicense) {
    this.rootView = rootView;
    this.etLicenseCode = etLicenseCode;
    this.etLicenseName = etLicenseName;
    this.tvLicenseCodeErrorTip = tvLicenseCodeErrorTip;
    this.tvLicenseNameErrorTip = tvLicenseNameErrorTip;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTitleRemind = tvTitleRemind;
    this.vUploadLicense = vUploadLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always returns this layout's root rather than the parent, because attaching is left
    // to the explicit addView; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_auth_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthBusinessLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before every lookup, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.et_license_code;
      ClearEditText etLicenseCode = rootView.findViewById(id);
      if (etLicenseCode == null) {
        break missingId;
      }

      id = R.id.et_license_name;
      ClearEditText etLicenseName = rootView.findViewById(id);
      if (etLicenseName == null) {
        break missingId;
      }

      id = R.id.tv_license_code_error_tip;
      TextView tvLicenseCodeErrorTip = rootView.findViewById(id);
      if (tvLicenseCodeErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_license_name_error_tip;
      TextView tvLicenseNameErrorTip = rootView.findViewById(id);
      if (tvLicenseNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_remind;
      TextView tvTitleRemind = rootView.findViewById(id);
      if (tvTitleRemind == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; its children are handled
      // when it is passed on below.
      id = R.id.v_upload_license;
      View vUploadLicense = rootView.findViewById(id);
      if (vUploadLicense == null) {
        break missingId;
      }
      // Runs only after v_upload_license exists; the nested bind receives the area's root, and any
      // exception it throws passes straight up to this method's caller.
      LayoutUploadPicBigBinding binding_vUploadLicense = LayoutUploadPicBigBinding.bind(vUploadLicense);

      // Reached only when every lookup has succeeded and the nested binding has been built.
      return new LayoutAuthBusinessLicenseBinding((LinearLayout) rootView, etLicenseCode,
          etLicenseName, tvLicenseCodeErrorTip, tvLicenseNameErrorTip, tvNum, tvTitle,
          tvTitleRemind, binding_vUploadLicense);
    }
    // Reached only by a break; getResourceName converts the saved id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
