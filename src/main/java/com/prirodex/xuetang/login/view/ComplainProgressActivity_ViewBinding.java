/*
 * ButterKnife binding for ComplainProgressActivity. The two-argument constructor finds each
 * annotated view under the source view and writes it into the activity's fields. It also attaches
 * a debouncing click listener to the submit view that calls onSubmitClick. The one-argument form
 * uses the window's decor view as the source, so it only works after setContentView has run.
 * unbind undoes every assignment and may be called only once.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class ComplainProgressActivity_ViewBinding implements Unbinder {
  private ComplainProgressActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View submitClickView;

  public ComplainProgressActivity_ViewBinding(ComplainProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainProgressActivity_ViewBinding(ComplainProgressActivity target, View source) {
    this.target = target;

    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.ivPhoneClear = Utils.findRequiredViewAsType(source, R.id.ivPhoneClear, "field 'ivPhoneClear'", ImageView.class);
    target.tvPhoneErrorTip = Utils.findRequiredViewAsType(source, R.id.tvPhoneErrorTip, "field 'tvPhoneErrorTip'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.etOrder = Utils.findRequiredViewAsType(source, R.id.etOrder, "field 'etOrder'", EditText.class);
    target.ivOrderClear = Utils.findRequiredViewAsType(source, R.id.ivOrderClear, "field 'ivOrderClear'", ImageView.class);
    target.tvOrderErrorTip = Utils.findRequiredViewAsType(source, R.id.tvOrderErrorTip, "field 'tvOrderErrorTip'", TextView.class);
    // The required lookups throw if an id is missing from the layout. DebouncingOnClickListener
    // ignores repeat clicks that arrive in quick succession, so one tap sends one query.
    submitClickView = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onSubmitClick'");
    submitClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ComplainProgressActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once they are unbound.
    target.llPhone = null;
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.tvPhoneErrorTip = null;
    target.llOrder = null;
    target.etOrder = null;
    target.ivOrderClear = null;
    target.tvOrderErrorTip = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
