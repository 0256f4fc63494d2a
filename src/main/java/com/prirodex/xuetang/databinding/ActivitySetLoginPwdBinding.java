/*
 * Gives typed access to five views of layout activity_set_login_pwd: one TextView, two
 * MyClearEditText fields and two ImageViews. inflate creates the tree and passes it to bind. bind
 * checks the ids in order and hands them to the private constructor, and the first missing id
 * aborts the call with a NullPointerException naming it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public final class ActivitySetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MyClearEditText etPwd;

  @NonNull
  public final MyClearEditText etPwd2;

  @NonNull
  public final ImageView ivInputHideShow;

  @NonNull
  public final ImageView ivInputHideShow2;

  private ActivitySetLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull MyClearEditText etPwd, @NonNull MyClearEditText etPwd2,
      @NonNull ImageView ivInputHideShow, @NonNull ImageView ivInputHideShow2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ivInputHideShow = ivInputHideShow;
    this.ivInputHideShow2 = ivInputHideShow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The lookup order decides which error is shown. If both etPwd and etPwd2 are absent, only
    // etPwd is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etPwd;
      // Assigning to a MyClearEditText local casts the found view. A view of another class under
      // this id therefore fails with ClassCastException instead of the missing-view error.
      MyClearEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      MyClearEditText etPwd2 = rootView.findViewById(id);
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

      // The root is cast to LinearLayout only after all five lookups have succeeded.
      return new ActivitySetLoginPwdBinding((LinearLayout) rootView, btnConfirm, etPwd, etPwd2,
          ivInputHideShow, ivInputHideShow2);
    }
    // This line is reached only through a break, so id is always one of the five constants tried
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
