/*
 * Connects PhoneSecurityCheckActivity's annotated fields to views found under a given root and
 * attaches debounced click listeners that call getMessageCode and nextClick. unbind reverses this
 * once: it clears the fields and listeners, and a second call throws.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public class PhoneSecurityCheckActivity_ViewBinding implements Unbinder {
  private PhoneSecurityCheckActivity target;

  private View tvGetMessageView;

  private View tvNextView;

  /**
   * The window's decor view is the root, so setContentView must already have run.
   */
  public PhoneSecurityCheckActivity_ViewBinding(PhoneSecurityCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneSecurityCheckActivity_ViewBinding(final PhoneSecurityCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message names the field and method.
    view = Utils.findRequiredView(source, R.id.tvGetMessage, "field 'tvGetMessage' and method 'getMessageCode'");
    target.tvGetMessage = Utils.castView(view, R.id.tvGetMessage, "field 'tvGetMessage'", TextView.class);
    tvGetMessageView = view;
    // A debounced listener drops further taps until it re-enables, so a quick double tap sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMessageCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'nextClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.tvBindPhoneHint = Utils.findRequiredViewAsType(source, R.id.tvBindPhoneHint, "field 'tvBindPhoneHint'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", MyClearEditText.class);
  }

  @Override
  public void unbind() {
    PhoneSecurityCheckActivity target = this.target;
    // target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetMessage = null;
    target.tvNext = null;
    target.tvBindPhoneHint = null;
    target.etMessage = null;

    // The saved views are used because the target's fields were nulled above.
    tvGetMessageView.setOnClickListener(null);
    tvGetMessageView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
