/*
 * Connects a GuideFragment's image and container fields to views found by id and type in a given
 * view tree. unbind later sets both fields to null so the fragment no longer holds those views.
 */
package com.prirodex.xuetang.main.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.guide_img, "field 'img'", ScaleImageView.class);
    target.visible = Utils.findRequiredViewAsType(source, R.id.guide_visible, "field 'visible'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.visible = null;
  }
}
