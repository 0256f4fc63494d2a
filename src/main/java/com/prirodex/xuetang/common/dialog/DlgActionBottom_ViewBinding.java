/*
 * Binds DlgActionBottom's title, list, spacer and cancel views by id from the given root, casting
 * each to its field's type, and routes cancel taps through a debouncing listener to onCancelClick.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class DlgActionBottom_ViewBinding implements Unbinder {
  private DlgActionBottom target;

  private View view7f0a1069;

  public DlgActionBottom_ViewBinding(DlgActionBottom target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DlgActionBottom_ViewBinding(final DlgActionBottom target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvAction = Utils.findRequiredViewAsType(source, R.id.rvAction, "field 'rvAction'", RecyclerView.class);
    target.vSpaceCancel = Utils.findRequiredView(source, R.id.vSpaceCancel, "field 'vSpaceCancel'");
    // Throws if tvCancel is missing, since this lookup is required.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can remove the listener.
    view7f0a1069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgActionBottom target = this.target;
    // Unbind can succeed only once; a second call throws, and the first clears all four view
    // fields and the cancel listener.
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
