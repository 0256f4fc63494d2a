/*
 * Collects the views of layout activity_set_pay_pwd. The view under top_bar is wrapped in its own
 * HeaderPublicTransparentBlackBinding rather than kept as a plain view. inflate creates the tree
 * and hands it to bind. bind resolves the ids in order, binds the header as soon as it is found,
 * and passes everything to the private constructor. A missing id ends the call with a
 * NullPointerException naming that id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.PayPwdCode2View;
import com.prirodex.xuetang.common.widget.PwdPhoneCode2View;

public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under top_bar. The views inside it are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSetpaypwdTip;

  @NonNull
  public final TextView tvSetpaypwdTitle;

  @NonNull
  public final PwdPhoneCode2View viewCode;

  @NonNull
  public final PayPwdCode2View viewSetPwd;

  private ActivitySetPayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvResend,
      @NonNull TextView tvSetpaypwdTip, @NonNull TextView tvSetpaypwdTitle,
      @NonNull PwdPhoneCode2View viewCode, @NonNull PayPwdCode2View viewSetPwd) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvResend = tvResend;
    this.tvSetpaypwdTip = tvSetpaypwdTip;
    this.tvSetpaypwdTitle = tvSetpaypwdTitle;
    this.viewCode = viewCode;
    this.viewSetPwd = viewSetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The header is bound right away, before the remaining ids are checked. Its bind therefore
      // runs even when a later id such as viewSetPwd is missing and the whole call fails.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_setpaypwd_tip;
      TextView tvSetpaypwdTip = rootView.findViewById(id);
      if (tvSetpaypwdTip == null) {
        break missingId;
      }

      id = R.id.tv_setpaypwd_title;
      TextView tvSetpaypwdTitle = rootView.findViewById(id);
      if (tvSetpaypwdTitle == null) {
        break missingId;
      }

      id = R.id.viewCode;
      // The typed locals cast whatever view carries each id. The layout must therefore use
      // PwdPhoneCode2View and PayPwdCode2View from the app's widget package at viewCode and
      // viewSetPwd.
      PwdPhoneCode2View viewCode = rootView.findViewById(id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.viewSetPwd;
      PayPwdCode2View viewSetPwd = rootView.findViewById(id);
      if (viewSetPwd == null) {
        break missingId;
      }

      // The root is cast only after all six lookups and the header bind have succeeded.
      return new ActivitySetPayPwdBinding((LinearLayout) rootView, binding_topBar, tvResend,
          tvSetpaypwdTip, tvSetpaypwdTitle, viewCode, viewSetPwd);
    }
    // This line is reached only by a break. id then holds top_bar or one of the five later ids,
    // whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
