/*
 * Connects DlgStageSelected to its layout. It finds tvLoc and rvStudyStage in the given root,
 * assigns them to the dialog, and wires the close, location and confirm views to onCancelClick,
 * onLocClick and onConfirmClick through debouncing listeners. The one-argument constructor uses
 * the dialog window's decor view as the root, so the content view must already be set. unbind
 * clears those fields and listeners and may run only once.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class DlgStageSelected_ViewBinding implements Unbinder {
  private DlgStageSelected target;

  /**
   * Views that hold click listeners, kept so unbind can detach them.
   */
  private View view7f0a06c4;

  private View view7f0a09aa;

  private View view7f0a01bb;

  public DlgStageSelected_ViewBinding(DlgStageSelected target) {
    this(target, target.getWindow().getDecorView());
  }

  public DlgStageSelected_ViewBinding(final DlgStageSelected target, View source) {
    this.target = target;

    View view;
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tvLoc, "field 'tvLoc'", TextView.class);
    target.rvStudyStage = Utils.findRequiredViewAsType(source, R.id.rvStudyStage, "field 'rvStudyStage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivColose, "method 'onCancelClick'");
    view7f0a06c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoc, "method 'onLocClick'");
    view7f0a09aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirmClick'");
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgStageSelected target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoc = null;
    target.rvStudyStage = null;

    view7f0a06c4.setOnClickListener(null);
    view7f0a06c4 = null;
    view7f0a09aa.setOnClickListener(null);
    view7f0a09aa = null;
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
  }
}
