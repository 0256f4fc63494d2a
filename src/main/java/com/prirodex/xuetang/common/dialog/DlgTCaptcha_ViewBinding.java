/*
 * Assigns the dialog's BridgeWebView from the given root view, by default the window's decor view,
 * and clears it on unbind, which throws if called a second time.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;

public class DlgTCaptcha_ViewBinding implements Unbinder {
  private DlgTCaptcha target;

  public DlgTCaptcha_ViewBinding(DlgTCaptcha target) {
    this(target, target.getWindow().getDecorView());
  }

  public DlgTCaptcha_ViewBinding(DlgTCaptcha target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    DlgTCaptcha target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
