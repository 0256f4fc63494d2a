/*
 * Binds the crash detail screen's text views onto the activity's fields and releases them again;
 * build it after the layout is set, and call unbind once when the views are no longer needed.
 */
package com.prirodex.xuetang.common.crash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class CrashDetailActivity_ViewBinding implements Unbinder {
  private CrashDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * lookups fail.
   */
  public CrashDetailActivity_ViewBinding(CrashDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CrashDetailActivity_ViewBinding(CrashDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView; the quoted string names the field in that error.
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
  public void unbind() {
    CrashDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity stops holding references to its views.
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
