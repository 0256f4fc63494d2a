/*
 * Gives typed access to the four child views of one flower_sign_item day cell. inflate creates the
 * tree and passes its root to bind, which looks up the image, count, status and weekday views in
 * that order and hands them with the root to the private constructor. bind ends with a
 * NullPointerException at the first view it cannot find, so a returned binding has every field
 * set.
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

/**
 * One day of flower_sign_item. The status text sits directly in the ConstraintLayout root so its
 * top margin can be set.
 */
public final class FlowerSignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flowerSignItemCountTv;

  @NonNull
  public final ImageView flowerSignItemIv;

  @NonNull
  public final TextView flowerSignItemStatusTv;

  @NonNull
  public final TextView flowerSignItemWeekTv;

  private FlowerSignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flowerSignItemCountTv, @NonNull ImageView flowerSignItemIv,
      @NonNull TextView flowerSignItemStatusTv, @NonNull TextView flowerSignItemWeekTv) {
    this.rootView = rootView;
    this.flowerSignItemCountTv = flowerSignItemCountTv;
    this.flowerSignItemIv = flowerSignItemIv;
    this.flowerSignItemStatusTv = flowerSignItemStatusTv;
    this.flowerSignItemWeekTv = flowerSignItemWeekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the cell's own ConstraintLayout
    // while still giving it LayoutParams from parent when one is passed.
    View root = inflater.inflate(R.layout.flower_sign_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerSignItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.flower_sign_item_iv;
      ImageView flowerSignItemIv = rootView.findViewById(id);
      if (flowerSignItemIv == null) {
        break missingId;
      }

      id = R.id.flower_sign_item_count_tv;
      TextView flowerSignItemCountTv = rootView.findViewById(id);
      if (flowerSignItemCountTv == null) {
        break missingId;
      }

      id = R.id.flower_sign_item_status_tv;
      TextView flowerSignItemStatusTv = rootView.findViewById(id);
      if (flowerSignItemStatusTv == null) {
        break missingId;
      }

      id = R.id.flower_sign_item_week_tv;
      TextView flowerSignItemWeekTv = rootView.findViewById(id);
      if (flowerSignItemWeekTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout ends here in ClassCastException, not in the
      // missing-view exception below.
      return new FlowerSignItemBinding((ConstraintLayout) rootView, flowerSignItemCountTv,
          flowerSignItemIv, flowerSignItemStatusTv, flowerSignItemWeekTv);
    }
    // id holds the ID of the failed lookup; for example, if only the status text is absent, the
    // message names flower_sign_item_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
