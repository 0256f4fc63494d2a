/*
 * Connects the views of a password-login screen to fields of a LoginByPwdActivity and sends clicks
 * on ten views to its handler methods, then undoes both on request. Either constructor looks up
 * each view by resource id under a root view, stores typed views in the activity's fields, and
 * keeps every clickable view in a private field so its listener can be removed later. unbind may
 * run only once after construction: it nulls the activity's view fields, clears each stored
 * listener and drops the stored views.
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

public class LoginByPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also marks whether the binding is still active.
   */
  private LoginByPwdActivity target;

  /**
   * These view fields exist only so unbind can detach listeners; a view that is both a field and a
   * click source, such as tvRegistSchool, is held here and in the activity.
   */
  private View tvRegistSchoolView;

  private View tvSwitchView;

  private View ivInputHideShowView;

  private View tvLoginView;

  private View llLoginFindPwdView;

  private View llLoginBySmsView;

  private View llLoginByWxView;

  private View llLoginHelpView;

  private View llcbAgreementView;

  private View llRootView;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set;
   * findRequiredView throws when an id is not found.
   */
  public LoginByPwdActivity_ViewBinding(LoginByPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPwdActivity_ViewBinding(final LoginByPwdActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, carrying it from lookup to cast, storage and
    // listener setup.
    View view;
    target.vStatusBarSpace = Utils.findRequiredView(source, R.id.vStatusBarSpace, "field 'vStatusBarSpace'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tvLoginType, "field 'tvLoginType'", TextView.class);
    // The description names both the field and the method, so an error for a missing view
    // identifies both uses of it.
    view = Utils.findRequiredView(source, R.id.tvRegistSchool, "field 'tvRegistSchool' and method 'onRegistSchoolClick'");
    // castView checks the found view against TextView and reports the id and description if the
    // type does not match.
    target.tvRegistSchool = Utils.castView(view, R.id.tvRegistSchool, "field 'tvRegistSchool'", TextView.class);
    tvRegistSchoolView = view;
    // The anonymous listener captures the final target parameter, so each click calls the handler
    // on the same activity instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistSchoolClick();
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'onSwitchClick'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    target.etAccountPhone = Utils.findRequiredViewAsType(source, R.id.etAccountPhone, "field 'etAccountPhone'", MyClearEditText.class);
    target.tvAccountErrorTip = Utils.findRequiredViewAsType(source, R.id.tvAccountErrorTip, "field 'tvAccountErrorTip'", TextView.class);
    target.tvPwdErrorTip = Utils.findRequiredViewAsType(source, R.id.tvPwdErrorTip, "field 'tvPwdErrorTip'", TextView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivInputHideShow, "field 'ivInputHideShow' and method 'onInputHideShowClick'");
    target.ivInputHideShow = Utils.castView(view, R.id.ivInputHideShow, "field 'ivInputHideShow'", ImageView.class);
    ivInputHideShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputHideShowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onLoginClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.llAgreement, "field 'llAgreement'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tvHelpCenter, "field 'tvHelpCenter'", TextView.class);
    // These layouts only trigger handlers and have no activity field, so they are looked up
    // without a type cast.
    view = Utils.findRequiredView(source, R.id.llLoginFindPwd, "method 'onForgotPwdClick'");
    llLoginFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginBySms, "method 'onLoginBySmsClick'");
    llLoginBySmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBySmsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginByWx, "method 'onLoginByWxClick'");
    llLoginByWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginByWxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginHelp, "method 'onLoginHelpClick'");
    llLoginHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llcbAgreement, "method 'oncbAgreementClick'");
    llcbAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncbAgreementClick();
      }
    });
    // The root layout also takes clicks and forwards them to onRootClick.
    view = Utils.findRequiredView(source, R.id.llRoot, "method 'onRootClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the remaining steps can still reach the
    // activity.
    LoginByPwdActivity target = this.target;
    // A second call finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field in the activity so it keeps no references to the views after
    // unbinding.
    target.vStatusBarSpace = null;
    target.ivBack = null;
    target.tvLoginType = null;
    target.tvRegistSchool = null;
    target.tvLine = null;
    target.tvSwitch = null;
    target.etAccountPhone = null;
    target.tvAccountErrorTip = null;
    target.tvPwdErrorTip = null;
    target.llPwd = null;
    target.etPwd = null;
    target.ivInputHideShow = null;
    target.tvLogin = null;
    target.llAgreement = null;
    target.tvAgreement = null;
    target.cbSelect = null;
    target.tvHelpCenter = null;

    // Listeners are removed before the views are dropped; each listener holds the activity, so
    // clearing it breaks the link from the view tree back to the activity.
    tvRegistSchoolView.setOnClickListener(null);
    tvRegistSchoolView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    ivInputHideShowView.setOnClickListener(null);
    ivInputHideShowView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llLoginFindPwdView.setOnClickListener(null);
    llLoginFindPwdView = null;
    llLoginBySmsView.setOnClickListener(null);
    llLoginBySmsView = null;
    llLoginByWxView.setOnClickListener(null);
    llLoginByWxView = null;
    llLoginHelpView.setOnClickListener(null);
    llLoginHelpView = null;
    llcbAgreementView.setOnClickListener(null);
    llcbAgreementView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
