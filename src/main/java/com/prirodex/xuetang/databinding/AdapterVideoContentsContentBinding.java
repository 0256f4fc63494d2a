/*
 * Binds the adapter_video_contents_content layout: three images (lock, player state and
 * today-course marker), three text views and two dividers under a ConstraintLayout root. inflate
 * creates the tree, attaches it only if asked, and passes the root to bind. bind resolves the
 * eight children in a fixed order, breaks out at the first absent id, and throws with that id's
 * resource name. When all eight are found it returns a holder whose final fields point at them.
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

public final class AdapterVideoContentsContentBinding implements ViewBinding {
  /**
   * Root stored as ConstraintLayout. The cast in bind requires the XML root to be exactly that
   * type or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLockVideo;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final ImageView ivTodayCourse;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPlayerTimer;

  @NonNull
  public final TextView tvStudyState;

  /**
   * vDivider1 and vDivider2 are plain Views, so any view class in the layout satisfies these
   * lookups.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private AdapterVideoContentsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLockVideo, @NonNull ImageView ivPlayerState,
      @NonNull ImageView ivTodayCourse, @NonNull TextView tvCourseName,
      @NonNull TextView tvPlayerTimer, @NonNull TextView tvStudyState, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivLockVideo = ivLockVideo;
    this.ivPlayerState = ivPlayerState;
    this.ivTodayCourse = ivTodayCourse;
    this.tvCourseName = tvCourseName;
    this.tvPlayerTimer = tvPlayerTimer;
    this.tvStudyState = tvStudyState;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoContentsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so layout_ attributes on the root are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoContentsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so the root, not the parent, is returned. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_video_contents_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoContentsContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The eight lookups run from ivLockVideo through vDivider2. If both tvCourseName and vDivider2
    // are missing, the message names tvCourseName because it is checked first.
    missingId: {
      id = R.id.ivLockVideo;
      // The result is cast to ImageView on assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      ImageView ivLockVideo = rootView.findViewById(id);
      if (ivLockVideo == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.ivTodayCourse;
      ImageView ivTodayCourse = rootView.findViewById(id);
      if (ivTodayCourse == null) {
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

      id = R.id.tvStudyState;
      TextView tvStudyState = rootView.findViewById(id);
      if (tvStudyState == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // All eight children are non-null at this point. A root of the wrong class throws
      // ClassCastException only now, after the lookups.
      return new AdapterVideoContentsContentBinding((ConstraintLayout) rootView, ivLockVideo,
          ivPlayerState, ivTodayCourse, tvCourseName, tvPlayerTimer, tvStudyState, vDivider1,
          vDivider2);
    }
    // Resolves the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
