/*
 * Binds the fragment_moments_recommend layout, whose root is a LinearLayout. bind finds an app
 * bar, an included section, a CoordinatorLayout, a RecyclerView and a refresh layout beneath that
 * root, checking each in order. It throws NullPointerException naming the first ID it does not
 * find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentMomentsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the binding object for the included section rather than the included root view itself.
   */
  @NonNull
  public final LayoutMonentsFamousSchoolsBinding layoutRecommendSchoolList;

  @NonNull
  public final CoordinatorLayout momentsRecommendNsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentMomentsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull LayoutMonentsFamousSchoolsBinding layoutRecommendSchoolList,
      @NonNull CoordinatorLayout momentsRecommendNsv, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutRecommendSchoolList = layoutRecommendSchoolList;
    this.momentsRecommendNsv = momentsRecommendNsv;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the layout itself, then added by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moments_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layoutRecommendSchoolList;
      // Looked up as a plain View by the include's ID. The null check runs before wrapping, so a
      // missing include is reported under this ID.
      View layoutRecommendSchoolList = rootView.findViewById(R.id.layoutRecommendSchoolList);
      if (layoutRecommendSchoolList == null) {
        break missingId;
      }
      // Wrapped right after its lookup and before the remaining lookups, so the nested bind runs
      // on the included hierarchy even if a later view then turns out to be missing.
      LayoutMonentsFamousSchoolsBinding binding_layoutRecommendSchoolList = LayoutMonentsFamousSchoolsBinding.bind(layoutRecommendSchoolList);

      id = R.id.moments_recommend_nsv;
      CoordinatorLayout momentsRecommendNsv = rootView.findViewById(R.id.moments_recommend_nsv);
      if (momentsRecommendNsv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srlRefresh);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException instead of
      // the missing-view message.
      return new FragmentMomentsRecommendBinding((LinearLayout) rootView, appBar,
          binding_layoutRecommendSchoolList, momentsRecommendNsv, rvList, srlRefresh);
    }
    // Reached only through a break, so id names whichever of the five lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
