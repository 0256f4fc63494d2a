/*
 * Binds the four view fields of WelcomeActivity to their layout ids and clears them again on
 * unbind.
 */
package com.prirodex.xuetang.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.tvJumpOver = Utils.findRequiredViewAsType(source, R.id.tv_jump_over, "field 'tvJumpOver'", TextView.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.ivVolume, "field 'ivVolume'", ImageView.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvJumpOver = null;
    target.ivVolume = null;
    target.playerContainer = null;
  }
}
