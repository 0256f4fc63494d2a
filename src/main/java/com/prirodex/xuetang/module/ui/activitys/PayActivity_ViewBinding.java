/*
 * Connects PayActivity's annotated fields to views found under a source view, which is the
 * window's decor view when only the activity is given. It also attaches three debounced click
 * listeners for the rule icon, the pay button and the reload text. Each lookup is required, so a
 * missing view or wrong type throws while binding. unbind reverses all of it, and only once.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind call is detected.
   */
  private PayActivity target;

  /**
   * Holds the ivRule view so that unbind can remove its click listener.
   */
  private View view2131296784;

  /**
   * Holds the pay_positive view so its listener can be cleared in unbind.
   */
  private View view2131296980;

  /**
   * Holds the tvErrorRelaod view so its listener can be cleared in unbind.
   */
  private View view2131297342;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view has a
    // different type.
    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", LinearLayout.class);
    target.accountBack = Utils.findRequiredViewAsType(source, R.id.sonAccount_back, "field 'accountBack'", ImageView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.aliPayCheck = Utils.findRequiredViewAsType(source, R.id.pay_aliPay, "field 'aliPayCheck'", CheckBox.class);
    target.weChatCheck = Utils.findRequiredViewAsType(source, R.id.pay_weChatPay, "field 'weChatCheck'", CheckBox.class);
    target.AliPayLinear = Utils.findRequiredViewAsType(source, R.id.pay_aliPayLinear, "field 'AliPayLinear'", LinearLayout.class);
    target.WeChatLinear = Utils.findRequiredViewAsType(source, R.id.pay_weChatLinear, "field 'WeChatLinear'", LinearLayout.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.pay_goodsImg, "field 'goodsImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.pay_goodsTitle, "field 'goodsTitle'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.pay_goodsPrice, "field 'goodsPrice'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_pay_remain, "field 'tvRemain'", TextView.class);
    target.beanCheck = Utils.findRequiredViewAsType(source, R.id.pay_bean, "field 'beanCheck'", CheckBox.class);
    target.beanLinear = Utils.findRequiredViewAsType(source, R.id.pay_beanLinear, "field 'beanLinear'", LinearLayout.class);
    target.llDeduct = Utils.findRequiredViewAsType(source, R.id.llDeduct, "field 'llDeduct'", LinearLayout.class);
    target.tvDeduct = Utils.findRequiredViewAsType(source, R.id.tvDeduct, "field 'tvDeduct'", TextView.class);
    target.cbDeduct = Utils.findRequiredViewAsType(source, R.id.cbDeduct, "field 'cbDeduct'", CheckBox.class);
    target.tvStudyTip = Utils.findRequiredViewAsType(source, R.id.tvStudyTip, "field 'tvStudyTip'", TextView.class);
    // ivRule is both a field and a click target, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ivRule, "field 'ivRule' and method 'onRuleClicked'");
    target.ivRule = Utils.castView(view, R.id.ivRule, "field 'ivRule'", ImageView.class);
    view2131296784 = view;
    // The debouncing listener drops extra clicks that arrive before it resets, then calls
    // onRuleClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClicked();
      }
    });
    target.ivBubbleTop = Utils.findRequiredViewAsType(source, R.id.ivBubbleTop, "field 'ivBubbleTop'", ImageView.class);
    target.errorview = Utils.findRequiredView(source, R.id.errorview, "field 'errorview'");
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    // The pay button has no field; only its click handler, onViewClicked, is bound.
    view = Utils.findRequiredView(source, R.id.pay_positive, "method 'onViewClicked'");
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvErrorRelaod, "method 'onErrorRelaodClicked'");
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorRelaodClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBody = null;
    target.accountBack = null;
    target.payPrice = null;
    target.aliPayCheck = null;
    target.weChatCheck = null;
    target.AliPayLinear = null;
    target.WeChatLinear = null;
    target.goodsImg = null;
    target.goodsTitle = null;
    target.goodsPrice = null;
    target.tvDay = null;
    target.tvRemain = null;
    target.beanCheck = null;
    target.beanLinear = null;
    target.llDeduct = null;
    target.tvDeduct = null;
    target.cbDeduct = null;
    target.tvStudyTip = null;
    target.ivRule = null;
    target.ivBubbleTop = null;
    target.errorview = null;
    target.tvUnit = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
