/*
 * Wires JionSchoolRefuseActivity's view fields and two click handlers to a view tree, and later
 * undoes that wiring. The constructor looks up each required view by id and assigns it to the
 * matching activity field; Utils throws if an id is missing or the view has another type. It then
 * sets debouncing click listeners on the cancel and commit buttons that call the activity's
 * handlers. The button views are kept in view7f0a1051 and view7f0a1052 so unbind can detach their
 * listeners, and unbind then clears every field and may run only once.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public class JionSchoolRefuseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards; unbind uses that null to detect a second call.
   */
  private JionSchoolRefuseActivity target;

  /**
   * Kept so unbind can remove the cancel button's listener.
   */
  private View view7f0a1051;

  /**
   * Kept so unbind can remove the commit button's listener.
   */
  private View view7f0a1052;

  @UiThread
  public JionSchoolRefuseActivity_ViewBinding(JionSchoolRefuseActivity target) {
    // Uses the window's decor view as the root, so each id is searched for anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JionSchoolRefuseActivity_ViewBinding(final JionSchoolRefuseActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the error message when the view is missing or
    // has the wrong type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llChildInfo = Utils.findRequiredViewAsType(source, R.id.llChildInfo, "field 'llChildInfo'", LinearLayout.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tvChildName, "field 'tvChildName'", TextView.class);
    target.tvChildClass = Utils.findRequiredViewAsType(source, R.id.tvChildClass, "field 'tvChildClass'", TextView.class);
    target.tvChildTeacherName = Utils.findRequiredViewAsType(source, R.id.tvChildTeacherName, "field 'tvChildTeacherName'", TextView.class);
    target.tvChildTeacherPhone = Utils.findRequiredViewAsType(source, R.id.tvChildTeacherPhone, "field 'tvChildTeacherPhone'", TextView.class);
    target.tvChildApplyTime = Utils.findRequiredViewAsType(source, R.id.tvChildApplyTime, "field 'tvChildApplyTime'", TextView.class);
    target.llEvidence = Utils.findRequiredViewAsType(source, R.id.llEvidence, "field 'llEvidence'", LinearLayout.class);
    target.ivEvidence = Utils.findRequiredViewAsType(source, R.id.ivEvidence, "field 'ivEvidence'", ImageView.class);
    target.llTeacherInfo = Utils.findRequiredViewAsType(source, R.id.llTeacherInfo, "field 'llTeacherInfo'", LinearLayout.class);
    target.tvTeacherPosition = Utils.findRequiredViewAsType(source, R.id.tvTeacherPosition, "field 'tvTeacherPosition'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvTeacherApplyTime = Utils.findRequiredViewAsType(source, R.id.tvTeacherApplyTime, "field 'tvTeacherApplyTime'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tvTextCount, "field 'tvTextCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBtnCancel, "method 'ontvBtnCancelClick'");
    view7f0a1051 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted, so a rapid
    // double tap reaches ontvBtnCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvBtnCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnCommit, "method 'ontvBtnCommitClick'");
    view7f0a1052 = view;
    // Same debouncing as the cancel button, routed to ontvBtnCommitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvBtnCommitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JionSchoolRefuseActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so it no longer holds the
    // view tree after unbind.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llChildInfo = null;
    target.tvChildName = null;
    target.tvChildClass = null;
    target.tvChildTeacherName = null;
    target.tvChildTeacherPhone = null;
    target.tvChildApplyTime = null;
    target.llEvidence = null;
    target.ivEvidence = null;
    target.llTeacherInfo = null;
    target.tvTeacherPosition = null;
    target.tvSubject = null;
    target.tvTeacherApplyTime = null;
    target.etReason = null;
    target.tvTextCount = null;

    // Listeners are removed before the fields are nulled; reversing the order would call
    // setOnClickListener on null.
    view7f0a1051.setOnClickListener(null);
    view7f0a1051 = null;
    view7f0a1052.setOnClickListener(null);
    view7f0a1052 = null;
  }
}
