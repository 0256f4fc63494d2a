/*
 * Gives typed access to three views, an AppCompatImageView and two TextViews, in a layout whose
 * root must be a LinearLayout. Inflate passes the root to bind. Bind checks the three ids in order
 * and returns a binding, or throws a NullPointerException naming the first absent id.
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

public final class ActivityUnlockAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to this type. An element of another class under this id fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatImageView ivLockIcon;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvUnLock;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private ActivityUnlockAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLockIcon, @NonNull TextView tvLockTitle,
      @NonNull TextView tvUnLock) {
    this.rootView = rootView;
    this.ivLockIcon = ivLockIcon;
    this.tvLockTitle = tvLockTitle;
    this.tvUnLock = tvUnLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes LayoutParams only. Inflate still returns the root, and the separate
    // addView below attaches it.
    View root = inflater.inflate(R.layout.activity_unlock_account, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLockIcon;
      AppCompatImageView ivLockIcon = rootView.findViewById(id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tvLockTitle;
      TextView tvLockTitle = rootView.findViewById(id);
      if (tvLockTitle == null) {
        break missingId;
      }

      // The id is spelled tvUnLock with a capital L. A layout id spelled differently counts as
      // missing here.
      id = R.id.tvUnLock;
      TextView tvUnLock = rootView.findViewById(id);
      if (tvUnLock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityUnlockAccountBinding((LinearLayout) rootView, ivLockIcon, tvLockTitle,
          tvUnLock);
    }
    // The message ends with the qualified resource name of the failed id, for example
    // :id/tvLockTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
