/*
 * Looks up the status-bar spacer and three clickable views in SelectIdentityActivity's layout, and
 * wires each clickable view to its click method. Only the spacer is stored on the activity. The
 * other three are kept in this class only so that unbind can detach their listeners.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View tvPersonLoginView;

  private View tvOrgLoginView;

  private View tvOrgRegistView;

  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    // The spacer is used as a plain View, so no cast is needed.
    target.vStatusBarSpace = Utils.findRequiredView(source, R.id.vStatusBarSpace, "field 'vStatusBarSpace'");
    // The login and register views are reached only through their listeners. The local view
    // variable is reused for each of them, and each lookup throws if its id is absent.
    view = Utils.findRequiredView(source, R.id.tvPersonLogin, "method 'onPersonLoginClick'");
    tvPersonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrgLogin, "method 'onOrgLoginClick'");
    tvOrgLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrgLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrgRegist, "method 'onOrgRegistClick'");
    tvOrgRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrgRegistClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectIdentityActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call. Setting the
    // listeners to null stops the views from calling back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBarSpace = null;

    tvPersonLoginView.setOnClickListener(null);
    tvPersonLoginView = null;
    tvOrgLoginView.setOnClickListener(null);
    tvOrgLoginView = null;
    tvOrgRegistView.setOnClickListener(null);
    tvOrgRegistView = null;
  }
}
