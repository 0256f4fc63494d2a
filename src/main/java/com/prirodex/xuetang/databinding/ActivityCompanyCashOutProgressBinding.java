/*
 * Maps the activity_company_cash_out_progress layout onto typed fields: a ConstraintLayout root
 * and twenty-three child views, many of them in numbered sets of state images, date texts,
 * progress texts and plain views. The two inflate overloads and bind form one chain, with the
 * short inflate delegating to the long one and the long one handing its root to bind. bind
 * searches for each view by id in declaration order, returns a filled holder only when none is
 * missing, and otherwise throws a NullPointerException naming the first id not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityCompanyCashOutProgressBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentState1;

  @NonNull
  public final ImageView ivCurrentState2;

  @NonNull
  public final ImageView ivCurrentState3;

  /**
   * Typed as View, unlike ivCurrentState1 to ivCurrentState3, so only View methods are available
   * on it without a cast; bind accepts any view class for this id.
   */
  @NonNull
  public final View ivCurrentState4;

  /**
   * Each numbered field is its own view and its own lookup in bind; the numbers are part of the
   * ids, not an index, so there is no array to iterate over.
   */
  @NonNull
  public final TextView tvCashOutDate1;

  @NonNull
  public final TextView tvCashOutDate2;

  @NonNull
  public final TextView tvCashOutDate3;

  @NonNull
  public final TextView tvCashOutDate4;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvCashOutProgress1;

  @NonNull
  public final TextView tvCashOutProgress2;

  @NonNull
  public final TextView tvCashOutProgress3;

  @NonNull
  public final TextView tvCashOutProgress4;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvCurrentState2;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvTitle;

  /**
   * The vCashOutProgress fields are plain Views, so bind places no class requirement on them;
   * their suffixes 1, 2, 4 and 5 are the layout ids as written.
   */
  @NonNull
  public final View vCashOutProgress1;

  @NonNull
  public final View vCashOutProgress2;

  @NonNull
  public final View vCashOutProgress4;

  @NonNull
  public final View vCashOutProgress5;

  /**
   * Takes all twenty-four views positionally; many share the types TextView or View, so a swapped
   * argument would compile and bind the wrong view, which makes the order in bind's call
   * significant.
   */
  private ActivityCompanyCashOutProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivCurrentState1,
      @NonNull ImageView ivCurrentState2, @NonNull ImageView ivCurrentState3,
      @NonNull View ivCurrentState4, @NonNull TextView tvCashOutDate1,
      @NonNull TextView tvCashOutDate2, @NonNull TextView tvCashOutDate3,
      @NonNull TextView tvCashOutDate4, @NonNull TextView tvCashOutMoney,
      @NonNull TextView tvCashOutProgress1, @NonNull TextView tvCashOutProgress2,
      @NonNull TextView tvCashOutProgress3, @NonNull TextView tvCashOutProgress4,
      @NonNull TextView tvCurrentState, @NonNull TextView tvCurrentState2,
      @NonNull TextView tvFinished, @NonNull TextView tvTitle, @NonNull View vCashOutProgress1,
      @NonNull View vCashOutProgress2, @NonNull View vCashOutProgress4,
      @NonNull View vCashOutProgress5) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivCurrentState1 = ivCurrentState1;
    this.ivCurrentState2 = ivCurrentState2;
    this.ivCurrentState3 = ivCurrentState3;
    this.ivCurrentState4 = ivCurrentState4;
    this.tvCashOutDate1 = tvCashOutDate1;
    this.tvCashOutDate2 = tvCashOutDate2;
    this.tvCashOutDate3 = tvCashOutDate3;
    this.tvCashOutDate4 = tvCashOutDate4;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvCashOutProgress1 = tvCashOutProgress1;
    this.tvCashOutProgress2 = tvCashOutProgress2;
    this.tvCashOutProgress3 = tvCashOutProgress3;
    this.tvCashOutProgress4 = tvCashOutProgress4;
    this.tvCurrentState = tvCurrentState;
    this.tvCurrentState2 = tvCurrentState2;
    this.tvFinished = tvFinished;
    this.tvTitle = tvTitle;
    this.vCashOutProgress1 = vCashOutProgress1;
    this.vCashOutProgress2 = vCashOutProgress2;
    this.vCashOutProgress4 = vCashOutProgress4;
    this.vCashOutProgress5 = vCashOutProgress5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCashOutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the inflated view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCashOutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always gets false so it returns the layout
    // root, and attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_company_cash_out_progress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCashOutProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block gives every failed lookup a single exit via break, skipping the constructor
    // call at its end.
    missingId: {
      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts to ImageView; a view with this id but a
      // different class raises ClassCastException rather than the missing-id error.
      id = R.id.ivCurrentState1;
      ImageView ivCurrentState1 = rootView.findViewById(id);
      if (ivCurrentState1 == null) {
        break missingId;
      }

      id = R.id.ivCurrentState2;
      ImageView ivCurrentState2 = rootView.findViewById(id);
      if (ivCurrentState2 == null) {
        break missingId;
      }

      id = R.id.ivCurrentState3;
      ImageView ivCurrentState3 = rootView.findViewById(id);
      if (ivCurrentState3 == null) {
        break missingId;
      }

      // A View-typed lookup like this one fails only when the id is absent, never because of the
      // view's class.
      id = R.id.ivCurrentState4;
      View ivCurrentState4 = rootView.findViewById(id);
      if (ivCurrentState4 == null) {
        break missingId;
      }

      id = R.id.tvCashOutDate1;
      TextView tvCashOutDate1 = rootView.findViewById(id);
      if (tvCashOutDate1 == null) {
        break missingId;
      }

      id = R.id.tvCashOutDate2;
      TextView tvCashOutDate2 = rootView.findViewById(id);
      if (tvCashOutDate2 == null) {
        break missingId;
      }

      id = R.id.tvCashOutDate3;
      TextView tvCashOutDate3 = rootView.findViewById(id);
      if (tvCashOutDate3 == null) {
        break missingId;
      }

      id = R.id.tvCashOutDate4;
      TextView tvCashOutDate4 = rootView.findViewById(id);
      if (tvCashOutDate4 == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoney;
      TextView tvCashOutMoney = rootView.findViewById(id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tvCashOutProgress1;
      TextView tvCashOutProgress1 = rootView.findViewById(id);
      if (tvCashOutProgress1 == null) {
        break missingId;
      }

      // Example: if tvCashOutProgress2 is absent, id is R.id.tvCashOutProgress2 when the break
      // runs, the message names it, and the ten lookups after it are skipped.
      id = R.id.tvCashOutProgress2;
      TextView tvCashOutProgress2 = rootView.findViewById(id);
      if (tvCashOutProgress2 == null) {
        break missingId;
      }

      id = R.id.tvCashOutProgress3;
      TextView tvCashOutProgress3 = rootView.findViewById(id);
      if (tvCashOutProgress3 == null) {
        break missingId;
      }

      id = R.id.tvCashOutProgress4;
      TextView tvCashOutProgress4 = rootView.findViewById(id);
      if (tvCashOutProgress4 == null) {
        break missingId;
      }

      id = R.id.tvCurrentState;
      TextView tvCurrentState = rootView.findViewById(id);
      if (tvCurrentState == null) {
        break missingId;
      }

      id = R.id.tvCurrentState2;
      TextView tvCurrentState2 = rootView.findViewById(id);
      if (tvCurrentState2 == null) {
        break missingId;
      }

      id = R.id.tvFinished;
      TextView tvFinished = rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCashOutProgress1;
      View vCashOutProgress1 = rootView.findViewById(id);
      if (vCashOutProgress1 == null) {
        break missingId;
      }

      id = R.id.vCashOutProgress2;
      View vCashOutProgress2 = rootView.findViewById(id);
      if (vCashOutProgress2 == null) {
        break missingId;
      }

      id = R.id.vCashOutProgress4;
      View vCashOutProgress4 = rootView.findViewById(id);
      if (vCashOutProgress4 == null) {
        break missingId;
      }

      id = R.id.vCashOutProgress5;
      View vCashOutProgress5 = rootView.findViewById(id);
      if (vCashOutProgress5 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups found a view; casting rootView to
      // ConstraintLayout throws ClassCastException if bind was handed a root of another class.
      return new ActivityCompanyCashOutProgressBinding((ConstraintLayout) rootView, flTopBar, ivBack,
          ivCurrentState1, ivCurrentState2, ivCurrentState3, ivCurrentState4, tvCashOutDate1,
          tvCashOutDate2, tvCashOutDate3, tvCashOutDate4, tvCashOutMoney, tvCashOutProgress1,
          tvCashOutProgress2, tvCashOutProgress3, tvCashOutProgress4, tvCurrentState,
          tvCurrentState2, tvFinished, tvTitle, vCashOutProgress1, vCashOutProgress2,
          vCashOutProgress4, vCashOutProgress5);
    }
    // id is left at the failed lookup's value, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so bind's @NonNull result holds
    // on every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
