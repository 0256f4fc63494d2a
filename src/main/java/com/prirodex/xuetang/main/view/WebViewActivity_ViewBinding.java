/*
 * Connects four WebViewActivity fields (the bridge web view, progress bar, error view and
 * full-screen video container) to views found by id, and unbind sets them back to null. Binding
 * fails at once if a required view is missing or, for the typed lookups, has another type.
 */
package com.prirodex.xuetang.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.customCourse_webView, "field 'webView'", BridgeWebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'progressbar'", ProgressBar.class);
    // errorview is bound as a plain View, so no type is checked for it.
    target.errorview = Utils.findRequiredView(source, R.id.errorview, "field 'errorview'");
    target.fullVideo = Utils.findRequiredViewAsType(source, R.id.full_video, "field 'fullVideo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Calling unbind twice throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressbar = null;
    target.errorview = null;
    target.fullVideo = null;
  }
}
