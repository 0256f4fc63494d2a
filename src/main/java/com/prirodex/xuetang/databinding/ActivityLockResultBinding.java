/*
 * Gives typed access to ivResultIcon, tvFinish, tvLockResult and tvLockResultHint in the
 * activity_lock_result layout, whose root must be a LinearLayout. inflate inflates the layout
 * without attaching, adds the root to parent only when asked, and then calls bind. bind checks the
 * four ids in field order and returns a binding only when all are present. Otherwise it throws,
 * naming the first one missing.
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

public final class ActivityLockResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivResultIcon;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLockResult;

  @NonNull
  public final TextView tvLockResultHint;

  /**
   * Private, so instances exist only through bind, after every argument has passed its null check.
   * It performs no lookups itself.
   */
  private ActivityLockResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivResultIcon, @NonNull TextView tvFinish,
      @NonNull TextView tvLockResult, @NonNull TextView tvLockResultHint) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.tvFinish = tvFinish;
    this.tvLockResult = tvLockResult;
    this.tvLockResultHint = tvLockResultHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only shapes the root's layout parameters. A true
    // attachToParent with a null parent throws at addView before bind runs.
    View root = inflater.inflate(R.layout.activity_lock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivResultIcon;
      // Typed as AppCompatImageView, so the view under this id must be that class or a subclass.
      // Otherwise the typed assignment fails with a ClassCastException instead of the missing-view
      // error.
      AppCompatImageView ivResultIcon = rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvLockResult;
      TextView tvLockResult = rootView.findViewById(id);
      if (tvLockResult == null) {
        break missingId;
      }

      id = R.id.tvLockResultHint;
      TextView tvLockResultHint = rootView.findViewById(id);
      if (tvLockResultHint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityLockResultBinding((LinearLayout) rootView, ivResultIcon, tvFinish,
          tvLockResult, tvLockResultHint);
    }
    // id holds the first failing lookup, so when both tvFinish and tvLockResultHint are absent,
    // only tvFinish is reported, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
