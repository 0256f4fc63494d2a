/*
 * Attaches WXPayEntryActivity's view fields and its back-button handler to a view tree, and
 * detaches them in unbind. The constructor looks up each view by id and fails if a view is missing
 * or has the wrong type. It keeps the back view so that its listener can be removed later. unbind
 * may run only once, because a second call throws.
 */
package com.prirodex.xuetang.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.widget.StateButton;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  /**
   * Kept only so unbind can clear the click listener set on it.
   */
  private View backView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.pay_result_img, "field 'img'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.pay_result, "field 'linearLayout'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.pay_result_more, "field 'more'", StateButton.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.pay_result_study, "field 'study'", StateButton.class);
    target.tv_convention = Utils.findRequiredViewAsType(source, R.id.tv_convention, "field 'tv_convention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_result_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a tap that follows too closely on an earlier one, so
    // onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.linearLayout = null;
    target.more = null;
    target.study = null;
    target.tv_convention = null;

    // Clearing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
