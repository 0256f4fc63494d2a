/*
 * Binds the adapter_today_course_contents layout, whose root is a LinearLayout holding a player
 * image, a PlayerProgressView and four text views. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind resolves every child by id before
 * building the holder, so a returned instance always has all six views set. A missing id ends the
 * lookups with a NullPointerException that names it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.videoClass.view.PlayerProgressView;

public final class AdapterTodayCourseContentsBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; bind's cast makes a layout with any other top element fail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoursePlayer;

  @NonNull
  public final PlayerProgressView ppvPlayerProgress;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPlayerDesc;

  @NonNull
  public final TextView tvTodayStudy;

  private AdapterTodayCourseContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoursePlayer, @NonNull PlayerProgressView ppvPlayerProgress,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseName,
      @NonNull TextView tvPlayerDesc, @NonNull TextView tvTodayStudy) {
    this.rootView = rootView;
    this.ivCoursePlayer = ivCoursePlayer;
    this.ppvPlayerProgress = ppvPlayerProgress;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvPlayerDesc = tvPlayerDesc;
    this.tvTodayStudy = tvTodayStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTodayCourseContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTodayCourseContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind expects. parent still
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.adapter_today_course_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTodayCourseContentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each findViewById result is cast to the declared type, so an id whose view has a different
    // class throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.ivCoursePlayer;
      ImageView ivCoursePlayer = rootView.findViewById(id);
      if (ivCoursePlayer == null) {
        break missingId;
      }

      id = R.id.ppvPlayerProgress;
      // If ppvPlayerProgress is not a PlayerProgressView in the XML, this assignment throws
      // ClassCastException, while a missing id jumps to the error below.
      PlayerProgressView ppvPlayerProgress = rootView.findViewById(id);
      if (ppvPlayerProgress == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPlayerDesc;
      TextView tvPlayerDesc = rootView.findViewById(id);
      if (tvPlayerDesc == null) {
        break missingId;
      }

      id = R.id.tvTodayStudy;
      TextView tvTodayStudy = rootView.findViewById(id);
      if (tvTodayStudy == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, so every field of the new holder
      // refers to a real view.
      return new AdapterTodayCourseContentsBinding((LinearLayout) rootView, ivCoursePlayer,
          ppvPlayerProgress, tvCourseDesc, tvCourseName, tvPlayerDesc, tvTodayStudy);
    }
    // Builds the message from the id of the first lookup that returned null, for example
    // ppvPlayerProgress if the player image exists but the progress view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
