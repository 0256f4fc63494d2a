/*
 * Connects DlgActionCircle's annotated fields to views found by id in the dialog's window, routes
 * taps on tvCancel to onCancelClick, and undoes both in unbind. Each lookup is required, so a
 * missing id or a wrong view type makes binding fail with a message naming the field.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class DlgActionCircle_ViewBinding implements Unbinder {
  private DlgActionCircle target;

  private View view7f0a1069;

  @UiThread
  public DlgActionCircle_ViewBinding(DlgActionCircle target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DlgActionCircle_ViewBinding(final DlgActionCircle target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvAction = Utils.findRequiredViewAsType(source, R.id.rvAction, "field 'rvAction'", RecyclerView.class);
    target.vSpaceCancel = Utils.findRequiredView(source, R.id.vSpaceCancel, "field 'vSpaceCancel'");
    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f0a1069 = view;
    // Debounced listener, so taps arriving in quick succession do not call onCancelClick
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DlgActionCircle target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAction = null;
    target.vSpaceCancel = null;
    target.tvCancel = null;

    view7f0a1069.setOnClickListener(null);
    view7f0a1069 = null;
  }
}
