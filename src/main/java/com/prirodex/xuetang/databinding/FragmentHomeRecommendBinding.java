/*
 * Binds the fragment_home_recommend layout to typed fields. These cover plain widgets, several
 * RecyclerViews, scrolling and refresh containers, app-specific custom views, and five nested
 * bindings for included layouts. inflate builds the tree and hands its FrameLayout root to bind.
 * bind resolves every child in a fixed order, wraps each included layout in its own binding right
 * after finding it, and throws on the first absent id. The constructor only stores what bind
 * found, so the fields and the constructor arguments must stay in matching order.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampView;
import com.prirodex.xuetang.main.util.NestedBgaBannerVP;
import com.prirodex.xuetang.main.view.NestedScrollRVView;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout to fill it, so a view of another
   * type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedBgaBannerVP bgaBanner;

  @NonNull
  public final FrameLayout flRecommendExpert;

  @NonNull
  public final HorseRaceLampView hrlv;

  @NonNull
  public final ImageView ivTitleLabel;

  @NonNull
  public final ImageView ivTitleWord;

  @NonNull
  public final RoundedImageView ivUserHeader;

  /**
   * layoutLiveReview and layoutRecommend share the LayoutHomeLiveBinding type but are found under
   * different ids, so each binding is built from its own root view.
   */
  @NonNull
  public final LayoutHomeLiveBinding layoutLiveReview;

  @NonNull
  public final LayoutHomeLiveBinding layoutRecommend;

  @NonNull
  public final LayoutMonentsFamousSchoolsBinding layoutRecommendSchoolList;

  @NonNull
  public final LayoutHomeTopnewsBinding layoutTopnews;

  /**
   * The name suggests week news, but the type is LayoutHomeCourseBinding. The type, not the name,
   * decides which members are available.
   */
  @NonNull
  public final LayoutHomeCourseBinding layoutWeeknews;

  @NonNull
  public final LinearLayout llExpertParent;

  @NonNull
  public final LinearLayout llFreeConsult;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final NestedScrollRVView mNSRVView;

  @NonNull
  public final NestedScrollView nsvFirst;

  @NonNull
  public final ConstraintLayout recommendBannerParentCl;

  @NonNull
  public final RecyclerView rvChatExpert;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvFreeConsult;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Arguments are positional and many share a type: four RecyclerViews, three LinearLayouts, two
   * ImageViews and two LayoutHomeLiveBinding. Swapping two of the same type here or at the call in
   * bind still compiles but wires fields to the wrong views.
   */
  private FragmentHomeRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull NestedBgaBannerVP bgaBanner, @NonNull FrameLayout flRecommendExpert,
      @NonNull HorseRaceLampView hrlv, @NonNull ImageView ivTitleLabel,
      @NonNull ImageView ivTitleWord, @NonNull RoundedImageView ivUserHeader,
      @NonNull LayoutHomeLiveBinding layoutLiveReview,
      @NonNull LayoutHomeLiveBinding layoutRecommend,
      @NonNull LayoutMonentsFamousSchoolsBinding layoutRecommendSchoolList,
      @NonNull LayoutHomeTopnewsBinding layoutTopnews,
      @NonNull LayoutHomeCourseBinding layoutWeeknews, @NonNull LinearLayout llExpertParent,
      @NonNull LinearLayout llFreeConsult, @NonNull LinearLayout llMoreData,
      @NonNull NestedScrollRVView mNSRVView, @NonNull NestedScrollView nsvFirst,
      @NonNull ConstraintLayout recommendBannerParentCl, @NonNull RecyclerView rvChatExpert,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvFreeConsult,
      @NonNull RecyclerView rvIcon, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.flRecommendExpert = flRecommendExpert;
    this.hrlv = hrlv;
    this.ivTitleLabel = ivTitleLabel;
    this.ivTitleWord = ivTitleWord;
    this.ivUserHeader = ivUserHeader;
    this.layoutLiveReview = layoutLiveReview;
    this.layoutRecommend = layoutRecommend;
    this.layoutRecommendSchoolList = layoutRecommendSchoolList;
    this.layoutTopnews = layoutTopnews;
    this.layoutWeeknews = layoutWeeknews;
    this.llExpertParent = llExpertParent;
    this.llFreeConsult = llFreeConsult;
    this.llMoreData = llMoreData;
    this.mNSRVView = mNSRVView;
    this.nsvFirst = nsvFirst;
    this.recommendBannerParentCl = recommendBannerParentCl;
    this.rvChatExpert = rvChatExpert;
    this.rvContent = rvContent;
    this.rvFreeConsult = rvFreeConsult;
    this.rvIcon = rvIcon;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind expects, not
    // the parent. The caller must supply a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run top to bottom in field order. For example, if bga_banner, flRecommendExpert and
    // hrlv are found but iv_title_label is not, the fourth break fires and id stays
    // R.id.iv_title_label. The later views, including every included layout, are then never
    // touched.
    missingId: {
      id = R.id.bga_banner;
      NestedBgaBannerVP bgaBanner = rootView.findViewById(id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.flRecommendExpert;
      FrameLayout flRecommendExpert = rootView.findViewById(id);
      if (flRecommendExpert == null) {
        break missingId;
      }

      id = R.id.hrlv;
      HorseRaceLampView hrlv = rootView.findViewById(id);
      if (hrlv == null) {
        break missingId;
      }

      id = R.id.iv_title_label;
      ImageView ivTitleLabel = rootView.findViewById(id);
      if (ivTitleLabel == null) {
        break missingId;
      }

      id = R.id.ivTitleWord;
      ImageView ivTitleWord = rootView.findViewById(id);
      if (ivTitleWord == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      RoundedImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // An included layout is first found as a plain View and null-checked under its own id. Only
      // a non-null view is passed to the nested bind on the next line, so a missing include is
      // reported here as layout_live_review.
      id = R.id.layout_live_review;
      View layoutLiveReview = rootView.findViewById(id);
      if (layoutLiveReview == null) {
        break missingId;
      }
      LayoutHomeLiveBinding binding_layoutLiveReview = LayoutHomeLiveBinding.bind(layoutLiveReview);

      id = R.id.layout_recommend;
      View layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }
      // This has the same type as the previous include. Building it from the view found under
      // layout_recommend ties this binding to that subtree.
      LayoutHomeLiveBinding binding_layoutRecommend = LayoutHomeLiveBinding.bind(layoutRecommend);

      id = R.id.layout_recommend_school_list;
      View layoutRecommendSchoolList = rootView.findViewById(id);
      if (layoutRecommendSchoolList == null) {
        break missingId;
      }
      LayoutMonentsFamousSchoolsBinding binding_layoutRecommendSchoolList = LayoutMonentsFamousSchoolsBinding.bind(layoutRecommendSchoolList);

      id = R.id.layout_topnews;
      View layoutTopnews = rootView.findViewById(id);
      if (layoutTopnews == null) {
        break missingId;
      }
      LayoutHomeTopnewsBinding binding_layoutTopnews = LayoutHomeTopnewsBinding.bind(layoutTopnews);

      id = R.id.layout_weeknews;
      View layoutWeeknews = rootView.findViewById(id);
      if (layoutWeeknews == null) {
        break missingId;
      }
      LayoutHomeCourseBinding binding_layoutWeeknews = LayoutHomeCourseBinding.bind(layoutWeeknews);

      id = R.id.llExpertParent;
      LinearLayout llExpertParent = rootView.findViewById(id);
      if (llExpertParent == null) {
        break missingId;
      }

      id = R.id.llFreeConsult;
      LinearLayout llFreeConsult = rootView.findViewById(id);
      if (llFreeConsult == null) {
        break missingId;
      }

      id = R.id.llMoreData;
      LinearLayout llMoreData = rootView.findViewById(id);
      if (llMoreData == null) {
        break missingId;
      }

      id = R.id.mNSRVView;
      NestedScrollRVView mNSRVView = rootView.findViewById(id);
      if (mNSRVView == null) {
        break missingId;
      }

      id = R.id.nsvFirst;
      NestedScrollView nsvFirst = rootView.findViewById(id);
      if (nsvFirst == null) {
        break missingId;
      }

      id = R.id.recommend_banner_parent_cl;
      ConstraintLayout recommendBannerParentCl = rootView.findViewById(id);
      if (recommendBannerParentCl == null) {
        break missingId;
      }

      id = R.id.rvChatExpert;
      RecyclerView rvChatExpert = rootView.findViewById(id);
      if (rvChatExpert == null) {
        break missingId;
      }

      // R.id constants share one app-wide namespace, so rvContent and srlRefresh use the same ids
      // as in the scholarship binding. Lookups are scoped to rootView, so the two layouts do not
      // interfere.
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvFreeConsult;
      RecyclerView rvFreeConsult = rootView.findViewById(id);
      if (rvFreeConsult == null) {
        break missingId;
      }

      id = R.id.rvIcon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameter list exactly. The nested bindings are
      // passed, not their root views.
      return new FragmentHomeRecommendBinding((FrameLayout) rootView, bgaBanner, flRecommendExpert,
          hrlv, ivTitleLabel, ivTitleWord, ivUserHeader, binding_layoutLiveReview,
          binding_layoutRecommend, binding_layoutRecommendSchoolList, binding_layoutTopnews,
          binding_layoutWeeknews, llExpertParent, llFreeConsult, llMoreData, mNSRVView, nsvFirst,
          recommendBannerParentCl, rvChatExpert, rvContent, rvFreeConsult, rvIcon, srlRefresh);
    }
    // id here is whichever lookup broke out, converted to its resource entry name. The exception
    // is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
