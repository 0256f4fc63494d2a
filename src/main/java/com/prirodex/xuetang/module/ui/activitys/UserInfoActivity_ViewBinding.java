/*
 * Wires the views of the user-info screen into the fields of a UserInfoActivity, and later clears
 * them. The constructor looks up each view by id inside a source view and stores it in the
 * matching activity field. unbind nulls the same fields. It works only once, because it clears the
 * stored target first and throws on a second call.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

/**
 * Holds the one activity whose fields it fills; calling unbind is how the owner releases those
 * view references.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so null afterwards marks the bindings as already
   * released.
   */
  private UserInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or every required lookup below fails.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from source, or the view found there is not of
   * the stated class, the ButterKnife helper throws an IllegalStateException whose message names
   * the quoted field.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // The quoted text only feeds that error message, so it should match the field name for the
    // message to point at the right field.
    target.back = Utils.findRequiredViewAsType(source, R.id.userInfo_back, "field 'back'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.userInfo_save, "field 'save'", TextView.class);
    target.avatarLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_avatar, "field 'avatarLinear'", LinearLayout.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.userInfo_sexText, "field 'sexText'", TextView.class);
    target.sexLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_sexLinear, "field 'sexLinear'", LinearLayout.class);
    target.birthText = Utils.findRequiredViewAsType(source, R.id.userInfo_birthText, "field 'birthText'", TextView.class);
    target.birthLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_birthLinear, "field 'birthLinear'", LinearLayout.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.userInfo_areaText, "field 'areaText'", TextView.class);
    target.areaLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_areaLinear, "field 'areaLinear'", LinearLayout.class);
    target.jobText = Utils.findRequiredViewAsType(source, R.id.userInfo_jobText, "field 'jobText'", TextView.class);
    target.jobLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_jobLinear, "field 'jobLinear'", LinearLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.userInfo_phoneText, "field 'phoneText'", TextView.class);
    target.stuNumber = Utils.findRequiredViewAsType(source, R.id.userInfo_stu_number, "field 'stuNumber'", TextView.class);
    target.companyText = Utils.findRequiredViewAsType(source, R.id.userInfo_companyText, "field 'companyText'", TextView.class);
    target.companyLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_companyLinear, "field 'companyLinear'", LinearLayout.class);
    target.realNameLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_realNameLinear, "field 'realNameLinear'", LinearLayout.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.userInfo_realName, "field 'realName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userInfo_name, "field 'userName'", TextView.class);
    target.userNameLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_nameLinear, "field 'userNameLinear'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.userInfo_email, "field 'email'", TextView.class);
    target.emailLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_emailLinear, "field 'emailLinear'", LinearLayout.class);
    // The avatar is looked up as the project's CircleImageView, so the layout must declare that
    // view with this class or a subclass of it.
    target.userInfoAvatarImg = Utils.findRequiredViewAsType(source, R.id.userInfo_avatarImg, "field 'userInfoAvatarImg'", CircleImageView.class);
    target.phoneLinear = Utils.findRequiredViewAsType(source, R.id.userInfo_phoneLinear, "field 'phoneLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first so the stored reference can be cleared before the
    // activity's fields are nulled.
    UserInfoActivity target = this.target;
    // A second unbind call lands here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor so the activity no longer holds its views. This list
    // must stay in step with the constructor when a binding is added or removed.
    target.back = null;
    target.save = null;
    target.avatarLinear = null;
    target.sexText = null;
    target.sexLinear = null;
    target.birthText = null;
    target.birthLinear = null;
    target.areaText = null;
    target.areaLinear = null;
    target.jobText = null;
    target.jobLinear = null;
    target.phoneText = null;
    target.stuNumber = null;
    target.companyText = null;
    target.companyLinear = null;
    target.realNameLinear = null;
    target.realName = null;
    target.userName = null;
    target.userNameLinear = null;
    target.email = null;
    target.emailLinear = null;
    target.userInfoAvatarImg = null;
    target.phoneLinear = null;
  }
}
