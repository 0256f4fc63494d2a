/*
 * Gives typed access to a failure toast layout: a FrameLayout root with a logo ImageView and a
 * tips TextView. Both inflate overloads end in bind, and the constructor is private, so every
 * instance has passed the same id checks and holds non-null views.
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

public final class LayoutToastCustomFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFailedLogo;

  @NonNull
  public final TextView tvFailedTips;

  private LayoutToastCustomFailedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFailedLogo, @NonNull TextView tvFailedTips) {
    this.rootView = rootView;
    this.ivFailedLogo = ivFailedLogo;
    this.tvFailedTips = tvFailedTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastCustomFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastCustomFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root. Attaching is left to
    // the branch below so that the root, not the parent, flows into bind.
    View root = inflater.inflate(R.layout.layout_toast_custom_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastCustomFailedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks to the code after it, with id holding the id of
    // ivFailedLogo or tvFailedTips, whichever was checked first and not found.
    missingId: {
      id = R.id.ivFailedLogo;
      ImageView ivFailedLogo = rootView.findViewById(id);
      if (ivFailedLogo == null) {
        break missingId;
      }

      id = R.id.tvFailedTips;
      TextView tvFailedTips = rootView.findViewById(id);
      if (tvFailedTips == null) {
        break missingId;
      }

      return new LayoutToastCustomFailedBinding((FrameLayout) rootView, ivFailedLogo, tvFailedTips);
    }
    // Turns the numeric id into its resource name for the message. This runs only when a lookup
    // found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
