/*
 * Wraps one inflated copy of the layout_auth_officiial_letter layout and holds its fourteen id'd
 * children as public final fields, so callers reach them without further lookups. Both inflate
 * overloads end in bind, which looks up each id in turn and builds an instance only when every
 * view is found; otherwise it throws a NullPointerException naming the first id it could not find.
 * The two upload areas are held not as plain views but as LayoutUploadPicBigBinding objects, each
 * built during bind from the view found under its id. All fields are final and set once in the
 * private constructor.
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

public final class LayoutAuthOfficiialLetterBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out by getRoot; bind casts the view it is given to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ClearEditText etIdCardNum;

  @NonNull
  public final ClearEditText etLicenseName;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthNameRemark;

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

  /**
   * Found by id like the other fields, then passed to LayoutUploadPicBigBinding.bind, so the
   * children of the back upload area are reached through this object rather than as direct fields
   * here.
   */
  @NonNull
  public final LayoutUploadPicBigBinding vUploadLicenseBack;

  @NonNull
  public final LayoutUploadPicBigBinding vUploadLicenseFront;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes a
   * constructor argument only after its lookup returned non-null.
   */
  private LayoutAuthOfficiialLetterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbSelect, @NonNull ClearEditText etIdCardNum,
      @NonNull ClearEditText etLicenseName, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvAgreement, @NonNull TextView tvAuthName,
      @NonNull TextView tvAuthNameRemark, @NonNull TextView tvIdCardBack,
      @NonNull TextView tvIdCardFront, @NonNull TextView tvIdCardNum,
      @NonNull TextView tvIdCardNumErrorTip, @NonNull TextView tvNameErrorTip,
      @NonNull LayoutUploadPicBigBinding vUploadLicenseBack,
      @NonNull LayoutUploadPicBigBinding vUploadLicenseFront) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etIdCardNum = etIdCardNum;
    this.etLicenseName = etLicenseName;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
    this.tvAuthName = tvAuthName;
    this.tvAuthNameRemark = tvAuthNameRemark;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvIdCardNum = tvIdCardNum;
    this.tvIdCardNumErrorTip = tvIdCardNumErrorTip;
    this.tvNameErrorTip = tvNameErrorTip;
    this.vUploadLicenseBack = vUploadLicenseBack;
    this.vUploadLicenseFront = vUploadLicenseFront;
  }

  /**
   * Returns the same root object on every call, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root belongs to no hierarchy and the caller
   * must add it to one.
   */
  @NonNull
  public static LayoutAuthOfficiialLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the addView call
   * below.
   */
  @NonNull
  public static LayoutAuthOfficiialLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the layout's own root instead of parent, which bind
    // needs; parent still lets the inflater build suitable LayoutParams for that root.
    View root = inflater.inflate(R.layout.layout_auth_officiial_letter, parent, false);
    // Adding the root by hand after inflating keeps the attach step separate from the value
    // returned to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children of rootView in field order and stops at the first that is
   * missing; rootView must be a LinearLayout, or the cast at construction throws a
   * ClassCastException.
   */
  @NonNull
  public static LayoutAuthOfficiialLetterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cbSelect;
      ImageView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.etIdCardNum;
      ClearEditText etIdCardNum = rootView.findViewById(id);
      if (etIdCardNum == null) {
        break missingId;
      }

      id = R.id.etLicenseName;
      ClearEditText etLicenseName = rootView.findViewById(id);
      if (etLicenseName == null) {
        break missingId;
      }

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

      id = R.id.tvAuthNameRemark;
      TextView tvAuthNameRemark = rootView.findViewById(id);
      if (tvAuthNameRemark == null) {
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

      id = R.id.vUploadLicenseBack;
      View vUploadLicenseBack = rootView.findViewById(id);
      if (vUploadLicenseBack == null) {
        break missingId;
      }
      // Built only after the null check above, so LayoutUploadPicBigBinding.bind is never handed a
      // null view; the front area below follows the same order.
      LayoutUploadPicBigBinding binding_vUploadLicenseBack = LayoutUploadPicBigBinding.bind(vUploadLicenseBack);

      id = R.id.vUploadLicenseFront;
      View vUploadLicenseFront = rootView.findViewById(id);
      if (vUploadLicenseFront == null) {
        break missingId;
      }
      LayoutUploadPicBigBinding binding_vUploadLicenseFront = LayoutUploadPicBigBinding.bind(vUploadLicenseFront);

      // Reached only when all fourteen lookups succeeded, so every argument matches its @NonNull
      // annotation.
      return new LayoutAuthOfficiialLetterBinding((LinearLayout) rootView, cbSelect, etIdCardNum,
          etLicenseName, llAgreement, tvAgreement, tvAuthName, tvAuthNameRemark, tvIdCardBack,
          tvIdCardFront, tvIdCardNum, tvIdCardNumErrorTip, tvNameErrorTip, binding_vUploadLicenseBack,
          binding_vUploadLicenseFront);
    }
    // id still holds the last value assigned before the break, which is the first missing view;
    // for example, if tvAgreement is absent, the four lookups before it passed and the name ends
    // in id/tvAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
