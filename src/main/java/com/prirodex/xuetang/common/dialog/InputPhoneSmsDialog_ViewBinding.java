/*
 * Finds each dialog view by id and stores it, cast, into the dialog's package-visible fields. It
 * also wires debounced click listeners on the cancel and confirm buttons to onCancelClcik and
 * onConfirmClcik. The one-argument constructor searches the dialog window's decor view, so the
 * content view must already be set. unbind clears every field and listener and throws if called a
 * second time.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class InputPhoneSmsDialog_ViewBinding implements Unbinder {
  private InputPhoneSmsDialog target;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  public InputPhoneSmsDialog_ViewBinding(InputPhoneSmsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPhoneSmsDialog_ViewBinding(final InputPhoneSmsDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, naming the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.etInput2 = Utils.findRequiredViewAsType(source, R.id.etInput2, "field 'etInput2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClcik'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    // Button views are kept so unbind can remove their listeners.
    viewBtnCancel = view;
    // The debouncing listener ignores repeat clicks until it resets, so a quick double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onConfirmClcik'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClcik();
      }
    });
    target.tvResend = Utils.findRequiredViewAsType(source, R.id.tvResend, "field 'tvResend'", TextView.class);
  }

  @Override
  public void unbind() {
    InputPhoneSmsDialog target = this.target;
    // Clearing target first makes any second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etInput = null;
    target.etInput2 = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.tvResend = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
