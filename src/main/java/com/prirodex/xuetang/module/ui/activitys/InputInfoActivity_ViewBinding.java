/*
 * Looks up the eleven views InputInfoActivity needs from its window and assigns them to the
 * activity's fields, checking each against its expected class. unbind nulls the same eleven
 * fields. Binding must finish before initView runs, since initView dereferences these fields
 * directly.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;

public class InputInfoActivity_ViewBinding implements Unbinder {
  private InputInfoActivity target;

  @UiThread
  public InputInfoActivity_ViewBinding(InputInfoActivity target) {
    // The decor view is the search root, so every id must be somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInfoActivity_ViewBinding(InputInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message. A layout that drops one of these ids therefore fails here rather
    // than later in initView.
    target.userName = Utils.findRequiredViewAsType(source, R.id.input_info_name, "field 'userName'", MyClearEditText.class);
    target.nameLinear = Utils.findRequiredViewAsType(source, R.id.input_info_nameLinear, "field 'nameLinear'", LinearLayout.class);
    target.realNameLinear = Utils.findRequiredViewAsType(source, R.id.input_info_realNameLinear, "field 'realNameLinear'", LinearLayout.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.input_info_realName, "field 'realName'", MyClearEditText.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.input_info_company, "field 'company'", MyClearEditText.class);
    target.companyLinear = Utils.findRequiredViewAsType(source, R.id.input_info_companyLinear, "field 'companyLinear'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.input_info_email, "field 'email'", MyClearEditText.class);
    target.emailLinear = Utils.findRequiredViewAsType(source, R.id.input_info_emailLinear, "field 'emailLinear'", LinearLayout.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.info_left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.info_right, "field 'right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInfoActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding sets no listeners, so clearing the fields is all that unbind has to do.
    target.userName = null;
    target.nameLinear = null;
    target.realNameLinear = null;
    target.realName = null;
    target.company = null;
    target.companyLinear = null;
    target.email = null;
    target.emailLinear = null;
    target.left = null;
    target.title = null;
    target.right = null;
  }
}
