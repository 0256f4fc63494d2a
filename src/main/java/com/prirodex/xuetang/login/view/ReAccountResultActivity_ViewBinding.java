/*
 * Binds the completion view of ReAccountResultActivity to its ontvCompleteClick handler and
 * removes that binding again in unbind. The one-argument constructor searches the activity's decor
 * view. Unbind may run only once, because it clears target first and throws on a second call.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class ReAccountResultActivity_ViewBinding implements Unbinder {
  private ReAccountResultActivity target;

  /**
   * Kept so that unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View tvCompleteView;

  public ReAccountResultActivity_ViewBinding(ReAccountResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReAccountResultActivity_ViewBinding(final ReAccountResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'ontvCompleteClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
