/*
 * Holds typed references to the layout_float_view layout: one ImageView and the LinearLayout root,
 * also exposed as llRoot. bind needs only the floating_ball lookup to succeed and otherwise throws
 * NullPointerException with that id's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutFloatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatingBall;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  private LayoutFloatViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatingBall,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.floatingBall = floatingBall;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind can cast it; it joins parent only through addView
    // below.
    View root = inflater.inflate(R.layout.layout_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.floating_ball;
      ImageView floatingBall = rootView.findViewById(id);
      if (floatingBall == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot miss; it can only fail the
      // cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new LayoutFloatViewBinding((LinearLayout) rootView, floatingBall, llRoot);
    }
    // Only floating_ball can lead here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
