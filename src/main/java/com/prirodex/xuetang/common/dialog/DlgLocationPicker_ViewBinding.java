/*
 * Connects DlgLocationPicker's two wheel fields and its Cancel and OK click handlers to views
 * found in the dialog's window. unbind releases those references and listeners again.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

public class DlgLocationPicker_ViewBinding implements Unbinder {
  private DlgLocationPicker target;

  private View view2131362230;

  private View view2131362241;

  public DlgLocationPicker_ViewBinding(DlgLocationPicker target) {
    // Looks the views up in the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DlgLocationPicker_ViewBinding(final DlgLocationPicker target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view with this id is missing or of another type.
    target.firstWheel = Utils.findRequiredViewAsType(source, R.id.wheel_first, "field 'firstWheel'", WheelView.class);
    target.secondWheel = Utils.findRequiredViewAsType(source, R.id.wheel_second, "field 'secondWheel'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    view2131362230 = view;
    // The debouncing listener ignores a click that follows another too closely, so OK cannot fire
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
    view2131362241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgLocationPicker target = this.target;
    // A second unbind is rejected by throwing, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstWheel = null;
    target.secondWheel = null;

    view2131362230.setOnClickListener(null);
    view2131362230 = null;
    view2131362241.setOnClickListener(null);
    view2131362241 = null;
  }
}
