/*
 * Connects the login screen's views to PassLoginActivity. The two-argument constructor finds each
 * required view under source, casts it to the expected widget type and assigns it to the matching
 * activity field. Three of those views are clickable: the login button, the get-verification-code
 * text and the back button. Each is wired to the same onViewClicked(View) and remembered in its
 * own view field. unbind reverses this by clearing every field and detaching the three listeners,
 * and it may run only once per binding.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.widget.StateButton;

public class PassLoginActivity_ViewBinding implements Unbinder {
  private PassLoginActivity target;

  /**
   * view2131296896, view2131296897 and view2131296894 hold the login, get-code and back views.
   * unbind needs them because the back view has no activity field through which to reach it.
   */
  private View view2131296896;

  private View view2131296897;

  private View view2131296894;

  @UiThread
  public PassLoginActivity_ViewBinding(PassLoginActivity target) {
    // Delegates with the whole window as root; this works only after the content view has been
    // set, otherwise required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassLoginActivity_ViewBinding(final PassLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and cast in one step and throws if the id is absent
    // or the view is not a MyClearEditText.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.login_phoneNumber, "field 'phoneNumber'", MyClearEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'password'", EditText.class);
    // Fields that also receive clicks use a separate find and castView, so the same untyped view
    // can get the listener below.
    view = Utils.findRequiredView(source, R.id.login_login, "field 'loginLogin' and method 'onViewClicked'");
    target.loginLogin = Utils.castView(view, R.id.login_login, "field 'loginLogin'", StateButton.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the single handler shared by all three listeners can tell
        // which view was tapped, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.passwordClear = Utils.findRequiredViewAsType(source, R.id.login_passwordClear, "field 'passwordClear'", ImageView.class);
    target.forgetPassWord = Utils.findRequiredViewAsType(source, R.id.login_forgetPassWord, "field 'forgetPassWord'", TextView.class);
    target.wxLogin = Utils.findRequiredViewAsType(source, R.id.login_WxLogin, "field 'wxLogin'", LinearLayout.class);
    target.toRegister = Utils.findRequiredViewAsType(source, R.id.login_toRegister, "field 'toRegister'", TextView.class);
    target.phoneLine = Utils.findRequiredViewAsType(source, R.id.phone_line, "field 'phoneLine'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.login_agreement, "field 'agreement'", TextView.class);
    target.privateAgreement = Utils.findRequiredViewAsType(source, R.id.login_privateAgreement, "field 'privateAgreement'", TextView.class);
    target.passwordLine = Utils.findRequiredViewAsType(source, R.id.password_line, "field 'passwordLine'", TextView.class);
    target.note_Login = Utils.findRequiredViewAsType(source, R.id.login_note_login, "field 'note_Login'", LinearLayout.class);
    target.tv_note_login = Utils.findRequiredViewAsType(source, R.id.tv_note_login, "field 'tv_note_login'", TextView.class);
    target.tv_note_line = Utils.findRequiredViewAsType(source, R.id.tv_note_login_line, "field 'tv_note_line'", TextView.class);
    target.pass_Login = Utils.findRequiredViewAsType(source, R.id.login_pass_login, "field 'pass_Login'", LinearLayout.class);
    target.tv_pass_login = Utils.findRequiredViewAsType(source, R.id.tv_pass_login, "field 'tv_pass_login'", TextView.class);
    target.tv_pass_line = Utils.findRequiredViewAsType(source, R.id.tv_pass_login_line, "field 'tv_pass_line'", TextView.class);
    target.passLinear = Utils.findRequiredViewAsType(source, R.id.login_passLinear, "field 'passLinear'", LinearLayout.class);
    target.noteLinear = Utils.findRequiredViewAsType(source, R.id.login_noteLinear, "field 'noteLinear'", LinearLayout.class);
    target.notePhone = Utils.findRequiredViewAsType(source, R.id.login_notePhoneNumber, "field 'notePhone'", MyClearEditText.class);
    target.phoneNoteLine = Utils.findRequiredViewAsType(source, R.id.phone_NoteLine, "field 'phoneNoteLine'", TextView.class);
    target.noteVerify = Utils.findRequiredViewAsType(source, R.id.login_noteVerify, "field 'noteVerify'", MyClearEditText.class);
    // This is the second clickable view; its debounced listener keeps quick repeated taps from
    // triggering several code requests.
    view = Utils.findRequiredView(source, R.id.login_noteGetVerify, "field 'noteGetVerify' and method 'onViewClicked'");
    target.noteGetVerify = Utils.castView(view, R.id.login_noteGetVerify, "field 'noteGetVerify'", TextView.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noteVerifyLine = Utils.findRequiredViewAsType(source, R.id.phone_NoteVerifyLine, "field 'noteVerifyLine'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    // The back button is bound only for its click, with no activity field, so view2131296894 is
    // the sole reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.login_back, "method 'onViewClicked'");
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassLoginActivity target = this.target;
    // Guards against a repeated unbind; the reference is read into a local first so the instance
    // field can be cleared right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later call fails at the guard even if an earlier
    // unbind stopped partway.
    this.target = null;

    // Dropping these references lets the activity stop holding the view hierarchy after unbind;
    // any access to the fields afterwards sees null.
    target.phoneNumber = null;
    target.password = null;
    target.loginLogin = null;
    target.passwordClear = null;
    target.forgetPassWord = null;
    target.wxLogin = null;
    target.toRegister = null;
    target.phoneLine = null;
    target.agreement = null;
    target.privateAgreement = null;
    target.passwordLine = null;
    target.note_Login = null;
    target.tv_note_login = null;
    target.tv_note_line = null;
    target.pass_Login = null;
    target.tv_pass_login = null;
    target.tv_pass_line = null;
    target.passLinear = null;
    target.noteLinear = null;
    target.notePhone = null;
    target.phoneNoteLine = null;
    target.noteVerify = null;
    target.noteGetVerify = null;
    target.noteVerifyLine = null;
    target.tvTip = null;
    target.cb_select = null;

    // Each captured listener references target, so all three are detached and their holders
    // nulled; no other step depends on their order.
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
  }
}
