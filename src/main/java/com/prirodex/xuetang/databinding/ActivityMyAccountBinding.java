/*
 * Wraps the activity_my_account layout in typed references to its FrameLayout root and nineteen
 * child views. Both inflate overloads end in bind, which finds each child by id beneath the root
 * and builds an instance only once every lookup has succeeded. The fields are final and set once
 * by a private constructor, so instances come only from inflate or bind, and their views can be
 * used without null checks. A missing child stops binding with a NullPointerException naming its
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to FrameLayout. bind casts
   * the given root to this class, so the layout's top element has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final LinearLayout llCashOutMoney;

  @NonNull
  public final LinearLayout llCrashOutTips;

  @NonNull
  public final LinearLayout llFrozenMoney;

  @NonNull
  public final LinearLayout llGoInAccount;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCashOutClick;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvGoInAccount;

  @NonNull
  public final TextView tvIncomeType;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Called only from bind, after every argument has been null-checked. Many parameters share a
   * type, so swapping two of them in that call still compiles and wires a field to the wrong view.
   */
  private ActivityMyAccountBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTopBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivTipIcon,
      @NonNull LinearLayout llCashOutMoney, @NonNull LinearLayout llCrashOutTips,
      @NonNull LinearLayout llFrozenMoney, @NonNull LinearLayout llGoInAccount,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llTopTitle,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCashOutClick, @NonNull TextView tvCashOutMoney,
      @NonNull TextView tvFrozenMoney, @NonNull TextView tvGoInAccount,
      @NonNull TextView tvIncomeType, @NonNull TextView tvMonthly, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivTipIcon = ivTipIcon;
    this.llCashOutMoney = llCashOutMoney;
    this.llCrashOutTips = llCrashOutTips;
    this.llFrozenMoney = llFrozenMoney;
    this.llGoInAccount = llGoInAccount;
    this.llMiddle = llMiddle;
    this.llTopTitle = llTopTitle;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvCashOutClick = tvCashOutClick;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvGoInAccount = tvGoInAccount;
    this.tvIncomeType = tvIncomeType;
    this.tvMonthly = tvMonthly;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With true, LayoutInflater returns the parent rather
    // than the new view, and bind would then cast and search the wrong view. Detached inflation
    // still lets parent supply LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The return inside this block leaves the method on success, so the lines after the block run
    // only after a break, with id naming the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so if ivBack and tvTitle are both missing, only ivBack is
      // reported. A view with the right id but the wrong class is not caught here; the
      // assignment's cast throws ClassCastException instead.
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

      id = R.id.ivTipIcon;
      ImageView ivTipIcon = rootView.findViewById(id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.llCashOutMoney;
      LinearLayout llCashOutMoney = rootView.findViewById(id);
      if (llCashOutMoney == null) {
        break missingId;
      }

      id = R.id.llCrashOutTips;
      LinearLayout llCrashOutTips = rootView.findViewById(id);
      if (llCrashOutTips == null) {
        break missingId;
      }

      id = R.id.llFrozenMoney;
      LinearLayout llFrozenMoney = rootView.findViewById(id);
      if (llFrozenMoney == null) {
        break missingId;
      }

      id = R.id.llGoInAccount;
      LinearLayout llGoInAccount = rootView.findViewById(id);
      if (llGoInAccount == null) {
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

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCashOutClick;
      TextView tvCashOutClick = rootView.findViewById(id);
      if (tvCashOutClick == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoney;
      TextView tvCashOutMoney = rootView.findViewById(id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tvFrozenMoney;
      TextView tvFrozenMoney = rootView.findViewById(id);
      if (tvFrozenMoney == null) {
        break missingId;
      }

      id = R.id.tvGoInAccount;
      TextView tvGoInAccount = rootView.findViewById(id);
      if (tvGoInAccount == null) {
        break missingId;
      }

      id = R.id.tvIncomeType;
      TextView tvIncomeType = rootView.findViewById(id);
      if (tvIncomeType == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = rootView.findViewById(id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((FrameLayout) rootView, flTopBar, ivBack, ivTipIcon,
          llCashOutMoney, llCrashOutTips, llFrozenMoney, llGoInAccount, llMiddle, llTopTitle,
          rvContent, smartRefresh, tvCashOutClick, tvCashOutMoney, tvFrozenMoney, tvGoInAccount,
          tvIncomeType, tvMonthly, tvTitle, vDivider);
    }
    // getResourceName expands the int id to the form package:id/entry, so a missing ivBack gives a
    // message ending in id/ivBack. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
