/*
 * Binds the independent-certification layout. Besides plain widgets, it holds two ClearEditText
 * fields, a header and two upload areas that are bound by their own binding classes. inflate
 * creates the tree and passes it to bind, which looks up each view in field order. For the three
 * nested layouts, bind finds the container view and hands it to HeaderPublicWhiteBinding.bind or
 * LayoutUploadPicBigBinding.bind, storing the returned bindings rather than raw views. A missing
 * top-level view stops the sequence and throws a NullPointerException naming that id.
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

public final class ActivityIndependentCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ClearEditText etIdCardNum;

  @NonNull
  public final ClearEditText etLicenseName;

  /**
   * A nested binding for the header subtree; its child views are reached through this object
   * rather than through fields of this class.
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
   * Refers to the subtree found under R.id.vUploadLicenseBack. vUploadLicenseFront is a separate
   * instance of the same binding type over its own subtree.
   */
  @NonNull
  public final LayoutUploadPicBigBinding vUploadLicenseBack;

  @NonNull
  public final LayoutUploadPicBigBinding vUploadLicenseFront;

  /**
   * Private, so bind is the only caller. It passes the nested bindings, not their root views, for
   * the header and upload areas.
   */
  private ActivityIndependentCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbSelect, @NonNull ClearEditText etIdCardNum,
      @NonNull ClearEditText etLicenseName, @NonNull HeaderPublicWhiteBinding header,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement,
      @NonNull TextView tvAuthName, @NonNull TextView tvIdCardBack,
      @NonNull TextView tvIdCardFront, @NonNull TextView tvIdCardNum,
      @NonNull TextView tvIdCardNumErrorTip, @NonNull TextView tvNameErrorTip,
      @NonNull TextView tvSubmit, @NonNull LayoutUploadPicBigBinding vUploadLicenseBack,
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
  public static ActivityIndependentCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndependentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below attaches the view when
    // asked.
    View root = inflater.inflate(R.layout.activity_independent_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndependentCertificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves it holding the id
    // that was not found.
    missingId: {
      id = R.id.cbSelect;
      ImageView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.etIdCardNum;
      // The typed assignment succeeds only if the view with this id is a ClearEditText or a
      // subclass; any other class throws a ClassCastException.
      ClearEditText etIdCardNum = rootView.findViewById(id);
      if (etIdCardNum == null) {
        break missingId;
      }

      id = R.id.etLicenseName;
      ClearEditText etLicenseName = rootView.findViewById(id);
      if (etLicenseName == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because the nested binding, not this class, handles what the
      // header contains.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // before llAgreement and later views are checked.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAuthName;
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

      id = R.id.tvIdCardNumErrorTip;
      TextView tvIdCardNumErrorTip = rootView.findViewById(id);
      if (tvIdCardNumErrorTip == null) {
        break missingId;
      }

      id = R.id.tvNameErrorTip;
      TextView tvNameErrorTip = rootView.findViewById(id);
      if (tvNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vUploadLicenseBack;
      View vUploadLicenseBack = rootView.findViewById(id);
      if (vUploadLicenseBack == null) {
        break missingId;
      }
      // Binds the back upload area right after finding it. The front area follows with its own id
      // and its own binding instance.
      LayoutUploadPicBigBinding binding_vUploadLicenseBack = LayoutUploadPicBigBinding.bind(vUploadLicenseBack);

      id = R.id.vUploadLicenseFront;
      View vUploadLicenseFront = rootView.findViewById(id);
      if (vUploadLicenseFront == null) {
        break missingId;
      }
      LayoutUploadPicBigBinding binding_vUploadLicenseFront = LayoutUploadPicBigBinding.bind(vUploadLicenseFront);

      // Casts the root to LinearLayout, so the layout's top view must be one. The three nested
      // bindings are passed in place of their container views.
      return new ActivityIndependentCertificationBinding((LinearLayout) rootView, cbSelect,
          etIdCardNum, etLicenseName, binding_header, llAgreement, tvAgreement, tvAuthName,
          tvIdCardBack, tvIdCardFront, tvIdCardNum, tvIdCardNumErrorTip, tvNameErrorTip, tvSubmit,
          binding_vUploadLicenseBack, binding_vUploadLicenseFront);
    }
    // Only top-level lookups reach this line. For example, if tvSubmit is absent, id is
    // R.id.tvSubmit and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
