/*
 * Wraps the account_activity layout so callers reach its FrameLayout root through a typed object.
 * inflate builds the view tree and passes it to bind, which checks the root and casts it.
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

public final class AccountActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountContent;

  private AccountActivityBinding(@NonNull FrameLayout rootView,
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
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. Attaching happens through addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // accountContent is the root itself, so both fields hold the same FrameLayout. A root of any
    // other type fails this cast with ClassCastException.
    FrameLayout accountContent = (FrameLayout) rootView;

    return new AccountActivityBinding((FrameLayout) rootView, accountContent);
  }
}
