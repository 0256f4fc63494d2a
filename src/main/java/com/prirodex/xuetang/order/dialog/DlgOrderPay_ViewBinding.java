/*
 * Connects DlgOrderPay's annotated fields and click handlers to views in its window. The
 * constructor looks up each view by id, fails fast if one is missing or has the wrong type, and
 * installs debounced click listeners that call the handler methods. unbind clears those fields and
 * listeners once and throws if it is called again.
 */
package com.prirodex.xuetang.order.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class DlgOrderPay_ViewBinding implements Unbinder {
  private DlgOrderPay target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View tvErrorView;
  private View scholarshipView;
  private View aliPayView;
  private View wxPayView;
  private View payView;
  private View closeView;

  public DlgOrderPay_ViewBinding(DlgOrderPay target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DlgOrderPay_ViewBinding(final DlgOrderPay target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type.
    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    // tvError is both a field and a click target, so it is found once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.tvError, "field 'tvError' and method 'onErrorClick'");
    target.tvError = Utils.castView(view, R.id.tvError, "field 'tvError'", TextView.class);
    tvErrorView = view;
    // DebouncingOnClickListener turns rapid repeat taps into a single handler call, which also
    // applies to the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorClick();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvScholarship = Utils.findRequiredViewAsType(source, R.id.tvScholarship, "field 'tvScholarship'", TextView.class);
    target.cbScholarship = Utils.findRequiredViewAsType(source, R.id.cbScholarship, "field 'cbScholarship'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWxPay = Utils.findRequiredViewAsType(source, R.id.cbWxPay, "field 'cbWxPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.llScholarship, "method 'onScholarshipPayClick'");
    scholarshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScholarshipPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAliPay, "method 'onAliPayClick'");
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAliPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxPay, "method 'onWxPayClick'");
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onPayClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgOrderPay target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBody = null;
    target.llLoading = null;
    target.tvError = null;
    target.tvPrice = null;
    target.tvScholarship = null;
    target.cbScholarship = null;
    target.cbAliPay = null;
    target.cbWxPay = null;

    // Removing the listeners drops the views' references to the dialog.
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    scholarshipView.setOnClickListener(null);
    scholarshipView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    payView.setOnClickListener(null);
    payView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
