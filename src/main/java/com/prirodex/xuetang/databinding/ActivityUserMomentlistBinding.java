/*
 * Binds R.layout.activity_user_momentlist: inflate builds the tree, and bind finds the one
 * FrameLayout with ID fl_container and pairs it with the LinearLayout root. If the layout lacks
 * that ID, bind throws a NullPointerException naming it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityUserMomentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityUserMomentlistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMomentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMomentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_momentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMomentlistBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup; a null breaks to the error path with id still holding R.id.fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top element; flContainer is a descendant found by ID,
      // not the root itself.
      return new ActivityUserMomentlistBinding((LinearLayout) rootView, flContainer);
    }
    // With the container missing, the message ends in id/fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
