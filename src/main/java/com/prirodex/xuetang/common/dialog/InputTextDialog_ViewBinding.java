/*
 * Looks up each view of an InputTextDialog by id, casts it and stores it in the dialog's fields,
 * and wires the cancel, confirm and two close views to the dialog's click handlers through
 * DebouncingOnClickListener. The views given listeners are also kept here so unbind can remove
 * those listeners and drop every view reference, which it allows only once.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class InputTextDialog_ViewBinding implements Unbinder {
  private InputTextDialog target;

  private View btnCancelView;
  private View btnConfirmView;
  private View ivCloseView;
  private View ivCloseRightTopView;

  public InputTextDialog_ViewBinding(InputTextDialog target) {
    // Looks the views up under the dialog window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InputTextDialog_ViewBinding(final InputTextDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClcik'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so one fast double tap runs onCancelClcik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onConfirmClcik'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmClcik();
      }
    });
    target.vSpaceLeft = Utils.findRequiredView(source, R.id.vSpaceLeft, "field 'vSpaceLeft'");
    target.vSpaceRight = Utils.findRequiredView(source, R.id.vSpaceRight, "field 'vSpaceRight'");
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClcik'");
    // Stored as a plain View, since the dialog only toggles its visibility and handles its clicks.
    target.ivClose = view;
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseRightTop, "field 'ivCloseRightTop' and method 'onCloseClcik'");
    target.ivCloseRightTop = view;
    ivCloseRightTopView = view;
    // Same handler as ivClose, so both close icons act the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClcik();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    InputTextDialog target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.etInput = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.vSpaceLeft = null;
    target.vSpaceRight = null;
    target.ivClose = null;
    target.ivCloseRightTop = null;
    target.tvTip = null;

    // Removing the listeners stops clicks from reaching the dialog after its fields are cleared.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCloseRightTopView.setOnClickListener(null);
    ivCloseRightTopView = null;
  }
}
