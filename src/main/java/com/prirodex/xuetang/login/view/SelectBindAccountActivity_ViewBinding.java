/*
 * Binds SelectBindAccountActivity's two view fields from its layout and routes clicks on
 * tvSelectAll to selectAllAccount. unbind undoes both.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class SelectBindAccountActivity_ViewBinding implements Unbinder {
  private SelectBindAccountActivity target;

  private View tvSelectAllView;

  public SelectBindAccountActivity_ViewBinding(SelectBindAccountActivity target) {
    // Searches the window's whole decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBindAccountActivity_ViewBinding(final SelectBindAccountActivity target,
      View source) {
    this.target = target;

    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rvAccount, "field 'rvAccount'", RecyclerView.class);
    View view;
    // Throws if the id is missing from the layout. The view is also kept here so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'selectAllAccount'");
    target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    // The debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllAccount();
      }
    });
  }

  @Override
  public void unbind() {
    SelectBindAccountActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccount = null;
    target.tvSelectAll = null;

    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
  }
}
