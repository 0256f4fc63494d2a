/*
 * Binds a success toast layout, a FrameLayout root holding a logo ImageView and a tips TextView,
 * with the same structure as the failed-toast binding but its own ids. Construction is private, so
 * instances come only from bind, called directly or through inflate, after each child has been
 * found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutToastCustomSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSuccessLogo;

  @NonNull
  public final TextView tvSuccessTips;

  private LayoutToastCustomSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSuccessLogo, @NonNull TextView tvSuccessTips) {
    this.rootView = rootView;
    this.ivSuccessLogo = ivSuccessLogo;
    this.tvSuccessTips = tvSuccessTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastCustomSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller gets a detached root to
    // place or show itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastCustomSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_custom_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastCustomSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSuccessLogo;
      ImageView ivSuccessLogo = rootView.findViewById(id);
      // A null here means the id is absent from this view tree. Control skips the tips lookup and
      // goes straight to the exception.
      if (ivSuccessLogo == null) {
        break missingId;
      }

      id = R.id.tvSuccessTips;
      TextView tvSuccessTips = rootView.findViewById(id);
      if (tvSuccessTips == null) {
        break missingId;
      }

      return new LayoutToastCustomSuccessBinding((FrameLayout) rootView, ivSuccessLogo,
          tvSuccessTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, in the package:type/entry form
    // that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
