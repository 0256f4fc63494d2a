/*
 * Binds the ten child views of the activity_company_cash_out layout, four of them TitleEditText
 * widgets, to final fields alongside the FrameLayout root. Callers inflate through either inflate
 * overload or pass an existing root to bind; every path ends in bind, which checks each id in
 * field order and stops at the first that is absent, throwing a NullPointerException naming that
 * id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class ActivityCompanyCashOutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, the class bind casts the passed root to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names keep the capital first letter of their layout ids, since each field mirrors the id
   * it is looked up by.
   */
  @NonNull
  public final TitleEditText AccountName;

  @NonNull
  public final TitleEditText CollectionName;

  @NonNull
  public final TitleEditText bankOfDeposit;

  @NonNull
  public final TitleEditText cashOutNumber;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeded, so no argument reaches it as null.
   */
  private ActivityCompanyCashOutBinding(@NonNull FrameLayout rootView,
      @NonNull TitleEditText AccountName, @NonNull TitleEditText CollectionName,
      @NonNull TitleEditText bankOfDeposit, @NonNull TitleEditText cashOutNumber,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llTopTitle, @NonNull TextView tvAddMember,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.AccountName = AccountName;
    this.CollectionName = CollectionName;
    this.bankOfDeposit = bankOfDeposit;
    this.cashOutNumber = cashOutNumber;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.llMiddle = llMiddle;
    this.llTopTitle = llTopTitle;
    this.tvAddMember = tvAddMember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the returned view is
    // always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_company_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.AccountName;
      // findViewById's generic result is cast to TitleEditText on assignment, so a view with this
      // id but another class throws ClassCastException instead of taking the missing-id path.
      TitleEditText AccountName = rootView.findViewById(id);
      if (AccountName == null) {
        break missingId;
      }

      id = R.id.CollectionName;
      TitleEditText CollectionName = rootView.findViewById(id);
      if (CollectionName == null) {
        break missingId;
      }

      id = R.id.bankOfDeposit;
      TitleEditText bankOfDeposit = rootView.findViewById(id);
      if (bankOfDeposit == null) {
        break missingId;
      }

      id = R.id.cashOutNumber;
      TitleEditText cashOutNumber = rootView.findViewById(id);
      if (cashOutNumber == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      // Example: with the first five views present and ivBack missing, the break leaves id at
      // R.id.ivBack, and llMiddle through tvTitle are never searched.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = rootView.findViewById(id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.tvAddMember;
      TextView tvAddMember = rootView.findViewById(id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the argument order must match the
      // constructor's parameter order, since the four TitleEditText arguments share a type and a
      // swap would still compile.
      return new ActivityCompanyCashOutBinding((FrameLayout) rootView, AccountName, CollectionName,
          bankOfDeposit, cashOutNumber, flTopBar, ivBack, llMiddle, llTopTitle, tvAddMember,
          tvTitle);
    }
    // id still holds the lookup that broke out, so the exception names exactly the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
