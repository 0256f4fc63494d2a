/*
 * Connects ConfirmDlg's fields and click handlers to its inflated views; ButterKnife.bind in the
 * dialog's onCreate reaches the two-argument constructor with the window's decor view. Each view
 * is looked up by id and cast to its field's type. The four clickable views also get a debouncing
 * listener that calls the dialog's handler, and they are kept in fields so unbind can detach them.
 * unbind clears every bound field and listener, and it can succeed only once.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class ConfirmDlg_ViewBinding implements Unbinder {
  private ConfirmDlg target;

  private View view7f0a01b6;

  private View view7f0a01bb;

  private View view7f0a06bf;

  private View view7f0a06c0;

  public ConfirmDlg_ViewBinding(ConfirmDlg target) {
    // Uses the decor view of the dialog's window as the root for all lookups, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmDlg_ViewBinding(final ConfirmDlg target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // A missing view or a wrong type makes the required lookups throw, with the field named in the
    // message given here.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClcik'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    view7f0a01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onConfirmClcik'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClcik();
      }
    });
    target.vSpaceLeft = Utils.findRequiredView(source, R.id.vSpaceLeft, "field 'vSpaceLeft'");
    target.vSpaceRight = Utils.findRequiredView(source, R.id.vSpaceRight, "field 'vSpaceRight'");
    // ivClose and ivCloseRightTop both route to onCloseClcik, so either icon dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClcik'");
    target.ivClose = view;
    view7f0a06bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseRightTop, "field 'ivCloseRightTop' and method 'onCloseClcik'");
    target.ivCloseRightTop = view;
    view7f0a06c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClcik();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDlg target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.vSpaceLeft = null;
    target.vSpaceRight = null;
    target.ivClose = null;
    target.ivCloseRightTop = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // dialog.
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a06bf.setOnClickListener(null);
    view7f0a06bf = null;
    view7f0a06c0.setOnClickListener(null);
    view7f0a06c0 = null;
  }
}
