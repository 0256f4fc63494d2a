/*
 * Provides typed access to the activity_modify_login_pwd layout: a confirm control, two password
 * inputs each with a matching image view, and a forget-password text. inflate produces the tree,
 * and bind walks six required ids in a fixed sequence. bind returns a binding holding all of them
 * or throws a NullPointerException that names the first id it could not find. The binding keeps a
 * reference to the root view, which getRoot returns unchanged.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityModifyLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivInputHideShow;

  @NonNull
  public final ImageView ivInputHideShow2;

  @NonNull
  public final TextView tvForgetPwd;

  private ActivityModifyLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etPwd, @NonNull EditText etPwd2,
      @NonNull ImageView ivInputHideShow, @NonNull ImageView ivInputHideShow2,
      @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ivInputHideShow = ivInputHideShow;
    this.ivInputHideShow2 = ivInputHideShow2;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findViewById also checks rootView itself, so a root carrying this id would be returned
      // here.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.ivInputHideShow;
      ImageView ivInputHideShow = rootView.findViewById(id);
      if (ivInputHideShow == null) {
        break missingId;
      }

      id = R.id.ivInputHideShow2;
      ImageView ivInputHideShow2 = rootView.findViewById(id);
      if (ivInputHideShow2 == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new ActivityModifyLoginPwdBinding((LinearLayout) rootView, btnConfirm, etPwd, etPwd2,
          ivInputHideShow, ivInputHideShow2, tvForgetPwd);
    }
    // If etPwd2 and ivInputHideShow2 are both absent, the check on etPwd2 breaks out first, so the
    // message names etPwd2 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
