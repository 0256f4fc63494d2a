/*
 * Wraps the consult_image_show layout so callers get its one ImageView as a typed field instead of
 * looking it up themselves. Both inflate overloads end in bind, which checks that the view exists
 * and builds a holder whose fields never change. getRoot then returns the FrameLayout that was
 * inflated or passed in.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ConsultImageShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExample;

  private ConsultImageShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExample) {
    this.rootView = rootView;
    this.ivExample = ivExample;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so that layout params can be resolved from parent without
    // attaching the view. Attaching is done on the next lines only when asked, and true with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.consult_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImageShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivExample;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here, even though the image was found.
      return new ConsultImageShowBinding((FrameLayout) rootView, ivExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
