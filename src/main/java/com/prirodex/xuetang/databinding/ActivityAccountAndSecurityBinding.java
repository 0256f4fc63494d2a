/*
 * Binds the activity_account_and_security layout: a LinearLayout root with twelve child
 * references. One of them, topBar, is an included header wrapped in its own
 * HeaderPublicTransparentBlackBinding. bind looks up each ID in field order, stops at the first
 * missing one and reports its resource name. Only when every view is found does it pass them all
 * to the private constructor.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llSetLoginPwd;

  @NonNull
  public final LinearLayout llSetPayPwd;

  /**
   * This field is the framework android.widget.Switch, so the element with this ID must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swPersonalRecommend;

  /**
   * topBar holds the nested binding, not a View. The header's own views are reached through this
   * object, and its root is topBar.getRoot().
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSetLoginPwd;

  @NonNull
  public final TextView tvSetPayPwd;

  @NonNull
  public final LinearLayout unregisterAccountLl;

  private ActivityAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llBindWx,
      @NonNull LinearLayout llSetLoginPwd, @NonNull LinearLayout llSetPayPwd,
      @NonNull Switch swPersonalRecommend, @NonNull HeaderPublicTransparentBlackBinding topBar,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBindWx, @NonNull TextView tvId,
      @NonNull TextView tvSetLoginPwd, @NonNull TextView tvSetPayPwd,
      @NonNull LinearLayout unregisterAccountLl) {
    this.rootView = rootView;
    this.llBindPhone = llBindPhone;
    this.llBindWx = llBindWx;
    this.llSetLoginPwd = llSetLoginPwd;
    this.llSetPayPwd = llSetPayPwd;
    this.swPersonalRecommend = swPersonalRecommend;
    this.topBar = topBar;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWx = tvBindWx;
    this.tvId = tvId;
    this.tvSetLoginPwd = tvSetLoginPwd;
    this.tvSetPayPwd = tvSetPayPwd;
    this.unregisterAccountLl = unregisterAccountLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here. Attaching is left to addView, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks to the error code after this block, with id naming the failed view.
    // A full pass returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_bind_wx;
      LinearLayout llBindWx = rootView.findViewById(id);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.ll_set_login_pwd;
      LinearLayout llSetLoginPwd = rootView.findViewById(id);
      if (llSetLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_set_pay_pwd;
      LinearLayout llSetPayPwd = rootView.findViewById(id);
      if (llSetPayPwd == null) {
        break missingId;
      }

      id = R.id.sw_personal_recommend;
      Switch swPersonalRecommend = rootView.findViewById(id);
      if (swPersonalRecommend == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The included header is fetched as a plain View, because its type comes from the header
      // layout. The null check runs before the nested bind, so a missing include is reported as
      // top_bar.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Any exception thrown inside HeaderPublicTransparentBlackBinding.bind propagates from this
      // call. It does not pass through this method's missing-ID message, and the lookups below it
      // never run.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = rootView.findViewById(id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_set_login_pwd;
      TextView tvSetLoginPwd = rootView.findViewById(id);
      if (tvSetLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_set_pay_pwd;
      TextView tvSetPayPwd = rootView.findViewById(id);
      if (tvSetPayPwd == null) {
        break missingId;
      }

      id = R.id.unregister_account_ll;
      LinearLayout unregisterAccountLl = rootView.findViewById(id);
      if (unregisterAccountLl == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve references are resolved. Because
      // binding_topBar is passed rather than the raw View, the topBar field gets the nested
      // binding.
      return new ActivityAccountAndSecurityBinding((LinearLayout) rootView, llBindPhone, llBindWx,
          llSetLoginPwd, llSetPayPwd, swPersonalRecommend, binding_topBar, tvBindPhone, tvBindWx,
          tvId, tvSetLoginPwd, tvSetPayPwd, unregisterAccountLl);
    }
    // The message carries the full resource name of the first missing ID. For example, a missing
    // tv_set_pay_pwd gives one ending in id/tv_set_pay_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
