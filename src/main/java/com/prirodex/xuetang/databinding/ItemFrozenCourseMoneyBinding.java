/*
 * Binds the item_frozen_course_money layout, a LinearLayout root, to nine TextView fields named
 * for a course title, for buy, cycle and frozen day and title pairs, and for today and total
 * frozen values. Callers obtain an instance from either inflate overload, both of which pass the
 * inflated root to bind, or from bind directly on an existing view. bind looks up every field in a
 * fixed order and throws on the first that is absent, so a returned binding never carries a null
 * view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemFrozenCourseMoneyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView tvFrozenDay;

  @NonNull
  public final TextView tvFrozenTitle;

  @NonNull
  public final TextView tvTodayFrozen;

  @NonNull
  public final TextView tvTotalFrozen;

  private ItemFrozenCourseMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyDay,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvCourseTitle, @NonNull TextView tvCycleDay,
      @NonNull TextView tvCycleTitle, @NonNull TextView tvFrozenDay,
      @NonNull TextView tvFrozenTitle, @NonNull TextView tvTodayFrozen,
      @NonNull TextView tvTotalFrozen) {
    this.rootView = rootView;
    this.tvBuyDay = tvBuyDay;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCycleDay = tvCycleDay;
    this.tvCycleTitle = tvCycleTitle;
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
  public static ItemFrozenCourseMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrozenCourseMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and the addView below
    // does the attach so the root is added once. attachToParent true with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.item_frozen_course_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing child throws while the root may already be in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFrozenCourseMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.tvBuyDay;
      // findViewById searches the root and its descendants; assigning id first lets the message
      // after the block name whichever lookup failed.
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

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here, after all nine lookups succeeded.
      return new ItemFrozenCourseMoneyBinding((LinearLayout) rootView, tvBuyDay, tvBuyTitle,
          tvCourseTitle, tvCycleDay, tvCycleTitle, tvFrozenDay, tvFrozenTitle, tvTodayFrozen,
          tvTotalFrozen);
    }
    // Reached only by a break: if tvCycleDay is missing, id is R.id.tvCycleDay and the five
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
