/*
 * Binds the scholar screening layout, whose root is a NestedScrollView holding two EditTexts,
 * three LinearLayouts and fifteen TextViews. Both inflate overloads finish in bind, which walks
 * twenty lookups in a fixed order. It builds the holder only when every lookup succeeds; the first
 * missing view aborts with a NullPointerException naming its resource. mScrollView is not looked
 * up but is the root itself, cast partway through the sequence.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentScholarAllSreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its declared type fixes the cast in bind, so the inflated layout root
   * must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtHeightPrice;

  @NonNull
  public final EditText edtLowPrice;

  @NonNull
  public final LinearLayout llCycleParent1;

  @NonNull
  public final LinearLayout llCycleParent2;

  @NonNull
  public final LinearLayout llCycleParent3;

  /**
   * Alias of rootView: bind assigns the cast root to both, so this is not a child view, and
   * getRoot returns the same object.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView tvFifteenDay;

  @NonNull
  public final TextView tvFiveDay;

  @NonNull
  public final TextView tvHundred1Day;

  @NonNull
  public final TextView tvHundred2Day;

  @NonNull
  public final TextView tvHundred3Day;

  @NonNull
  public final TextView tvNinetyDay;

  @NonNull
  public final TextView tvOneDay;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvResetChoice;

  @NonNull
  public final TextView tvScreenChoice;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvSixtyDay;

  @NonNull
  public final TextView tvThirdDay;

  @NonNull
  public final TextView tvThirtyDay;

  @NonNull
  public final TextView tvTwoYear;

  /**
   * Private and called only from bind after all lookups succeed, so no field can be null. Many
   * parameters share the TextView type, so swapping two arguments would still compile but bind
   * each field to the wrong view.
   */
  private FragmentScholarAllSreenBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtHeightPrice, @NonNull EditText edtLowPrice,
      @NonNull LinearLayout llCycleParent1, @NonNull LinearLayout llCycleParent2,
      @NonNull LinearLayout llCycleParent3, @NonNull NestedScrollView mScrollView,
      @NonNull TextView tvFifteenDay, @NonNull TextView tvFiveDay, @NonNull TextView tvHundred1Day,
      @NonNull TextView tvHundred2Day, @NonNull TextView tvHundred3Day,
      @NonNull TextView tvNinetyDay, @NonNull TextView tvOneDay, @NonNull TextView tvOneYear,
      @NonNull TextView tvResetChoice, @NonNull TextView tvScreenChoice,
      @NonNull TextView tvSevenDay, @NonNull TextView tvSixtyDay, @NonNull TextView tvThirdDay,
      @NonNull TextView tvThirtyDay, @NonNull TextView tvTwoYear) {
    this.rootView = rootView;
    this.edtHeightPrice = edtHeightPrice;
    this.edtLowPrice = edtLowPrice;
    this.llCycleParent1 = llCycleParent1;
    this.llCycleParent2 = llCycleParent2;
    this.llCycleParent3 = llCycleParent3;
    this.mScrollView = mScrollView;
    this.tvFifteenDay = tvFifteenDay;
    this.tvFiveDay = tvFiveDay;
    this.tvHundred1Day = tvHundred1Day;
    this.tvHundred2Day = tvHundred2Day;
    this.tvHundred3Day = tvHundred3Day;
    this.tvNinetyDay = tvNinetyDay;
    this.tvOneDay = tvOneDay;
    this.tvOneYear = tvOneYear;
    this.tvResetChoice = tvResetChoice;
    this.tvScreenChoice = tvScreenChoice;
    this.tvSevenDay = tvSevenDay;
    this.tvSixtyDay = tvSixtyDay;
    this.tvThirdDay = tvThirdDay;
    this.tvThirtyDay = tvThirtyDay;
    this.tvTwoYear = tvTwoYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScholarAllSreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScholarAllSreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. The add happens
    // separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scholar_all_sreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScholarAllSreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Labelled block: each failed check breaks to the throw below with id still set to the view
    // that was missing. Reaching the return means all twenty lookups succeeded.
    missingId: {
      id = R.id.edt_height_price;
      EditText edtHeightPrice = rootView.findViewById(id);
      if (edtHeightPrice == null) {
        break missingId;
      }

      id = R.id.edt_low_price;
      EditText edtLowPrice = rootView.findViewById(id);
      if (edtLowPrice == null) {
        break missingId;
      }

      id = R.id.llCycleParent1;
      LinearLayout llCycleParent1 = rootView.findViewById(id);
      if (llCycleParent1 == null) {
        break missingId;
      }

      id = R.id.llCycleParent2;
      LinearLayout llCycleParent2 = rootView.findViewById(id);
      if (llCycleParent2 == null) {
        break missingId;
      }

      id = R.id.llCycleParent3;
      LinearLayout llCycleParent3 = rootView.findViewById(id);
      if (llCycleParent3 == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a NestedScrollView throws
      // ClassCastException here, even if a later id such as tvFifteenDay is also missing, so the
      // missing-view message is never reached in that case.
      NestedScrollView mScrollView = (NestedScrollView) rootView;

      id = R.id.tvFifteenDay;
      TextView tvFifteenDay = rootView.findViewById(id);
      if (tvFifteenDay == null) {
        break missingId;
      }

      id = R.id.tvFiveDay;
      TextView tvFiveDay = rootView.findViewById(id);
      if (tvFiveDay == null) {
        break missingId;
      }

      id = R.id.tvHundred1Day;
      TextView tvHundred1Day = rootView.findViewById(id);
      if (tvHundred1Day == null) {
        break missingId;
      }

      id = R.id.tvHundred2Day;
      TextView tvHundred2Day = rootView.findViewById(id);
      if (tvHundred2Day == null) {
        break missingId;
      }

      id = R.id.tvHundred3Day;
      TextView tvHundred3Day = rootView.findViewById(id);
      if (tvHundred3Day == null) {
        break missingId;
      }

      id = R.id.tvNinetyDay;
      TextView tvNinetyDay = rootView.findViewById(id);
      if (tvNinetyDay == null) {
        break missingId;
      }

      id = R.id.tvOneDay;
      TextView tvOneDay = rootView.findViewById(id);
      if (tvOneDay == null) {
        break missingId;
      }

      id = R.id.tvOneYear;
      TextView tvOneYear = rootView.findViewById(id);
      if (tvOneYear == null) {
        break missingId;
      }

      // Ids here mix underscore names such as tv_reset_choice with camel case names such as
      // tvOneDay. Each R.id constant must match the id written in the layout, whichever style it
      // uses.
      id = R.id.tv_reset_choice;
      TextView tvResetChoice = rootView.findViewById(id);
      if (tvResetChoice == null) {
        break missingId;
      }

      id = R.id.tv_screen_choice;
      TextView tvScreenChoice = rootView.findViewById(id);
      if (tvScreenChoice == null) {
        break missingId;
      }

      id = R.id.tvSevenDay;
      TextView tvSevenDay = rootView.findViewById(id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tvSixtyDay;
      TextView tvSixtyDay = rootView.findViewById(id);
      if (tvSixtyDay == null) {
        break missingId;
      }

      id = R.id.tvThirdDay;
      TextView tvThirdDay = rootView.findViewById(id);
      if (tvThirdDay == null) {
        break missingId;
      }

      id = R.id.tvThirtyDay;
      TextView tvThirtyDay = rootView.findViewById(id);
      if (tvThirtyDay == null) {
        break missingId;
      }

      id = R.id.tvTwoYear;
      TextView tvTwoYear = rootView.findViewById(id);
      if (tvTwoYear == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mScrollView.
      return new FragmentScholarAllSreenBinding((NestedScrollView) rootView, edtHeightPrice,
          edtLowPrice, llCycleParent1, llCycleParent2, llCycleParent3, mScrollView, tvFifteenDay,
          tvFiveDay, tvHundred1Day, tvHundred2Day, tvHundred3Day, tvNinetyDay, tvOneDay, tvOneYear,
          tvResetChoice, tvScreenChoice, tvSevenDay, tvSixtyDay, tvThirdDay, tvThirtyDay,
          tvTwoYear);
    }
    // getResourceName turns the numeric id into its resource name for the message. Example: in a
    // layout lacking only tvTwoYear, the nineteen earlier lookups pass and execution ends here
    // with id equal to R.id.tvTwoYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
