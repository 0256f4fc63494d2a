/*
 * Looks up ReAccountActivity's views under a given root and stores them in its fields. Company
 * name, license name, contact name and contact phone each get a row layout, an edit text, a clear
 * icon and an error tip. Beside these come a scroll view, two upload views, the SMS code row and
 * field, a send-code label and a submit button. Only the send-code label and the submit button get
 * debounced click listeners, which call reSendCode and onSubmitClick. unbind nulls every field and
 * detaches both listeners, and it throws if it is called a second time.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class ReAccountActivity_ViewBinding implements Unbinder {
  private ReAccountActivity target;

  /**
   * Kept so unbind can still remove the click listener after the target's field is nulled.
   */
  private View tvSendSmsCodeView;

  private View btnSubmitView;

  public ReAccountActivity_ViewBinding(ReAccountActivity target) {
    // The window's decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReAccountActivity_ViewBinding(final ReAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or its view has the wrong type, and the message names
    // the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.llCompanyName, "field 'llCompanyName'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.ivCompanyNameClear = Utils.findRequiredViewAsType(source, R.id.ivCompanyNameClear, "field 'ivCompanyNameClear'", ImageView.class);
    target.tvCompanyNameErrorTip = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameErrorTip, "field 'tvCompanyNameErrorTip'", TextView.class);
    target.llLicenseName = Utils.findRequiredViewAsType(source, R.id.llLicenseName, "field 'llLicenseName'", LinearLayout.class);
    target.etLicenseName = Utils.findRequiredViewAsType(source, R.id.etLicenseName, "field 'etLicenseName'", EditText.class);
    target.ivLicenseNameClear = Utils.findRequiredViewAsType(source, R.id.ivLicenseNameClear, "field 'ivLicenseNameClear'", ImageView.class);
    target.tvLicenseNameErrorTip = Utils.findRequiredViewAsType(source, R.id.tvLicenseNameErrorTip, "field 'tvLicenseNameErrorTip'", TextView.class);
    // The two upload views are bound as plain View, so no type cast is checked for them.
    target.vUploadLicense = Utils.findRequiredView(source, R.id.vUploadLicense, "field 'vUploadLicense'");
    target.vUploadIdCard = Utils.findRequiredView(source, R.id.vUploadIdCard, "field 'vUploadIdCard'");
    target.llContactName = Utils.findRequiredViewAsType(source, R.id.llContactName, "field 'llContactName'", LinearLayout.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", EditText.class);
    target.ivContactNameClear = Utils.findRequiredViewAsType(source, R.id.ivContactNameClear, "field 'ivContactNameClear'", ImageView.class);
    target.tvContactNameErrorTip = Utils.findRequiredViewAsType(source, R.id.tvContactNameErrorTip, "field 'tvContactNameErrorTip'", TextView.class);
    target.llContactPhone = Utils.findRequiredViewAsType(source, R.id.llContactPhone, "field 'llContactPhone'", LinearLayout.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.etContactPhone, "field 'etContactPhone'", EditText.class);
    target.ivContactPhoneClear = Utils.findRequiredViewAsType(source, R.id.ivContactPhoneClear, "field 'ivContactPhoneClear'", ImageView.class);
    target.tvContactPhoneErrorTip = Utils.findRequiredViewAsType(source, R.id.tvContactPhoneErrorTip, "field 'tvContactPhoneErrorTip'", TextView.class);
    target.llSmsCode = Utils.findRequiredViewAsType(source, R.id.llSmsCode, "field 'llSmsCode'", LinearLayout.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode, "field 'etSmsCode'", EditText.class);
    // The view is found once, then cast and given its listener. A wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.tvSendSmsCode, "field 'tvSendSmsCode' and method 'reSendCode'");
    target.tvSendSmsCode = Utils.castView(view, R.id.tvSendSmsCode, "field 'tvSendSmsCode'", TextView.class);
    tvSendSmsCodeView = view;
    // Debounced: clicks that arrive before the listener re-enables are dropped, so a double tap
    // calls reSendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSendCode();
      }
    });
    // The id btn_submit differs from the field name btnSubmit, and the error message names the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReAccountActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.llCompanyName = null;
    target.etCompanyName = null;
    target.ivCompanyNameClear = null;
    target.tvCompanyNameErrorTip = null;
    target.llLicenseName = null;
    target.etLicenseName = null;
    target.ivLicenseNameClear = null;
    target.tvLicenseNameErrorTip = null;
    target.vUploadLicense = null;
    target.vUploadIdCard = null;
    target.llContactName = null;
    target.etContactName = null;
    target.ivContactNameClear = null;
    target.tvContactNameErrorTip = null;
    target.llContactPhone = null;
    target.etContactPhone = null;
    target.ivContactPhoneClear = null;
    target.tvContactPhoneErrorTip = null;
    target.llSmsCode = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.btnSubmit = null;

    // Listeners are removed through the saved views, because the target's fields are already null.
    tvSendSmsCodeView.setOnClickListener(null);
    tvSendSmsCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
