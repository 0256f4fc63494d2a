/*
 * Connects an InputOldPhoneActivity to its views under a root view. It fills the activity's
 * tvNext, tvResPsdHint and etBindPhone fields, and fails if any of them is missing or has the
 * wrong type. Clicks on tvNext are debounced and passed to onNextClick. unbind reverses all of
 * this and can run only once; a second call throws IllegalStateException.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public class InputOldPhoneActivity_ViewBinding implements Unbinder {
  private InputOldPhoneActivity target;

  private View tvNextView;

  public InputOldPhoneActivity_ViewBinding(InputOldPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public InputOldPhoneActivity_ViewBinding(final InputOldPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onNextClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    // Keeps this view so unbind can remove its listener after the activity's fields are cleared.
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.tvResPsdHint = Utils.findRequiredViewAsType(source, R.id.tvResPsdHint, "field 'tvResPsdHint'", TextView.class);
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.etBindPhone, "field 'etBindPhone'", MyClearEditText.class);
  }

  @Override
  public void unbind() {
    InputOldPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.tvNext = null;
    target.tvResPsdHint = null;
    target.etBindPhone = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
