/*
 * Binds the activity_cash_out layout: it inflates the tree or takes an existing one, finds 26
 * views by id, and keeps them, plus the root, in final public fields. Among them are an EditText,
 * a GridRadioGroup, two JustifyTextView instances and a CircleImageView from the common.view
 * package, and a top_bar view wrapped in its own binding. Control runs from an inflate overload to
 * bind and then to the private constructor. bind is the only place the views are checked, and it
 * stops at the first one it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;
import com.prirodex.xuetang.common.view.GridRadioGroup;
import com.prirodex.xuetang.common.view.JustifyTextView;

public final class ActivityCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final CircleImageView ivIconWx;

  @NonNull
  public final ImageView ivTriangleLogo;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llCustomPart;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llFrozenMoney;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llReBindWx;

  @NonNull
  public final GridRadioGroup rgCash;

  /**
   * Holds the object returned by HeaderPublicTransparentBlackBinding.bind for the top_bar view,
   * not the view itself.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvAllCashOut;

  @NonNull
  public final TextView tvCashTip;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final JustifyTextView tvCustomerService;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvMonthProfit;

  @NonNull
  public final TextView tvNextDesc;

  @NonNull
  public final TextView tvNowProfit;

  @NonNull
  public final TextView tvReBindWx;

  @NonNull
  public final TextView tvReBindWxTip;

  @NonNull
  public final JustifyTextView tvRules;

  @NonNull
  public final TextView tvShowCash;

  @NonNull
  public final TextView tvWxName;

  /**
   * Typed as a plain View, so bind accepts any view class under v_station_location without a cast
   * failure.
   */
  @NonNull
  public final View vStationLocation;

  private ActivityCashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etCash, @NonNull CircleImageView ivIconWx,
      @NonNull ImageView ivTriangleLogo, @NonNull LinearLayout llBindWx,
      @NonNull LinearLayout llCustomPart, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llFrozenMoney, @NonNull LinearLayout llProfit,
      @NonNull LinearLayout llReBindWx, @NonNull GridRadioGroup rgCash,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvAllCashOut,
      @NonNull TextView tvCashTip, @NonNull TextView tvCurrentMonth,
      @NonNull JustifyTextView tvCustomerService, @NonNull TextView tvFrozenMoney,
      @NonNull TextView tvMonthProfit, @NonNull TextView tvNextDesc, @NonNull TextView tvNowProfit,
      @NonNull TextView tvReBindWx, @NonNull TextView tvReBindWxTip,
      @NonNull JustifyTextView tvRules, @NonNull TextView tvShowCash, @NonNull TextView tvWxName,
      @NonNull View vStationLocation) {
    // The constructor only copies references. bind is its sole caller and runs it only after every
    // argument has passed a null check.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCash = etCash;
    this.ivIconWx = ivIconWx;
    this.ivTriangleLogo = ivTriangleLogo;
    this.llBindWx = llBindWx;
    this.llCustomPart = llCustomPart;
    this.llDefault = llDefault;
    this.llFrozenMoney = llFrozenMoney;
    this.llProfit = llProfit;
    this.llReBindWx = llReBindWx;
    this.rgCash = rgCash;
    this.topBar = topBar;
    this.tvAllCashOut = tvAllCashOut;
    this.tvCashTip = tvCashTip;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCustomerService = tvCustomerService;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvMonthProfit = tvMonthProfit;
    this.tvNextDesc = tvNextDesc;
    this.tvNowProfit = tvNowProfit;
    this.tvReBindWx = tvReBindWx;
    this.tvReBindWxTip = tvReBindWxTip;
    this.tvRules = tvRules;
    this.tvShowCash = tvShowCash;
    this.tvWxName = tvWxName;
    this.vStationLocation = vStationLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given. When an inflate overload
    // was used, this is the view it inflated.
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds its id for the error below.
    int id;
    // Only the first missing id is reported. If both ll_default and tv_wx_name were absent, the
    // error names ll_default, the seventh lookup, and the remaining 19 lookups never run.
    missingId: {
      id = R.id.btn_confirm;
      // The generic findViewById result is cast to TextView at this assignment. A Button under
      // btn_confirm passes because it extends TextView, but an unrelated class throws
      // ClassCastException instead of leaving the block.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_cash;
      EditText etCash = rootView.findViewById(id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.iv_icon_wx;
      CircleImageView ivIconWx = rootView.findViewById(id);
      if (ivIconWx == null) {
        break missingId;
      }

      id = R.id.iv_triangle_logo;
      ImageView ivTriangleLogo = rootView.findViewById(id);
      if (ivTriangleLogo == null) {
        break missingId;
      }

      id = R.id.ll_bind_wx;
      LinearLayout llBindWx = rootView.findViewById(id);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.ll_custom_part;
      LinearLayout llCustomPart = rootView.findViewById(id);
      if (llCustomPart == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_frozen_money;
      LinearLayout llFrozenMoney = rootView.findViewById(id);
      if (llFrozenMoney == null) {
        break missingId;
      }

      id = R.id.ll_profit;
      LinearLayout llProfit = rootView.findViewById(id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.ll_re_bind_wx;
      LinearLayout llReBindWx = rootView.findViewById(id);
      if (llReBindWx == null) {
        break missingId;
      }

      id = R.id.rg_cash;
      // The same cast rule applies to the custom GridRadioGroup: the view under rg_cash must be
      // that class or a subclass.
      GridRadioGroup rgCash = rootView.findViewById(id);
      if (rgCash == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Kept as a plain View so any class under top_bar is accepted; it is wrapped in its typed
      // binding on the next step.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The header binding is built before the later lookups, so an exception raised inside it
      // escapes bind before tv_all_cash_out and the rest are checked.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tv_all_cash_out;
      TextView tvAllCashOut = rootView.findViewById(id);
      if (tvAllCashOut == null) {
        break missingId;
      }

      id = R.id.tv_cash_tip;
      TextView tvCashTip = rootView.findViewById(id);
      if (tvCashTip == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      // tv_customer_service and tvRules must both be JustifyTextView instances; a plain TextView
      // under either id fails the cast.
      JustifyTextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_frozen_money;
      TextView tvFrozenMoney = rootView.findViewById(id);
      if (tvFrozenMoney == null) {
        break missingId;
      }

      id = R.id.tv_month_profit;
      TextView tvMonthProfit = rootView.findViewById(id);
      if (tvMonthProfit == null) {
        break missingId;
      }

      id = R.id.tv_next_desc;
      TextView tvNextDesc = rootView.findViewById(id);
      if (tvNextDesc == null) {
        break missingId;
      }

      id = R.id.tv_now_profit;
      TextView tvNowProfit = rootView.findViewById(id);
      if (tvNowProfit == null) {
        break missingId;
      }

      id = R.id.tv_re_bind_wx;
      TextView tvReBindWx = rootView.findViewById(id);
      if (tvReBindWx == null) {
        break missingId;
      }

      id = R.id.tv_re_bind_wx_tip;
      TextView tvReBindWxTip = rootView.findViewById(id);
      if (tvReBindWxTip == null) {
        break missingId;
      }

      id = R.id.tvRules;
      JustifyTextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_show_cash;
      TextView tvShowCash = rootView.findViewById(id);
      if (tvShowCash == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = rootView.findViewById(id);
      if (tvWxName == null) {
        break missingId;
      }

      id = R.id.v_station_location;
      View vStationLocation = rootView.findViewById(id);
      if (vStationLocation == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The cast needs the root passed to bind to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityCashOutBinding((LinearLayout) rootView, btnConfirm, etCash, ivIconWx,
          ivTriangleLogo, llBindWx, llCustomPart, llDefault, llFrozenMoney, llProfit, llReBindWx,
          rgCash, binding_topBar, tvAllCashOut, tvCashTip, tvCurrentMonth, tvCustomerService,
          tvFrozenMoney, tvMonthProfit, tvNextDesc, tvNowProfit, tvReBindWx, tvReBindWxTip,
          tvRules, tvShowCash, tvWxName, vStationLocation);
    }
    // getResourceName turns the stored id into its full name of the form package:id/entry, so a
    // missing ll_default gives a message ending in :id/ll_default.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise, so callers see the
    // failure at bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
