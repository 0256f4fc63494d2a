/*
 * Wires the dialog's llBody and tvAccountInfo fields and its two click handlers to views in the
 * given source tree. It keeps the clicked views so that unbind can detach their listeners and
 * clear the fields.
 */
package com.prirodex.xuetang.login.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class DlgRegisterSchoolSuc_ViewBinding implements Unbinder {
  private DlgRegisterSchoolSuc target;

  private View saveView;

  private View toUserCenterView;

  public DlgRegisterSchoolSuc_ViewBinding(DlgRegisterSchoolSuc target) {
    // Binds against the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DlgRegisterSchoolSuc_ViewBinding(final DlgRegisterSchoolSuc target, View source) {
    this.target = target;

    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", LinearLayout.class);
    target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountInfo, "field 'tvAccountInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    saveView = view;
    // The debouncing listener drops further clicks until the main thread next runs, so a rapid
    // double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToUserCenter, "method 'onToUserCenterClick'");
    toUserCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToUserCenterClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgRegisterSchoolSuc target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBody = null;
    target.tvAccountInfo = null;

    saveView.setOnClickListener(null);
    saveView = null;
    toUserCenterView.setOnClickListener(null);
    toUserCenterView = null;
  }
}
