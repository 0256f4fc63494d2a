/*
 * Binds the fragment_week_statistics layout, a LinearLayout holding a BarChartView from the
 * statistics view package, a RecyclerView, three TextViews and a plain View. inflate creates the
 * view tree and hands it to bind, and bind can also be called directly on a tree built elsewhere.
 * bind checks the six ids in field order and either returns a complete binding or throws naming
 * the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.statistics.view.BarChartView;

public final class FragmentWeekStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartView barChartWeek;

  @NonNull
  public final RecyclerView rvOverview;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvStudyDesc;

  @NonNull
  public final TextView tvStudyState;

  /**
   * Because this is declared as a plain View, any view type under vTopBg is accepted without a
   * cast.
   */
  @NonNull
  public final View vTopBg;

  private FragmentWeekStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartView barChartWeek, @NonNull RecyclerView rvOverview,
      @NonNull TextView tvNodata, @NonNull TextView tvStudyDesc, @NonNull TextView tvStudyState,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.barChartWeek = barChartWeek;
    this.rvOverview = rvOverview;
    this.tvNodata = tvNodata;
    this.tvStudyDesc = tvStudyDesc;
    this.tvStudyState = tvStudyState;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type apply to the root's layout attributes, while false
    // keeps the root detached until the addView below. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_week_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // When several views are missing, only the first in this order is reported, because the first
    // break skips all later lookups.
    missingId: {
      id = R.id.barChartWeek;
      BarChartView barChartWeek = (BarChartView) rootView.findViewById(id);
      if (barChartWeek == null) {
        break missingId;
      }

      id = R.id.rvOverview;
      RecyclerView rvOverview = (RecyclerView) rootView.findViewById(id);
      if (rvOverview == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvStudyDesc;
      TextView tvStudyDesc = (TextView) rootView.findViewById(id);
      if (tvStudyDesc == null) {
        break missingId;
      }

      id = R.id.tvStudyState;
      TextView tvStudyState = (TextView) rootView.findViewById(id);
      if (tvStudyState == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded, which is what backs the @NonNull
      // annotations on the fields.
      return new FragmentWeekStatisticsBinding((LinearLayout) rootView, barChartWeek, rvOverview,
          tvNodata, tvStudyDesc, tvStudyState, vTopBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
