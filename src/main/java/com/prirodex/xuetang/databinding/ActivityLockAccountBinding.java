/*
 * Gives typed access to ivLockIcon, tvLockTitle and tvStartLock in the activity_lock_account
 * layout, whose root must be a LinearLayout. inflate inflates the layout detached, optionally adds
 * the root to a parent, and then calls bind. bind looks up the three ids in that order and either
 * returns a binding with all of them set or throws a NullPointerException naming the first absent
 * id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityLockAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLockIcon;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvStartLock;

  private ActivityLockAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLockIcon, @NonNull TextView tvLockTitle,
      @NonNull TextView tvStartLock) {
    this.rootView = rootView;
    this.ivLockIcon = ivLockIcon;
    this.tvLockTitle = tvLockTitle;
    this.tvStartLock = tvStartLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only shapes the root's layout parameters. Adding
    // the root happens on the following lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lock_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivLockIcon;
      // Typed as AppCompatImageView, so the view under this id must be that class or a subclass.
      // Otherwise the typed assignment fails with a ClassCastException.
      AppCompatImageView ivLockIcon = rootView.findViewById(id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tvLockTitle;
      TextView tvLockTitle = rootView.findViewById(id);
      if (tvLockTitle == null) {
        break missingId;
      }

      id = R.id.tvStartLock;
      TextView tvStartLock = rootView.findViewById(id);
      if (tvStartLock == null) {
        break missingId;
      }

      // All three views are known to be non-null at this point. The cast still requires the
      // layout's root element to be a LinearLayout.
      return new ActivityLockAccountBinding((LinearLayout) rootView, ivLockIcon, tvLockTitle,
          tvStartLock);
    }
    // id holds the first id whose lookup returned null. For example, it holds R.id.tvLockTitle
    // when that view is missing, even if tvStartLock is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
