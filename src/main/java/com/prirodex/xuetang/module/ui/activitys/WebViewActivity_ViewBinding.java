/*
 * Binds WebViewActivity's status bar, web view, title and progress bar by id, and routes clicks on
 * the back view to onViewClicked. unbind clears those four fields and detaches the click listener.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept so unbind can remove the listener from the back view.
   */
  private View hrBackView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so there is no type check on this lookup.
    target.statusBar = Utils.findRequiredView(source, R.id.friend_statusBar, "field 'statusBar'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.customCourse_webView, "field 'webView'", WebView.class);
    target.hrTitle = Utils.findRequiredViewAsType(source, R.id.hr_title, "field 'hrTitle'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'progressbar'", ProgressBar.class);
    // The quoted method name only appears in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.hr_back, "method 'onViewClicked'");
    hrBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap triggers a single
    // finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.webView = null;
    target.hrTitle = null;
    target.progressbar = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // unbound activity.
    hrBackView.setOnClickListener(null);
    hrBackView = null;
  }
}
