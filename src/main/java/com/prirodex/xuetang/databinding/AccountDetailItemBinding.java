/*
 * Binds the account_detail_item layout: a LinearLayout root holding two TextViews, both required.
 * inflate(inflater, parent, false) gives the root LayoutParams from the parent without adding it.
 * bind looks up both children and throws, naming the first ID that is missing.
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

public final class AccountDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailItemTimeTv;

  @NonNull
  public final TextView accountDetailItemTv;

  private AccountDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailItemTimeTv, @NonNull TextView accountDetailItemTv) {
    this.rootView = rootView;
    this.accountDetailItemTimeTv = accountDetailItemTimeTv;
    this.accountDetailItemTv = accountDetailItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id set to that lookup's ID. For example, a missing
    // account_detail_item_tv yields a message ending in id/account_detail_item_tv.
    missingId: {
      id = R.id.account_detail_item_time_tv;
      TextView accountDetailItemTimeTv = rootView.findViewById(id);
      if (accountDetailItemTimeTv == null) {
        break missingId;
      }

      // This lookup comes second, so if both TextViews are missing, only
      // account_detail_item_time_tv is reported.
      id = R.id.account_detail_item_tv;
      TextView accountDetailItemTv = rootView.findViewById(id);
      if (accountDetailItemTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found. A root of the wrong type
      // throws ClassCastException here rather than the missing-ID message.
      return new AccountDetailItemBinding((LinearLayout) rootView, accountDetailItemTimeTv,
          accountDetailItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
