/*
 * Binds the item_frozen_scholarship layout, a LinearLayout root, to one ImageView and ten
 * TextViews. Its TextView fields repeat ItemFrozenCourseMoneyBinding's nine by name and add
 * tvDesc, with ivFrozenState as the image. Code filling both can use the same field names, but the
 * two types are unrelated. Both inflate overloads end in bind, which looks up the eleven children
 * in order and throws on the first absent one, so a returned binding never holds a null view.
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

public final class ItemFrozenScholarshipBinding implements ViewBinding {
  /**
   * Private and reached through getRoot as a LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-TextView child; it is looked up first, so a layout lacking it fails before any
   * text view is checked.
   */
  @NonNull
  public final ImageView ivFrozenState;

  @NonNull
  public final TextView tvBuyDay;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCycleDay;

  @NonNull
  public final TextView tvCycleTitle;

  /**
   * The one TextView not present in ItemFrozenCourseMoneyBinding, so a layout for that binding
   * would fail here.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFrozenDay;

  @NonNull
  public final TextView tvFrozenTitle;

  @NonNull
  public final TextView tvTodayFrozen;

  @NonNull
  public final TextView tvTotalFrozen;

  private ItemFrozenScholarshipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFrozenState, @NonNull TextView tvBuyDay, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCycleDay,
      @NonNull TextView tvCycleTitle, @NonNull TextView tvDesc, @NonNull TextView tvFrozenDay,
      @NonNull TextView tvFrozenTitle, @NonNull TextView tvTodayFrozen,
      @NonNull TextView tvTotalFrozen) {
    this.rootView = rootView;
    this.ivFrozenState = ivFrozenState;
    this.tvBuyDay = tvBuyDay;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCycleDay = tvCycleDay;
    this.tvCycleTitle = tvCycleTitle;
    this.tvDesc = tvDesc;
    this.tvFrozenDay = tvFrozenDay;
    this.tvFrozenTitle = tvFrozenTitle;
    this.tvTodayFrozen = tvTodayFrozen;
    this.tvTotalFrozen = tvTotalFrozen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrozenScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrozenScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and the addView below
    // attaches once. Passing true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_frozen_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing child still throws after the root was added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemFrozenScholarshipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.ivFrozenState;
      // findViewById searches the root and its descendants; id is assigned first so the message
      // after the block names the failing lookup.
      ImageView ivFrozenState = rootView.findViewById(id);
      if (ivFrozenState == null) {
        break missingId;
      }

      id = R.id.tvBuyDay;
      TextView tvBuyDay = rootView.findViewById(id);
      if (tvBuyDay == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      TextView tvBuyTitle = rootView.findViewById(id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCycleDay;
      TextView tvCycleDay = rootView.findViewById(id);
      if (tvCycleDay == null) {
        break missingId;
      }

      id = R.id.tvCycleTitle;
      TextView tvCycleTitle = rootView.findViewById(id);
      if (tvCycleTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFrozenDay;
      TextView tvFrozenDay = rootView.findViewById(id);
      if (tvFrozenDay == null) {
        break missingId;
      }

      id = R.id.tvFrozenTitle;
      TextView tvFrozenTitle = rootView.findViewById(id);
      if (tvFrozenTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayFrozen;
      TextView tvTodayFrozen = rootView.findViewById(id);
      if (tvTodayFrozen == null) {
        break missingId;
      }

      id = R.id.tvTotalFrozen;
      TextView tvTotalFrozen = rootView.findViewById(id);
      if (tvTotalFrozen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemFrozenScholarshipBinding((LinearLayout) rootView, ivFrozenState, tvBuyDay,
          tvBuyTitle, tvCourseTitle, tvCycleDay, tvCycleTitle, tvDesc, tvFrozenDay, tvFrozenTitle,
          tvTodayFrozen, tvTotalFrozen);
    }
    // Reached only via a break: with tvDesc missing, id is R.id.tvDesc and the four lookups after
    // it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
