/*
 * Connects DlgOneDatePicker's two title text views, two wheels and its Cancel and OK click
 * handlers to views in the dialog's window. unbind clears every one of those fields and listeners.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

public class DlgOneDatePicker_ViewBinding implements Unbinder {
  private DlgOneDatePicker target;

  private View view2131365993;

  private View view2131366695;

  public DlgOneDatePicker_ViewBinding(DlgOneDatePicker target) {
    // Uses the window's decor view, so this works only after the dialog's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public DlgOneDatePicker_ViewBinding(final DlgOneDatePicker target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four views.
    target.tvTitleFirst = Utils.findRequiredViewAsType(source, R.id.tvTitleFirst, "field 'tvTitleFirst'", TextView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tvTitleSecond, "field 'tvTitleSecond'", TextView.class);
    target.firstWheel = Utils.findRequiredViewAsType(source, R.id.wheel_first, "field 'firstWheel'", WheelView.class);
    target.secondWheel = Utils.findRequiredViewAsType(source, R.id.wheel_second, "field 'secondWheel'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
    view2131365993 = view;
    // The debouncing listener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOK, "method 'onOkClick'");
    view2131366695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgOneDatePicker target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleFirst = null;
    target.tvTitleSecond = null;
    target.firstWheel = null;
    target.secondWheel = null;

    view2131365993.setOnClickListener(null);
    view2131365993 = null;
    view2131366695.setOnClickListener(null);
    view2131366695 = null;
  }
}
