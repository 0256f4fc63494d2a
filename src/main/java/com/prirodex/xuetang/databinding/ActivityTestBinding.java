/*
 * Gives typed access to one ImageView, ivShareImg, in a layout whose root must be a
 * ConstraintLayout. Inflate hands the root to bind, which returns a binding or throws a
 * NullPointerException naming the id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareImg;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShareImg) {
    this.rootView = rootView;
    this.ivShareImg = ivShareImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attachment happens below, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is only one lookup, so reaching the throw means ivShareImg was not under rootView.
    missingId: {
      id = R.id.ivShareImg;
      ImageView ivShareImg = rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTestBinding((ConstraintLayout) rootView, ivShareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
