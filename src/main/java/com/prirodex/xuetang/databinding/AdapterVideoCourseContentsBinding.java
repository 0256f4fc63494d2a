/*
 * Binds the adapter_video_course_contents layout, giving typed access to a player-state image, the
 * course name, a timer text and one divider inside a ConstraintLayout. Inflation never lets the
 * inflater attach, so bind always receives the layout's own root. bind either returns a holder
 * with all four views set or throws naming the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterVideoCourseContentsBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPlayerTimer;

  @NonNull
  public final View vDivider1;

  private AdapterVideoCourseContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayerState, @NonNull TextView tvCourseName,
      @NonNull TextView tvPlayerTimer, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.tvCourseName = tvCourseName;
    this.tvPlayerTimer = tvPlayerTimer;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoCourseContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so root layout params from the XML are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoCourseContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root even when parent is given. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_video_course_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoCourseContentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checked in the order ivPlayerState, tvCourseName, tvPlayerTimer, vDivider1. id is
    // overwritten before each lookup, so after a break it names the view that was null.
    missingId: {
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPlayerTimer;
      TextView tvPlayerTimer = rootView.findViewById(id);
      if (tvPlayerTimer == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new AdapterVideoCourseContentsBinding((ConstraintLayout) rootView, ivPlayerState,
          tvCourseName, tvPlayerTimer, vDivider1);
    }
    // Turns the numeric id into its full resource name so the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
