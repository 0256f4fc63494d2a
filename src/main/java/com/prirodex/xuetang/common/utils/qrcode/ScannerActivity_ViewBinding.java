/*
 * Connects ScannerActivity's annotated fields and its goBack handler to views found by id, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view; the other
 * accepts any root view. The top-left view is kept so unbind can remove its click listener. unbind
 * nulls every bound field and throws if it is called a second time.
 */
package com.prirodex.xuetang.common.utils.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mylhyl.zxing.scanner.ScannerView;
import com.prirodex.xuetang.R;

public class ScannerActivity_ViewBinding implements Unbinder {
  private ScannerActivity target;

  private View topMenuLeftView;

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and this description names both the field and the click method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.top_menu_left, "field 'topMenuLeft' and method 'goBack'");
    target.topMenuLeft = Utils.castView(view, R.id.top_menu_left, "field 'topMenuLeft'", ImageView.class);
    topMenuLeftView = view;
    // A debounced listener forwards taps to goBack, so rapid repeat taps are filtered before they
    // reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.topMenuTitle = Utils.findRequiredViewAsType(source, R.id.top_menu_title, "field 'topMenuTitle'", TextView.class);
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ScannerView.class);
    target.vStatusBarSpace = Utils.findRequiredView(source, R.id.v_status_bar_space, "field 'vStatusBarSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerActivity target = this.target;
    // target is nulled on the first call, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMenuLeft = null;
    target.topMenuTitle = null;
    target.mScannerView = null;
    target.vStatusBarSpace = null;

    topMenuLeftView.setOnClickListener(null);
    topMenuLeftView = null;
  }
}
