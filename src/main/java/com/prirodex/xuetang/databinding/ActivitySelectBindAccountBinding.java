/*
 * Wraps the bind-account selection layout, whose root must be a LinearLayout, and exposes its
 * account list and its select-all text. inflate builds the tree and passes its root to bind, which
 * looks up both ids and throws, naming the id, if either is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivitySelectBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvSelectAll;

  private ActivitySelectBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccount, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_select_bind_account, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBindAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // rvAccount is checked first, so if both views are missing the message names rvAccount.
      id = R.id.rvAccount;
      RecyclerView rvAccount = rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivitySelectBindAccountBinding((LinearLayout) rootView, rvAccount, tvSelectAll);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
