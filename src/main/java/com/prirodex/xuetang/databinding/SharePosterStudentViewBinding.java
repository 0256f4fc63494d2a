/*
 * Wraps the share_poster_student_view layout, holding its FrameLayout root and a single image view
 * found by id. Both inflate methods end in bind, which does the one lookup.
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

public final class SharePosterStudentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRQCodeIcon;

  private SharePosterStudentViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRQCodeIcon) {
    this.rootView = rootView;
    this.ivRQCodeIcon = ivRQCodeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterStudentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterStudentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.share_poster_student_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterStudentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivRQCodeIcon;
      ImageView ivRQCodeIcon = rootView.findViewById(id);
      // A missing ivRQCodeIcon leaves id set to its value, so the exception message below names
      // that resource.
      if (ivRQCodeIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new SharePosterStudentViewBinding((FrameLayout) rootView, ivRQCodeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
