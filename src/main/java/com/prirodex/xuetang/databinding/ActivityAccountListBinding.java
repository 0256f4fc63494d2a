/*
 * Binds the activity_account_list layout. inflate builds the tree, and bind resolves four children
 * by id: two plain views and two included layouts that are wrapped in their own binding classes.
 * Any missing id ends the lookups and throws a NullPointerException naming it, so a returned
 * instance always holds all four.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountListRv;

  @NonNull
  public final SmartRefreshLayout accountListSrl;

  /**
   * Holds a binding rather than a view: the included layout's root, found by account_list_sticky,
   * is handed to StudentBenefitMonthItemBinding.bind, and its inner views are reached through that
   * object.
   */
  @NonNull
  public final StudentBenefitMonthItemBinding accountListSticky;

  @NonNull
  public final HeaderPublicAccountListBinding accountListTitle;

  private ActivityAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountListRv, @NonNull SmartRefreshLayout accountListSrl,
      @NonNull StudentBenefitMonthItemBinding accountListSticky,
      @NonNull HeaderPublicAccountListBinding accountListTitle) {
    this.rootView = rootView;
    this.accountListRv = accountListRv;
    this.accountListSrl = accountListSrl;
    this.accountListSticky = accountListSticky;
    this.accountListTitle = accountListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_list_rv;
      RecyclerView accountListRv = rootView.findViewById(id);
      if (accountListRv == null) {
        break missingId;
      }

      id = R.id.account_list_srl;
      SmartRefreshLayout accountListSrl = rootView.findViewById(id);
      if (accountListSrl == null) {
        break missingId;
      }

      id = R.id.account_list_sticky;
      // Looked up as a plain View because only its presence is checked here. The typed wrapping
      // comes after the null check, so the included binding's bind never receives null.
      View accountListSticky = rootView.findViewById(id);
      if (accountListSticky == null) {
        break missingId;
      }
      StudentBenefitMonthItemBinding binding_accountListSticky = StudentBenefitMonthItemBinding.bind(accountListSticky);

      id = R.id.account_list_title;
      View accountListTitle = rootView.findViewById(id);
      if (accountListTitle == null) {
        break missingId;
      }
      HeaderPublicAccountListBinding binding_accountListTitle = HeaderPublicAccountListBinding.bind(accountListTitle);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityAccountListBinding((LinearLayout) rootView, accountListRv, accountListSrl,
          binding_accountListSticky, binding_accountListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
