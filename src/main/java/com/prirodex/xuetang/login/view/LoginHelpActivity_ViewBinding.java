/*
 * Connects the help screen's description text to LoginHelpActivity and sends taps on five rows to
 * the matching handlers. The constructor finds each view under a root view, assigns the text view
 * to the activity and keeps each tappable row so unbind can remove its listener. unbind then
 * clears the activity's field and these references, and may be called only once.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class LoginHelpActivity_ViewBinding implements Unbinder {
  private LoginHelpActivity target;

  /**
   * Private references to the five rows, held only for unbind; none of them is exposed as an
   * activity field.
   */
  private View view7f0a0d74;

  private View view7f0a0d62;

  private View view7f0a0d68;

  private View view7f0a0d88;

  private View view7f0a0d70;

  public LoginHelpActivity_ViewBinding(LoginHelpActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginHelpActivity_ViewBinding(final LoginHelpActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, fails at once with IllegalStateException
    // naming the quoted field or method.
    target.tvForgotPwdDesc = Utils.findRequiredViewAsType(source, R.id.tvForgotPwdDesc, "field 'tvForgotPwdDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlResetPhone, "method 'onResetPhoneClick'");
    view7f0a0d74 = view;
    // Debounced, so a quick second tap on a row does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGetBack, "method 'onGetBackClick'");
    view7f0a0d62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLock, "method 'onLockClick'");
    view7f0a0d68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLockClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUnLock, "method 'onUnlockClick'");
    view7f0a0d88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlQueryComplain, "method 'onQueryComplainClick'");
    view7f0a0d70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueryComplainClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginHelpActivity target = this.target;
    // Fails on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgotPwdDesc = null;

    // Detaching the listeners releases the captured activity from views that may outlive it.
    view7f0a0d74.setOnClickListener(null);
    view7f0a0d74 = null;
    view7f0a0d62.setOnClickListener(null);
    view7f0a0d62 = null;
    view7f0a0d68.setOnClickListener(null);
    view7f0a0d68 = null;
    view7f0a0d88.setOnClickListener(null);
    view7f0a0d88 = null;
    view7f0a0d70.setOnClickListener(null);
    view7f0a0d70 = null;
  }
}
