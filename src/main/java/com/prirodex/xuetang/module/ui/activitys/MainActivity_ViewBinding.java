/*
 * Looks up MainActivity's web view, progress bar and the views around them by id and assigns them
 * to its fields. unbind then sets each of these fields back to null.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.widget.HomeTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // frameLayout, img and tabLayout use the optional lookup. If the layout lacks their id, the
    // field is left null instead of binding failing, so code using them has to allow for null.
    target.frameLayout = Utils.findOptionalViewAsType(source, R.id.main_frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.img = Utils.findOptionalViewAsType(source, R.id.main_guideImg, "field 'img'", ImageView.class);
    // The remaining five views are required; a missing id or a wrong type throws while binding.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_home, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.wv_progressBar, "field 'progressBar'", ProgressBar.class);
    target.ll_wv = Utils.findRequiredViewAsType(source, R.id.ll_wv, "field 'll_wv'", RelativeLayout.class);
    target.iv_pan = Utils.findRequiredViewAsType(source, R.id.iv_pan, "field 'iv_pan'", ImageView.class);
    target.tv_shape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tv_shape'", TextView.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.main_tabLayout, "field 'tabLayout'", HomeTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are cleared, including optional ones that may already be null.
    target.frameLayout = null;
    target.img = null;
    target.webView = null;
    target.progressBar = null;
    target.ll_wv = null;
    target.iv_pan = null;
    target.tv_shape = null;
    target.tabLayout = null;
  }
}
