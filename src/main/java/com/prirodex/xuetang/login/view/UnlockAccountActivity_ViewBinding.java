/*
 * Wires the tvUnLock view in UnlockAccountActivity's layout to unLockClick through a debounced
 * click listener, and detaches it on unbind.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class UnlockAccountActivity_ViewBinding implements Unbinder {
  private UnlockAccountActivity target;

  private View tvUnLockView;

  public UnlockAccountActivity_ViewBinding(UnlockAccountActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UnlockAccountActivity_ViewBinding(final UnlockAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tvUnLock is missing from the layout, rather than leaving the button without a
    // handler.
    view = Utils.findRequiredView(source, R.id.tvUnLock, "method 'unLockClick'");
    tvUnLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unLockClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnlockAccountActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvUnLockView.setOnClickListener(null);
    tvUnLockView = null;
  }
}
