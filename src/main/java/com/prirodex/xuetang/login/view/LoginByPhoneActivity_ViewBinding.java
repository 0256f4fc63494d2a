/*
 * ButterKnife binding for LoginByPhoneActivity: the constructor looks up each annotated view in
 * the source view, stores it in the activity's fields and attaches debounced click listeners that
 * call the activity's click methods. Views with click handlers are also kept here, so unbind can
 * detach their listeners and null every field; unbind can run only once per binding.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  private LoginByPhoneActivity target;

  /**
   * Each click view is held only so unbind can remove its listener; four of them (llLoginHelp,
   * llLoginByWx, llcbAgreement, llRoot) have no field on the activity.
   */
  private View registSchoolClickView;

  private View switchClickView;

  private View getSmsCodeClickView;

  private View loginByAccClickView;

  private View loginByWxClickView;

  private View cbAgreementClickView;

  private View rootClickView;

  /**
   * Binds against the activity's decor view, so lookups cover the whole window; the content view
   * must already be set.
   */
  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the layout, so a layout that drops a view fails here at bind time.
    target.vStatusBarSpace = Utils.findRequiredView(source, R.id.vStatusBarSpace, "field 'vStatusBarSpace'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tvLoginType, "field 'tvLoginType'", TextView.class);
    target.tvLoginDesc = Utils.findRequiredViewAsType(source, R.id.tvLoginDesc, "field 'tvLoginDesc'", TextView.class);
    // One lookup serves both the field and the click method; castView checks the type before
    // assignment, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvRegistSchool, "field 'tvRegistSchool' and method 'onRegistSchoolClick'");
    target.tvRegistSchool = Utils.castView(view, R.id.tvRegistSchool, "field 'tvRegistSchool'", TextView.class);
    registSchoolClickView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after an accepted one, so a
    // rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistSchoolClick();
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'onSwitchClick'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    switchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    target.tvAccountErrorTip = Utils.findRequiredViewAsType(source, R.id.tvAccountErrorTip, "field 'tvAccountErrorTip'", TextView.class);
    target.etAccountPhone = Utils.findRequiredViewAsType(source, R.id.etAccountPhone, "field 'etAccountPhone'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetSmsCode, "field 'tvGetSmsCode' and method 'onGetSmsCodeClick'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tvGetSmsCode, "field 'tvGetSmsCode'", TextView.class);
    getSmsCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetSmsCodeClick();
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.llAgreement, "field 'llAgreement'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tvHelpCenter, "field 'tvHelpCenter'", TextView.class);
    // Click-only binding: the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.llLoginHelp, "method 'onLoginByAccClick'");
    loginByAccClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginByAccClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginByWx, "method 'onLoginByWxClick'");
    loginByWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginByWxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llcbAgreement, "method 'oncbAgreementClick'");
    cbAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncbAgreementClick();
      }
    });
    // The root layout handler is what hides the keyboard on taps outside the inputs.
    view = Utils.findRequiredView(source, R.id.llRoot, "method 'onRootClick'");
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of repeating the work.
    LoginByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so touching them after unbind raises
    // NullPointerException.
    target.vStatusBarSpace = null;
    target.ivBack = null;
    target.tvLoginType = null;
    target.tvLoginDesc = null;
    target.tvRegistSchool = null;
    target.tvLine = null;
    target.tvSwitch = null;
    target.tvAccountErrorTip = null;
    target.etAccountPhone = null;
    target.tvGetSmsCode = null;
    target.llAgreement = null;
    target.tvAgreement = null;
    target.cbSelect = null;
    target.tvHelpCenter = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    registSchoolClickView.setOnClickListener(null);
    registSchoolClickView = null;
    switchClickView.setOnClickListener(null);
    switchClickView = null;
    getSmsCodeClickView.setOnClickListener(null);
    getSmsCodeClickView = null;
    loginByAccClickView.setOnClickListener(null);
    loginByAccClickView = null;
    loginByWxClickView.setOnClickListener(null);
    loginByWxClickView = null;
    cbAgreementClickView.setOnClickListener(null);
    cbAgreementClickView = null;
    rootClickView.setOnClickListener(null);
    rootClickView = null;
  }
}
