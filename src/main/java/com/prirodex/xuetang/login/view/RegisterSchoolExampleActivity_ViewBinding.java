/*
 * Connects the tvBottomBtn view to RegisterSchoolExampleActivity.ontvBottomBtnClick through a
 * debouncing listener and detaches it again in unbind. When only the activity is given, lookups
 * start from its decor view. Unbind may run only once: it nulls target first and throws if it is
 * called again.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class RegisterSchoolExampleActivity_ViewBinding implements Unbinder {
  private RegisterSchoolExampleActivity target;

  /**
   * Kept so that unbind can remove the listener, because the activity has no field for this view.
   */
  private View tvBottomBtnView;

  public RegisterSchoolExampleActivity_ViewBinding(RegisterSchoolExampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSchoolExampleActivity_ViewBinding(final RegisterSchoolExampleActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvBottomBtn, "method 'ontvBottomBtnClick'");
    tvBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvBottomBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvBottomBtnView.setOnClickListener(null);
    tvBottomBtnView = null;
  }
}
