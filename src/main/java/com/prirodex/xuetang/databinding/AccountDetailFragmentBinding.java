/*
 * Gives typed access to the seventeen child views of the account_detail_fragment layout, whose
 * root is a LinearLayout. inflate builds the tree, attaches it to a parent if asked, and hands it
 * to bind. bind looks up each child by ID in a fixed order and builds the binding only when every
 * lookup succeeds. All fields are final and set once in the private constructor, so each binding
 * refers to exactly one inflated tree.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AccountDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetail1Tv;

  @NonNull
  public final TextView accountDetail2Tv;

  @NonNull
  public final TextView accountDetail3Tv;

  @NonNull
  public final TextView accountDetail4Tv;

  @NonNull
  public final TextView accountDetail5Tv;

  @NonNull
  public final TextView accountDetail6Tv;

  @NonNull
  public final TextView accountDetailContent6Tv;

  @NonNull
  public final TextView accountDetailCurrentStatusTv;

  /**
   * This field is typed as FrameLayout, so the layout element with this ID must be a FrameLayout
   * or a subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  public final FrameLayout accountDetailCustomerServiceLl;

  @NonNull
  public final TextView accountDetailDateTv;

  @NonNull
  public final TextView accountDetailMoneyTv;

  @NonNull
  public final LinearLayout accountDetailPayMoneyStatusLl;

  /**
   * This field is typed as the androidx RecyclerView, so the layout must use that class, or a
   * subclass, for this ID. A different view class fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView accountDetailPayMoneyStatusRv;

  @NonNull
  public final TextView accountDetailSourceTv;

  @NonNull
  public final TextView accountDetailTypeTv;

  @NonNull
  public final TextView orderDetailSellerIdTv;

  @NonNull
  public final TextView orderDetailTrasactionIdTv;

  private AccountDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetail1Tv, @NonNull TextView accountDetail2Tv,
      @NonNull TextView accountDetail3Tv, @NonNull TextView accountDetail4Tv,
      @NonNull TextView accountDetail5Tv, @NonNull TextView accountDetail6Tv,
      @NonNull TextView accountDetailContent6Tv, @NonNull TextView accountDetailCurrentStatusTv,
      @NonNull FrameLayout accountDetailCustomerServiceLl,
      @NonNull TextView accountDetailDateTv, @NonNull TextView accountDetailMoneyTv,
      @NonNull LinearLayout accountDetailPayMoneyStatusLl,
      @NonNull RecyclerView accountDetailPayMoneyStatusRv,
      @NonNull TextView accountDetailSourceTv, @NonNull TextView accountDetailTypeTv,
      @NonNull TextView orderDetailSellerIdTv, @NonNull TextView orderDetailTrasactionIdTv) {
    this.rootView = rootView;
    this.accountDetail1Tv = accountDetail1Tv;
    this.accountDetail2Tv = accountDetail2Tv;
    this.accountDetail3Tv = accountDetail3Tv;
    this.accountDetail4Tv = accountDetail4Tv;
    this.accountDetail5Tv = accountDetail5Tv;
    this.accountDetail6Tv = accountDetail6Tv;
    this.accountDetailContent6Tv = accountDetailContent6Tv;
    this.accountDetailCurrentStatusTv = accountDetailCurrentStatusTv;
    this.accountDetailCustomerServiceLl = accountDetailCustomerServiceLl;
    this.accountDetailDateTv = accountDetailDateTv;
    this.accountDetailMoneyTv = accountDetailMoneyTv;
    this.accountDetailPayMoneyStatusLl = accountDetailPayMoneyStatusLl;
    this.accountDetailPayMoneyStatusRv = accountDetailPayMoneyStatusRv;
    this.accountDetailSourceTv = accountDetailSourceTv;
    this.accountDetailTypeTv = accountDetailTypeTv;
    this.orderDetailSellerIdTv = orderDetailSellerIdTv;
    this.orderDetailTrasactionIdTv = orderDetailTrasactionIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no LayoutParams from its
    // XML layout_ attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching LayoutParams for the root.
    // Attaching is always deferred to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the error code after it, with id still
    // holding the ID that was not found. A full pass returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // Lookups run in field order, and the first null ends the search. For example, if both
      // account_detail2_tv and account_detail5_tv are missing, the exception names only
      // account_detail2_tv.
      id = R.id.account_detail1_tv;
      TextView accountDetail1Tv = rootView.findViewById(id);
      if (accountDetail1Tv == null) {
        break missingId;
      }

      id = R.id.account_detail2_tv;
      TextView accountDetail2Tv = rootView.findViewById(id);
      if (accountDetail2Tv == null) {
        break missingId;
      }

      id = R.id.account_detail3_tv;
      TextView accountDetail3Tv = rootView.findViewById(id);
      if (accountDetail3Tv == null) {
        break missingId;
      }

      id = R.id.account_detail4_tv;
      TextView accountDetail4Tv = rootView.findViewById(id);
      if (accountDetail4Tv == null) {
        break missingId;
      }

      id = R.id.account_detail5_tv;
      TextView accountDetail5Tv = rootView.findViewById(id);
      if (accountDetail5Tv == null) {
        break missingId;
      }

      id = R.id.account_detail6_tv;
      TextView accountDetail6Tv = rootView.findViewById(id);
      if (accountDetail6Tv == null) {
        break missingId;
      }

      id = R.id.account_detail_content6_tv;
      TextView accountDetailContent6Tv = rootView.findViewById(id);
      if (accountDetailContent6Tv == null) {
        break missingId;
      }

      id = R.id.account_detail_current_status_tv;
      TextView accountDetailCurrentStatusTv = rootView.findViewById(id);
      if (accountDetailCurrentStatusTv == null) {
        break missingId;
      }

      id = R.id.account_detail_customer_service_ll;
      FrameLayout accountDetailCustomerServiceLl = rootView.findViewById(id);
      if (accountDetailCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.account_detail_date_tv;
      TextView accountDetailDateTv = rootView.findViewById(id);
      if (accountDetailDateTv == null) {
        break missingId;
      }

      id = R.id.account_detail_money_tv;
      TextView accountDetailMoneyTv = rootView.findViewById(id);
      if (accountDetailMoneyTv == null) {
        break missingId;
      }

      id = R.id.account_detail_pay_money_status_ll;
      LinearLayout accountDetailPayMoneyStatusLl = rootView.findViewById(id);
      if (accountDetailPayMoneyStatusLl == null) {
        break missingId;
      }

      id = R.id.account_detail_pay_money_status_rv;
      RecyclerView accountDetailPayMoneyStatusRv = rootView.findViewById(id);
      if (accountDetailPayMoneyStatusRv == null) {
        break missingId;
      }

      id = R.id.account_detail_source_tv;
      TextView accountDetailSourceTv = rootView.findViewById(id);
      if (accountDetailSourceTv == null) {
        break missingId;
      }

      id = R.id.account_detail_type_tv;
      TextView accountDetailTypeTv = rootView.findViewById(id);
      if (accountDetailTypeTv == null) {
        break missingId;
      }

      id = R.id.order_detail_seller_id_tv;
      TextView orderDetailSellerIdTv = rootView.findViewById(id);
      if (orderDetailSellerIdTv == null) {
        break missingId;
      }

      id = R.id.order_detail_trasaction_id_tv;
      TextView orderDetailTrasactionIdTv = rootView.findViewById(id);
      if (orderDetailTrasactionIdTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups succeed. So a root of
      // the wrong type shows up as ClassCastException, while a missing child shows up as the named
      // NullPointerException below.
      return new AccountDetailFragmentBinding((LinearLayout) rootView, accountDetail1Tv,
          accountDetail2Tv, accountDetail3Tv, accountDetail4Tv, accountDetail5Tv, accountDetail6Tv,
          accountDetailContent6Tv, accountDetailCurrentStatusTv, accountDetailCustomerServiceLl,
          accountDetailDateTv, accountDetailMoneyTv, accountDetailPayMoneyStatusLl,
          accountDetailPayMoneyStatusRv, accountDetailSourceTv, accountDetailTypeTv,
          orderDetailSellerIdTv, orderDetailTrasactionIdTv);
    }
    // getResourceName turns the int ID back into its package:id/name form. For example, a missing
    // account_detail5_tv yields a message ending in id/account_detail5_tv, which points straight
    // at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
