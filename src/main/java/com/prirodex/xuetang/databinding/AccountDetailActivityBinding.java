/*
 * Binds the account_detail_activity layout to a typed object. inflate creates the FrameLayout
 * root, adds it to a parent if asked, and bind casts the root into its single content field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AccountDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountContent;

  private AccountDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountContent) {
    this.rootView = rootView;
    this.accountContent = accountContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into
    // LayoutParams, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: accountContent is the root under a second name. bind can fail
    // only on a null root or on a root that is not a FrameLayout.
    FrameLayout accountContent = (FrameLayout) rootView;

    return new AccountDetailActivityBinding((FrameLayout) rootView, accountContent);
  }
}
