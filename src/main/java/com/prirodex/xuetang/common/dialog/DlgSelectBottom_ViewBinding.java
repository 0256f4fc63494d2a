/*
 * Binds DlgSelectBottom's four view fields from a view tree and routes clicks on the bottom button
 * to onCancelClick. unbind clears those fields and that listener and may run only once.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class DlgSelectBottom_ViewBinding implements Unbinder {
  private DlgSelectBottom target;

  private View view2131365954;

  public DlgSelectBottom_ViewBinding(DlgSelectBottom target) {
    // Searches the window's decor view, so the dialog's content layout must be set first, as
    // DlgSelectBottom.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DlgSelectBottom_ViewBinding(final DlgSelectBottom target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rvSelect, "field 'rvSelect'", RecyclerView.class);
    // vSpaceBottom is held as a plain View, so no cast is needed.
    target.vSpaceBottom = Utils.findRequiredView(source, R.id.vSpaceBottom, "field 'vSpaceBottom'");
    view = Utils.findRequiredView(source, R.id.tvBottomBtn, "field 'tvBottomBtn' and method 'onCancelClick'");
    target.tvBottomBtn = Utils.castView(view, R.id.tvBottomBtn, "field 'tvBottomBtn'", TextView.class);
    // Kept only so unbind can remove the listener, which holds the dialog.
    view2131365954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgSelectBottom target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSelect = null;
    target.vSpaceBottom = null;
    target.tvBottomBtn = null;

    view2131365954.setOnClickListener(null);
    view2131365954 = null;
  }
}
