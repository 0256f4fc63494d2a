/*
 * Gives typed access to the views of the activity_login_forgot_pwd layout. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up fifteen views by id under that root
 * and hands them, with the root, to the private constructor, which stores them in final fields.
 * Every lookup must succeed: the first missing id stops the lookups, and bind throws a
 * NullPointerException that names that id, so a partly filled binding is never returned.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public final class ActivityLoginForgotPwdBinding implements ViewBinding {
  /**
   * The root that bind was given. It is exposed only through getRoot, and the cast in bind
   * requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field holds the view found under the root by the id of the same name. None of
   * them is null after construction, because bind throws before calling the constructor if any
   * lookup misses.
   */
  @NonNull
  public final MyClearEditText etAccountPhone;

  @NonNull
  public final MyClearEditText etPwd;

  @NonNull
  public final MyClearEditText etSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInputHideShow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final TextView tvAccPhoneErrorTip;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * Private, so instances come only from bind, which has already checked every view against null;
   * the constructor does no checks of its own.
   */
  private ActivityLoginForgotPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull MyClearEditText etAccountPhone, @NonNull MyClearEditText etPwd,
      @NonNull MyClearEditText etSmsCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivInputHideShow, @NonNull ImageView ivTop, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSmsCode,
      @NonNull TextView tvAccPhoneErrorTip, @NonNull TextView tvCommit,
      @NonNull TextView tvLoginType, @NonNull TextView tvPwdTip, @NonNull TextView tvSendSmsCode,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.etAccountPhone = etAccountPhone;
    this.etPwd = etPwd;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.ivInputHideShow = ivInputHideShow;
    this.ivTop = ivTop;
    this.llPwd = llPwd;
    this.llRoot = llRoot;
    this.llSmsCode = llSmsCode;
    this.tvAccPhoneErrorTip = tvAccPhoneErrorTip;
    this.tvCommit = tvCommit;
    this.tvLoginType = tvLoginType;
    this.tvPwdTip = tvPwdTip;
    this.tvSendSmsCode = tvSendSmsCode;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  /**
   * Returns the stored root field itself, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's XML layout_ attributes
   * are not turned into layout params for any container.
   */
  @NonNull
  public static ActivityLoginForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_login_forgot_pwd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The view is added before bind runs, so if bind then fails, the view
      // is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForgotPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the missing view's id. The
    // lookups run in field order: if both etPwd and tvCommit are absent, the error names etPwd.
    missingId: {
      id = R.id.etAccountPhone;
      // findViewById searches rootView itself and then its descendants.
      MyClearEditText etAccountPhone = rootView.findViewById(id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      MyClearEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      MyClearEditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInputHideShow;
      ImageView ivInputHideShow = rootView.findViewById(id);
      if (ivInputHideShow == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llSmsCode;
      LinearLayout llSmsCode = rootView.findViewById(id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.tvAccPhoneErrorTip;
      TextView tvAccPhoneErrorTip = rootView.findViewById(id);
      if (tvAccPhoneErrorTip == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvPwdTip;
      TextView tvPwdTip = rootView.findViewById(id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tvSendSmsCode;
      TextView tvSendSmsCode = rootView.findViewById(id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLoginForgotPwdBinding((RelativeLayout) rootView, etAccountPhone, etPwd,
          etSmsCode, ivBack, ivInputHideShow, ivTop, llPwd, llRoot, llSmsCode, tvAccPhoneErrorTip,
          tvCommit, tvLoginType, tvPwdTip, tvSendSmsCode, vStatusBarSpace);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
