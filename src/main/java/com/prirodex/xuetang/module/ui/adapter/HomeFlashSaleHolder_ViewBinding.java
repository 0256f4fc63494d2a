/*
 * ButterKnife binding for HomeFlashSaleHolder. The constructor finds each annotated view by id in
 * the given root and writes it into the holder's package-visible fields, and unbind nulls them
 * again. The lookups are required, so a layout missing any of these ids fails at bind time instead
 * of leaving a null field.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class HomeFlashSaleHolder_ViewBinding implements Unbinder {
  private HomeFlashSaleHolder target;

  @UiThread
  public HomeFlashSaleHolder_ViewBinding(HomeFlashSaleHolder target, View source) {
    this.target = target;

    target.ll_effect_timer = Utils.findRequiredViewAsType(source, R.id.ll_effect_timer, "field 'll_effect_timer'", LinearLayout.class);
    target.tvEffectHour = Utils.findRequiredViewAsType(source, R.id.tv_effect_hour, "field 'tvEffectHour'", TextView.class);
    target.tvEffectMin = Utils.findRequiredViewAsType(source, R.id.tv_effect_min, "field 'tvEffectMin'", TextView.class);
    target.tvEffectSec = Utils.findRequiredViewAsType(source, R.id.tv_effect_sec, "field 'tvEffectSec'", TextView.class);
    target.tvEffectCountLeft = Utils.findRequiredViewAsType(source, R.id.tv_grab_count_left, "field 'tvEffectCountLeft'", TextView.class);
    // item_grab is bound as a plain View, so no type cast is checked for it.
    target.item_grab = Utils.findRequiredView(source, R.id.item_grab, "field 'item_grab'");
    target.tv_grab = Utils.findRequiredViewAsType(source, R.id.tv_grab, "field 'tv_grab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFlashSaleHolder target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_effect_timer = null;
    target.tvEffectHour = null;
    target.tvEffectMin = null;
    target.tvEffectSec = null;
    target.tvEffectCountLeft = null;
    target.item_grab = null;
    target.tv_grab = null;
  }
}
