/*
 * Wraps the search screen layout, whose root must be a LinearLayout, and exposes fifteen child
 * views: history and recommendation lists, a tag flow, a tab bar, a view pager, a back image and
 * several text views. inflate builds the tree from the layout resource and passes the root to
 * bind, which resolves all fifteen ids in a fixed order and then calls the private constructor.
 * Because bind stops at the first id it cannot find, a returned binding always has every field
 * set, and a failed one reports one id only. Later views in that order are not checked once a
 * lookup fails.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flSearchResult;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final NestedScrollView nsvOthers;

  @NonNull
  public final RecyclerView rvListHistory;

  @NonNull
  public final RecyclerView rvListHotsearch;

  @NonNull
  public final RecyclerView rvListRecommend;

  @NonNull
  public final RecyclerView rvRecommendExpert;

  @NonNull
  public final TagFlowLayout tflTags;

  @NonNull
  public final TabLayout tlSearch;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView tvAllSearch;

  @NonNull
  public final TextView tvHotsearchTitle;

  @NonNull
  public final TextView tvRecommendExpert;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flSearchResult, @NonNull LinearLayout llHistory,
      @NonNull NestedScrollView nsvOthers, @NonNull RecyclerView rvListHistory,
      @NonNull RecyclerView rvListHotsearch, @NonNull RecyclerView rvListRecommend,
      @NonNull RecyclerView rvRecommendExpert, @NonNull TagFlowLayout tflTags,
      @NonNull TabLayout tlSearch, @NonNull ImageView topMenuLeft, @NonNull TextView tvAllSearch,
      @NonNull TextView tvHotsearchTitle, @NonNull TextView tvRecommendExpert,
      @NonNull TextView tvSearch, @NonNull ViewPager2 vpSearch) {
    // Assignment here is purely by parameter position. Several parameters share a type, so a
    // reordered argument list in bind would still compile and quietly swap fields.
    this.rootView = rootView;
    this.flSearchResult = flSearchResult;
    this.llHistory = llHistory;
    this.nsvOthers = nsvOthers;
    this.rvListHistory = rvListHistory;
    this.rvListHotsearch = rvListHotsearch;
    this.rvListRecommend = rvListRecommend;
    this.rvRecommendExpert = rvRecommendExpert;
    this.tflTags = tflTags;
    this.tlSearch = tlSearch;
    this.topMenuLeft = topMenuLeft;
    this.tvAllSearch = tvAllSearch;
    this.tvHotsearchTitle = tvHotsearchTitle;
    this.tvRecommendExpert = tvRecommendExpert;
    this.tvSearch = tvSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent-derived layout params until the caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase (fl_search_result, topMenuLeft, tv_recommend_expert), and
      // each lookup must use the exact id declared in the layout. Each findViewById also casts its
      // result to the declared local type, so a view of the wrong class throws ClassCastException
      // instead of breaking out.
      id = R.id.fl_search_result;
      LinearLayout flSearchResult = rootView.findViewById(id);
      if (flSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.nsv_others;
      NestedScrollView nsvOthers = rootView.findViewById(id);
      if (nsvOthers == null) {
        break missingId;
      }

      id = R.id.rv_list_history;
      RecyclerView rvListHistory = rootView.findViewById(id);
      if (rvListHistory == null) {
        break missingId;
      }

      id = R.id.rv_list_hotsearch;
      RecyclerView rvListHotsearch = rootView.findViewById(id);
      if (rvListHotsearch == null) {
        break missingId;
      }

      id = R.id.rv_list_recommend;
      RecyclerView rvListRecommend = rootView.findViewById(id);
      if (rvListRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend_expert;
      RecyclerView rvRecommendExpert = rootView.findViewById(id);
      if (rvRecommendExpert == null) {
        break missingId;
      }

      id = R.id.tfl_tags;
      TagFlowLayout tflTags = rootView.findViewById(id);
      if (tflTags == null) {
        break missingId;
      }

      id = R.id.tl_search;
      TabLayout tlSearch = rootView.findViewById(id);
      if (tlSearch == null) {
        break missingId;
      }

      id = R.id.topMenuLeft;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.tvAllSearch;
      TextView tvAllSearch = rootView.findViewById(id);
      if (tvAllSearch == null) {
        break missingId;
      }

      id = R.id.tvHotsearchTitle;
      TextView tvHotsearchTitle = rootView.findViewById(id);
      if (tvHotsearchTitle == null) {
        break missingId;
      }

      // Uses the snake_case id tv_recommend_expert, which differs from tvRecommendExpert's field
      // spelling; the two do not need to match.
      id = R.id.tv_recommend_expert;
      TextView tvRecommendExpert = rootView.findViewById(id);
      if (tvRecommendExpert == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager2 vpSearch = rootView.findViewById(id);
      if (vpSearch == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. It passes four
      // RecyclerViews and four TextViews, so the type checker cannot catch two of them swapped.
      return new ActivitySearchBinding((LinearLayout) rootView, flSearchResult, llHistory,
          nsvOthers, rvListHistory, rvListHotsearch, rvListRecommend, rvRecommendExpert, tflTags,
          tlSearch, topMenuLeft, tvAllSearch, tvHotsearchTitle, tvRecommendExpert, tvSearch,
          vpSearch);
    }
    // id still holds the first failed lookup. If both ll_history and tfl_tags were missing, only
    // ll_history is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
