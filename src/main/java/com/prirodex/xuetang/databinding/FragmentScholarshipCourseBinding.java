/*
 * Wraps the views of the fragment_scholarship_course layout, whose root is a LinearLayout, in one
 * object. Seven children are kept as plain views. The three found under layout_recommend,
 * layout_scholarship and ll_more_data are each passed to another binding's bind, and the resulting
 * object is stored in place of the view. Both inflate overloads feed the inflated tree into bind.
 * Bind checks ids in a fixed order and stops at the first missing one, so later lookups and nested
 * binds never run after a failure. Callers reach the views inside those included parts through the
 * nested objects, not through this class.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentScholarshipCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object, not a view; it is built from the subtree found under
   * layout_recommend.
   */
  @NonNull
  public final LayoutHomeCourseBinding layoutRecommend;

  @NonNull
  public final LayoutHomeCourseBinding layoutScholarship;

  @NonNull
  public final LinearLayout llCashOutMoney;

  @NonNull
  public final AdapterScholarshipCourseMoreBinding llMoreData;

  @NonNull
  public final LinearLayout llTotalMoney;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMoneyEnable;

  @NonNull
  public final TextView tvMoneyTotal;

  @NonNull
  public final View vLayoutRecommend;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private FragmentScholarshipCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHomeCourseBinding layoutRecommend,
      @NonNull LayoutHomeCourseBinding layoutScholarship, @NonNull LinearLayout llCashOutMoney,
      @NonNull AdapterScholarshipCourseMoreBinding llMoreData, @NonNull LinearLayout llTotalMoney,
      @NonNull NestedScrollView nsvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvMoneyEnable, @NonNull TextView tvMoneyTotal,
      @NonNull View vLayoutRecommend) {
    this.rootView = rootView;
    this.layoutRecommend = layoutRecommend;
    this.layoutScholarship = layoutScholarship;
    this.llCashOutMoney = llCashOutMoney;
    this.llMoreData = llMoreData;
    this.llTotalMoney = llTotalMoney;
    this.nsvContent = nsvContent;
    this.srlRefresh = srlRefresh;
    this.tvMoneyEnable = tvMoneyEnable;
    this.tvMoneyTotal = tvMoneyTotal;
    this.vLayoutRecommend = vLayoutRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScholarshipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScholarshipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the attach flag stays false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_scholarship_course, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScholarshipCourseBinding bind(@NonNull View rootView) {
    // Always set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_recommend;
      View layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }
      // The nested bind runs only after findViewById has returned a view. A missing
      // layout_recommend id is therefore reported by this method, while anything the nested bind
      // does happens before the later lookups start.
      LayoutHomeCourseBinding binding_layoutRecommend = LayoutHomeCourseBinding.bind(layoutRecommend);

      id = R.id.layout_scholarship;
      View layoutScholarship = rootView.findViewById(id);
      if (layoutScholarship == null) {
        break missingId;
      }
      // Both LayoutHomeCourseBinding fields come from separate lookups, each wrapping the subtree
      // under its own id.
      LayoutHomeCourseBinding binding_layoutScholarship = LayoutHomeCourseBinding.bind(layoutScholarship);

      id = R.id.ll_cash_out_money;
      LinearLayout llCashOutMoney = (LinearLayout) rootView.findViewById(id);
      if (llCashOutMoney == null) {
        break missingId;
      }

      id = R.id.ll_more_data;
      View llMoreData = rootView.findViewById(id);
      if (llMoreData == null) {
        break missingId;
      }
      // The view found here is not stored; the field keeps the AdapterScholarshipCourseMoreBinding
      // wrapped around it.
      AdapterScholarshipCourseMoreBinding binding_llMoreData = AdapterScholarshipCourseMoreBinding.bind(llMoreData);

      id = R.id.ll_total_money;
      LinearLayout llTotalMoney = (LinearLayout) rootView.findViewById(id);
      if (llTotalMoney == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_money_enable;
      TextView tvMoneyEnable = (TextView) rootView.findViewById(id);
      if (tvMoneyEnable == null) {
        break missingId;
      }

      id = R.id.tv_money_total;
      TextView tvMoneyTotal = (TextView) rootView.findViewById(id);
      if (tvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.v_layout_recommend;
      // No cast is applied, so a view of any type with this id is accepted.
      View vLayoutRecommend = rootView.findViewById(id);
      if (vLayoutRecommend == null) {
        break missingId;
      }

      // Assumes the top element is a LinearLayout; another root type throws ClassCastException.
      return new FragmentScholarshipCourseBinding((LinearLayout) rootView, binding_layoutRecommend,
          binding_layoutScholarship, llCashOutMoney, binding_llMoreData, llTotalMoney, nsvContent,
          srlRefresh, tvMoneyEnable, tvMoneyTotal, vLayoutRecommend);
    }
    // Example: if every view through ll_more_data exists but ll_total_money is absent, id is
    // R.id.ll_total_money when the break happens, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
