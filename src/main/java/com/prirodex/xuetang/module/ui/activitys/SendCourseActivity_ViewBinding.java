/*
 * Binds SendCourseActivity's six view fields to views found by id under a root view, and sets them
 * back to null in unbind. No click listeners are wired, so unbind only clears fields; calling it
 * twice throws.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.widget.StateButton;

public class SendCourseActivity_ViewBinding implements Unbinder {
  private SendCourseActivity target;

  @UiThread
  public SendCourseActivity_ViewBinding(SendCourseActivity target) {
    // Searches the whole window through the decor view, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCourseActivity_ViewBinding(SendCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type, so a layout mismatch fails here rather than later.
    target.img = Utils.findRequiredViewAsType(source, R.id.send_img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.send_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.send_description, "field 'description'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.send_et, "field 'et'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'name'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.send_commit, "field 'commit'", StateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCourseActivity target = this.target;
    // Clearing target first makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.description = null;
    target.et = null;
    target.name = null;
    target.commit = null;
  }
}
