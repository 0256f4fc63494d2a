/*
 * Binds the views of the R.layout.activity_re_acctount form to typed, final fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required id in a fixed order, then either builds the holder
 * through the private constructor or throws on the first id it cannot find. The two nested upload
 * areas are wrapped in LayoutUploadPicBigBinding objects during the same pass. No field changes
 * after construction, so one instance stays tied to one inflated tree.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 再次进入认证页面
 */
public final class ActivityReAcctountBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout. A layout whose top view is any other class
   * makes that cast throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field, it is never null once an instance exists, because bind throws
   * before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The EditText fields are found under ids spelled exactly as the field names, for example
   * R.id.etCompanyName. The hint fields further down use snake_case ids such as R.id.tv_id_hint.
   */
  @NonNull
  public final EditText etCompanyName;

  /**
   * 姓名
   */
  @NonNull
  public final EditText etContactName;

  /**
   * 手机号码
   */
  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etLicenseName;

  /**
   * 验证码
   */
  @NonNull
  public final EditText etSmsCode;

  /**
   * 清除单位名称
   */
  @NonNull
  public final ImageView ivCompanyNameClear;

  @NonNull
  public final ImageView ivContactNameClear;

  /**
   * 清除手机号
   */
  @NonNull
  public final ImageView ivContactPhoneClear;

  @NonNull
  public final ImageView ivLicenseNameClear;

  @NonNull
  public final LinearLayout llCompanyName;

  /**
   * 姓名
   */
  @NonNull
  public final LinearLayout llContactName;

  /**
   * 手机号码
   */
  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final LinearLayout llLicenseName;

  /**
   * 验证码
   */
  @NonNull
  public final LinearLayout llSmsCode;

  /**
   * The view under R.id.scrollView must be a ScrollView or a subclass of it, because bind casts
   * the lookup result. A mismatch fails with ClassCastException rather than with a missing-view
   * message.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as AppCompatTextView, so the inflated object itself must be that class or a subclass.
   * A plain TextView with this id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvBindPhoneHint;

  /**
   * 单位名称错误
   */
  @NonNull
  public final TextView tvCompanyNameErrorTip;

  @NonNull
  public final TextView tvContactNameErrorTip;

  @NonNull
  public final TextView tvContactPhoneErrorTip;

  @NonNull
  public final AppCompatTextView tvIdHint;

  @NonNull
  public final AppCompatTextView tvLicenseHint;

  @NonNull
  public final TextView tvLicenseNameErrorTip;

  @NonNull
  public final AppCompatTextView tvLicensePicHint;

  @NonNull
  public final AppCompatTextView tvNameHint;

  @NonNull
  public final AppCompatTextView tvPhoneHint;

  /**
   * 发送验证码
   */
  @NonNull
  public final TextView tvSendSmsCode;

  /**
   * 验证码错误
   */
  @NonNull
  public final TextView tvSmsCodeErrorTip;

  /**
   * 验证码 提示
   */
  @NonNull
  public final AppCompatTextView tvSmsHint;

  /**
   * "身份证" view 集合
   */
  @NonNull
  public final LayoutUploadPicBigBinding vUploadIdCard;

  /**
   * "营业执照" view 集合
   */
  @NonNull
  public final LayoutUploadPicBigBinding vUploadLicense;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check. The constructor only stores references and does no lookup itself.
   */
  private ActivityReAcctountBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCompanyName, @NonNull EditText etContactName,
      @NonNull EditText etContactPhone, @NonNull EditText etLicenseName,
      @NonNull EditText etSmsCode, @NonNull ImageView ivCompanyNameClear,
      @NonNull ImageView ivContactNameClear, @NonNull ImageView ivContactPhoneClear,
      @NonNull ImageView ivLicenseNameClear, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llContactName, @NonNull LinearLayout llContactPhone,
      @NonNull LinearLayout llLicenseName, @NonNull LinearLayout llSmsCode,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvBindPhoneHint,
      @NonNull TextView tvCompanyNameErrorTip, @NonNull TextView tvContactNameErrorTip,
      @NonNull TextView tvContactPhoneErrorTip, @NonNull AppCompatTextView tvIdHint,
      @NonNull AppCompatTextView tvLicenseHint, @NonNull TextView tvLicenseNameErrorTip,
      @NonNull AppCompatTextView tvLicensePicHint, @NonNull AppCompatTextView tvNameHint,
      @NonNull AppCompatTextView tvPhoneHint, @NonNull TextView tvSendSmsCode,
      @NonNull TextView tvSmsCodeErrorTip, @NonNull AppCompatTextView tvSmsHint,
      @NonNull LayoutUploadPicBigBinding vUploadIdCard,
      @NonNull LayoutUploadPicBigBinding vUploadLicense) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCompanyName = etCompanyName;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etLicenseName = etLicenseName;
    this.etSmsCode = etSmsCode;
    this.ivCompanyNameClear = ivCompanyNameClear;
    this.ivContactNameClear = ivContactNameClear;
    this.ivContactPhoneClear = ivContactPhoneClear;
    this.ivLicenseNameClear = ivLicenseNameClear;
    this.llCompanyName = llCompanyName;
    this.llContactName = llContactName;
    this.llContactPhone = llContactPhone;
    this.llLicenseName = llLicenseName;
    this.llSmsCode = llSmsCode;
    this.scrollView = scrollView;
    this.tvBindPhoneHint = tvBindPhoneHint;
    this.tvCompanyNameErrorTip = tvCompanyNameErrorTip;
    this.tvContactNameErrorTip = tvContactNameErrorTip;
    this.tvContactPhoneErrorTip = tvContactPhoneErrorTip;
    this.tvIdHint = tvIdHint;
    this.tvLicenseHint = tvLicenseHint;
    this.tvLicenseNameErrorTip = tvLicenseNameErrorTip;
    this.tvLicensePicHint = tvLicensePicHint;
    this.tvNameHint = tvNameHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvSmsCodeErrorTip = tvSmsCodeErrorTip;
    this.tvSmsHint = tvSmsHint;
    this.vUploadIdCard = vUploadIdCard;
    this.vUploadLicense = vUploadLicense;
  }

  /**
   * Returns the exact view object that bind received, so its parent, if any, is whatever inflate
   * or the caller attached it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from a container, so
   * layout_ attributes on the root element are not applied to it.
   */
  @NonNull
  public static ActivityReAcctountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReAcctountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can create layout params for the root. Passing false
    // stops it from attaching and makes it return the layout root itself; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_re_acctount, parent, false);
    // Attachment is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top view is a LinearLayout containing all the
   * required ids. findViewById matches the root itself and also searches its descendants, so the
   * ids can sit at any depth.
   */
  @NonNull
  public static ActivityReAcctountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful path returns from inside this labeled block, so the code after it runs only
    // when a break left the block. At that point id still holds the id whose lookup failed.
    missingId: {
      // The id is stored before each lookup, not after, so that a break reports it. Views are
      // checked in this order and only the first absent one is named: if both etSmsCode and
      // scrollView are absent, the error names etSmsCode.
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = (EditText) rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = (EditText) rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      EditText etContactPhone = (EditText) rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etLicenseName;
      EditText etLicenseName = (EditText) rootView.findViewById(id);
      if (etLicenseName == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = (EditText) rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.ivCompanyNameClear;
      ImageView ivCompanyNameClear = (ImageView) rootView.findViewById(id);
      if (ivCompanyNameClear == null) {
        break missingId;
      }

      id = R.id.ivContactNameClear;
      ImageView ivContactNameClear = (ImageView) rootView.findViewById(id);
      if (ivContactNameClear == null) {
        break missingId;
      }

      id = R.id.ivContactPhoneClear;
      ImageView ivContactPhoneClear = (ImageView) rootView.findViewById(id);
      if (ivContactPhoneClear == null) {
        break missingId;
      }

      id = R.id.ivLicenseNameClear;
      ImageView ivLicenseNameClear = (ImageView) rootView.findViewById(id);
      if (ivLicenseNameClear == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = (LinearLayout) rootView.findViewById(id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llContactName;
      LinearLayout llContactName = (LinearLayout) rootView.findViewById(id);
      if (llContactName == null) {
        break missingId;
      }

      id = R.id.llContactPhone;
      LinearLayout llContactPhone = (LinearLayout) rootView.findViewById(id);
      if (llContactPhone == null) {
        break missingId;
      }

      id = R.id.llLicenseName;
      LinearLayout llLicenseName = (LinearLayout) rootView.findViewById(id);
      if (llLicenseName == null) {
        break missingId;
      }

      id = R.id.llSmsCode;
      LinearLayout llSmsCode = (LinearLayout) rootView.findViewById(id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneHint;
      AppCompatTextView tvBindPhoneHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameErrorTip;
      TextView tvCompanyNameErrorTip = (TextView) rootView.findViewById(id);
      if (tvCompanyNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tvContactNameErrorTip;
      TextView tvContactNameErrorTip = (TextView) rootView.findViewById(id);
      if (tvContactNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tvContactPhoneErrorTip;
      TextView tvContactPhoneErrorTip = (TextView) rootView.findViewById(id);
      if (tvContactPhoneErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_id_hint;
      AppCompatTextView tvIdHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvIdHint == null) {
        break missingId;
      }

      id = R.id.tv_license_hint;
      AppCompatTextView tvLicenseHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvLicenseHint == null) {
        break missingId;
      }

      id = R.id.tvLicenseNameErrorTip;
      TextView tvLicenseNameErrorTip = (TextView) rootView.findViewById(id);
      if (tvLicenseNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_license_pic_hint;
      AppCompatTextView tvLicensePicHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvLicensePicHint == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      AppCompatTextView tvNameHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      AppCompatTextView tvPhoneHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvSendSmsCode;
      TextView tvSendSmsCode = (TextView) rootView.findViewById(id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeErrorTip;
      TextView tvSmsCodeErrorTip = (TextView) rootView.findViewById(id);
      if (tvSmsCodeErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_sms_hint;
      AppCompatTextView tvSmsHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvSmsHint == null) {
        break missingId;
      }

      id = R.id.vUploadIdCard;
      // The upload area is looked up as a plain View because here it only needs to exist. Its
      // inner views are resolved by LayoutUploadPicBigBinding.bind, and any exception from that
      // call propagates out of this method uncaught.
      View vUploadIdCard = rootView.findViewById(id);
      if (vUploadIdCard == null) {
        break missingId;
      }
      LayoutUploadPicBigBinding binding_vUploadIdCard = LayoutUploadPicBigBinding.bind(vUploadIdCard);

      id = R.id.vUploadLicense;
      View vUploadLicense = rootView.findViewById(id);
      if (vUploadLicense == null) {
        break missingId;
      }
      LayoutUploadPicBigBinding binding_vUploadLicense = LayoutUploadPicBigBinding.bind(vUploadLicense);

      // Arguments are positional and many share a type. Swapping any two EditText or TextView
      // arguments would still compile but would put views in the wrong fields, so the order must
      // match the constructor's parameters.
      return new ActivityReAcctountBinding((LinearLayout) rootView, btnSubmit, etCompanyName,
          etContactName, etContactPhone, etLicenseName, etSmsCode, ivCompanyNameClear,
          ivContactNameClear, ivContactPhoneClear, ivLicenseNameClear, llCompanyName, llContactName,
          llContactPhone, llLicenseName, llSmsCode, scrollView, tvBindPhoneHint,
          tvCompanyNameErrorTip, tvContactNameErrorTip, tvContactPhoneErrorTip, tvIdHint,
          tvLicenseHint, tvLicenseNameErrorTip, tvLicensePicHint, tvNameHint, tvPhoneHint,
          tvSendSmsCode, tvSmsCodeErrorTip, tvSmsHint, binding_vUploadIdCard, binding_vUploadLicense);
    }
    // getResourceName turns the numeric id into its resource name, so the message ends in
    // something like id/etSmsCode rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that want to catch a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
