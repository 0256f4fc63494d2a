/*
 * Binds cycle_task_horse_race_layout, a ConstraintLayout with two logo images, a title, content
 * text and an action text view. ctlConsultTask is not searched for like the other children. The
 * other five are looked up by id in order, and the first one missing stops the build with an
 * exception naming it.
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

public final class CycleTaskHorseRaceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlConsultTask;

  @NonNull
  public final ImageView ivFlowerLogo;

  @NonNull
  public final ImageView ivPosterLogo;

  @NonNull
  public final TextView tvDoIt;

  @NonNull
  public final TextView tvPosterContent;

  @NonNull
  public final TextView tvPosterTitle;

  private CycleTaskHorseRaceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlConsultTask, @NonNull ImageView ivFlowerLogo,
      @NonNull ImageView ivPosterLogo, @NonNull TextView tvDoIt,
      @NonNull TextView tvPosterContent, @NonNull TextView tvPosterTitle) {
    this.rootView = rootView;
    this.ctlConsultTask = ctlConsultTask;
    this.ivFlowerLogo = ivFlowerLogo;
    this.ivPosterLogo = ivPosterLogo;
    this.tvDoIt = tvDoIt;
    this.tvPosterContent = tvPosterContent;
    this.tvPosterTitle = tvPosterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CycleTaskHorseRaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CycleTaskHorseRaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while still using parent for layout params.
    // The manual addView that follows runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cycle_task_horse_race_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CycleTaskHorseRaceLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the ctlConsultTask layout.
    ConstraintLayout ctlConsultTask = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.ivFlowerLogo;
      ImageView ivFlowerLogo = rootView.findViewById(id);
      if (ivFlowerLogo == null) {
        break missingId;
      }

      id = R.id.ivPosterLogo;
      ImageView ivPosterLogo = rootView.findViewById(id);
      if (ivPosterLogo == null) {
        break missingId;
      }

      id = R.id.tvDoIt;
      TextView tvDoIt = rootView.findViewById(id);
      if (tvDoIt == null) {
        break missingId;
      }

      id = R.id.tvPosterContent;
      TextView tvPosterContent = rootView.findViewById(id);
      if (tvPosterContent == null) {
        break missingId;
      }

      id = R.id.tvPosterTitle;
      TextView tvPosterTitle = rootView.findViewById(id);
      if (tvPosterTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and ctlConsultTask return the same
      // object, and changes made through either affect the whole layout.
      return new CycleTaskHorseRaceLayoutBinding((ConstraintLayout) rootView, ctlConsultTask,
          ivFlowerLogo, ivPosterLogo, tvDoIt, tvPosterContent, tvPosterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
