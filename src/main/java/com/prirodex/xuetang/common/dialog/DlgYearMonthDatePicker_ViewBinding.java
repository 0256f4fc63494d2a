/*
 * Connects DlgYearMonthDatePicker's view fields and click handlers to its inflated layout, as
 * ButterKnife bindings do. The constructor finds the title text and both wheels by id, failing if
 * any is missing or of the wrong type. It routes taps on cancel and OK through debouncing
 * listeners to onCancelClick and onOkClick. unbind undoes all of this and may run once.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

public class DlgYearMonthDatePicker_ViewBinding implements Unbinder {
  private DlgYearMonthDatePicker target;

  private View cancelView;

  private View okView;

  public DlgYearMonthDatePicker_ViewBinding(DlgYearMonthDatePicker target) {
    // The dialog's decor view is the root searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DlgYearMonthDatePicker_ViewBinding(final DlgYearMonthDatePicker target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.firstWheel = Utils.findRequiredViewAsType(source, R.id.wheel_first, "field 'firstWheel'", WheelView.class);
    target.secondWheel = Utils.findRequiredViewAsType(source, R.id.wheel_second, "field 'secondWheel'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOK, "method 'onOkClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgYearMonthDatePicker target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.firstWheel = null;
    target.secondWheel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
