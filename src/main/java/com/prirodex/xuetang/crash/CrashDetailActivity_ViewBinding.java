/*
 * Attaches the crash detail screen's text views to fields of a CrashDetailActivity, and later
 * detaches them. The one-argument constructor passes the window's decor view as the search root to
 * the two-argument constructor, which looks up each id beneath that root and casts the view to
 * TextView. unbind can succeed only once: it drops its own target reference and then sets every
 * bound field to null, so the activity stops holding the views.
 */
package com.prirodex.xuetang.crash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class CrashDetailActivity_ViewBinding implements Unbinder {
  private CrashDetailActivity target;

  @UiThread
  public CrashDetailActivity_ViewBinding(CrashDetailActivity target) {
    // The decor view is the top of the window's view hierarchy, so every id in the activity's
    // content layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashDetailActivity_ViewBinding(CrashDetailActivity target, View source) {
    this.target = target;

    // A lookup throws if the id is absent or the view is not a TextView, and the quoted field name
    // appears in that error.
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'mTextMessage'", TextView.class);
    target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_packageName, "field 'mTvPackageName'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'mTvClassName'", TextView.class);
    target.mTvMethodName = Utils.findRequiredViewAsType(source, R.id.tv_methodName, "field 'mTvMethodName'", TextView.class);
    target.mTvLineNumber = Utils.findRequiredViewAsType(source, R.id.tv_lineNumber, "field 'mTvLineNumber'", TextView.class);
    target.mTvExceptionType = Utils.findRequiredViewAsType(source, R.id.tv_exceptionType, "field 'mTvExceptionType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvFullException = Utils.findRequiredViewAsType(source, R.id.tv_fullException, "field 'mTvFullException'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrashDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.mTextMessage = null;
    target.mTvPackageName = null;
    target.mTvClassName = null;
    target.mTvMethodName = null;
    target.mTvLineNumber = null;
    target.mTvExceptionType = null;
    target.mTvTime = null;
    target.mTvModel = null;
    target.mTvBrand = null;
    target.mTvVersion = null;
    target.mTvFullException = null;
  }
}
