/*
 * Connects LockResultActivity to its views. It fills tvLockResult and tvLockResultHint and routes
 * debounced clicks on tvFinish to confirmCLick. unbind can run only once: it clears both fields
 * and the listener, and a second call throws IllegalStateException.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class LockResultActivity_ViewBinding implements Unbinder {
  private LockResultActivity target;

  private View tvFinishView;

  public LockResultActivity_ViewBinding(LockResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockResultActivity_ViewBinding(final LockResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvLockResult = Utils.findRequiredViewAsType(source, R.id.tvLockResult, "field 'tvLockResult'", TextView.class);
    target.tvLockResultHint = Utils.findRequiredViewAsType(source, R.id.tvLockResultHint, "field 'tvLockResultHint'", TextView.class);
    // tvFinish is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'confirmCLick'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmCLick();
      }
    });
  }

  @Override
  public void unbind() {
    LockResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so a repeat call throws at the check above.
    this.target = null;

    target.tvLockResult = null;
    target.tvLockResultHint = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
