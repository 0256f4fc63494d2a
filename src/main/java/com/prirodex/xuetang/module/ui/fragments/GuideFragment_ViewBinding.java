/*
 * Binds GuideFragment's img and visible to views found by id in the source view, and the lookup
 * fails if a view is missing or has the wrong type. unbind clears both fields and the target
 * reference. Calling unbind again throws IllegalStateException.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.guide_img, "field 'img'", ImageView.class);
    target.visible = Utils.findRequiredViewAsType(source, R.id.guide_visible, "field 'visible'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.visible = null;
  }
}
