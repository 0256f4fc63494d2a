/*
 * Binds LoginBindPhoneActivity's views and click handlers from a root view, by default the
 * window's decor view. Each required view is looked up by id, stored in the activity's fields, and
 * the three clickable ones get debounced listeners that call the activity's handlers. The
 * clickable views are also kept here so unbind can detach their listeners and clear every field,
 * and unbind may run only once.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public class LoginBindPhoneActivity_ViewBinding implements Unbinder {
  private LoginBindPhoneActivity target;

  /**
   * Each of these holds a clicked view so unbind can remove its listener.
   */
  private View view7f0a1215;

  private View view7f0a0686;

  private View view7f0a0a09;

  public LoginBindPhoneActivity_ViewBinding(LoginBindPhoneActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginBindPhoneActivity_ViewBinding(final LoginBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string appears in that error
    // message.
    target.vStatusBarSpace = Utils.findRequiredView(source, R.id.vStatusBarSpace, "field 'vStatusBarSpace'");
    target.etAccountPhone = Utils.findRequiredViewAsType(source, R.id.etAccountPhone, "field 'etAccountPhone'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetSmsCode, "field 'tvGetSmsCode' and method 'onGetSmsCodeClick'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tvGetSmsCode, "field 'tvGetSmsCode'", TextView.class);
    view7f0a1215 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling onGetSmsCodeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetSmsCodeClick();
      }
    });
    target.tvAccountErrorTip = Utils.findRequiredViewAsType(source, R.id.tvAccountErrorTip, "field 'tvAccountErrorTip'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.rivHeader, "field 'rivHeader'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a0686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoot, "method 'onRootClick'");
    view7f0a0a09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginBindPhoneActivity target = this.target;
    // A second call throws IllegalStateException, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBarSpace = null;
    target.etAccountPhone = null;
    target.tvGetSmsCode = null;
    target.tvAccountErrorTip = null;
    target.rivHeader = null;

    // Listeners are removed so the views no longer keep a reference to the activity.
    view7f0a1215.setOnClickListener(null);
    view7f0a1215 = null;
    view7f0a0686.setOnClickListener(null);
    view7f0a0686 = null;
    view7f0a0a09.setOnClickListener(null);
    view7f0a0a09 = null;
  }
}
