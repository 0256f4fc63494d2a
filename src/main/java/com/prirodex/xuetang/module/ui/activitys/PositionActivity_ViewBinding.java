/*
 * Looks up four views by id under a root view, stores them in PositionActivity's fields, and nulls
 * them all again on unbind. The one-argument constructor searches the whole window; unbind may run
 * only once per binding.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  @UiThread
  public PositionActivity_ViewBinding(PositionActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionActivity_ViewBinding(PositionActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a view is missing or has the wrong
    // type.
    target.back = Utils.findRequiredViewAsType(source, R.id.position_back, "field 'back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.position_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.position_save, "field 'save'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.position_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionActivity target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.save = null;
    target.title = null;
  }
}
