/*
 * Connects LockAccountActivity's tvStartLock view to onStartLockClick through a debounced click
 * listener. It sets no fields on the activity. unbind can run only once: it drops the target and
 * removes the listener, and a second call throws IllegalStateException.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class LockAccountActivity_ViewBinding implements Unbinder {
  private LockAccountActivity target;

  private View tvStartLockView;

  public LockAccountActivity_ViewBinding(LockAccountActivity target) {
    // The decor view is the root, so the lookup finds tvStartLock only after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public LockAccountActivity_ViewBinding(final LockAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStartLock, "method 'onStartLockClick'");
    // Held only so unbind can remove the listener, because no activity field references this view.
    tvStartLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartLockClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target has no bound fields to null, so this check and reset are all unbind needs.
    target = null;

    tvStartLockView.setOnClickListener(null);
    tvStartLockView = null;
  }
}
