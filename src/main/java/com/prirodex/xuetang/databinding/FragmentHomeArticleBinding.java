/*
 * Binds the fragment_home_article layout. Its root is a SmartRefreshLayout holding a title image,
 * three includes of the same top-news layout, a NestedScrollRVView, a ConstraintLayout, a TextView
 * and a RecyclerView. bind looks up eight child ids in order and wraps each of the three includes
 * in its own LayoutHomeTopnewsBinding as soon as it is found. The refresh layout is never looked
 * up: the root itself fills both rootView and srlRefresh. Any missing child stops bind with a
 * NullPointerException naming that id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.NestedScrollRVView;

public final class FragmentHomeArticleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * One of three LayoutHomeTopnewsBinding fields, each wrapping a different included view found
   * under R.id.layout_hotnews, layout_localnews and layout_semesternews. Children of those
   * includes are reached through these nested bindings.
   */
  @NonNull
  public final LayoutHomeTopnewsBinding layoutHotnews;

  @NonNull
  public final LayoutHomeTopnewsBinding layoutLocalnews;

  @NonNull
  public final LayoutHomeTopnewsBinding layoutSemesternews;

  @NonNull
  public final NestedScrollRVView nsvContent;

  @NonNull
  public final ConstraintLayout rlTitleMore;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds the same object as rootView: the root cast to SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMore;

  private FragmentHomeArticleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LayoutHomeTopnewsBinding layoutHotnews,
      @NonNull LayoutHomeTopnewsBinding layoutLocalnews,
      @NonNull LayoutHomeTopnewsBinding layoutSemesternews, @NonNull NestedScrollRVView nsvContent,
      @NonNull ConstraintLayout rlTitleMore, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.layoutHotnews = layoutHotnews;
    this.layoutLocalnews = layoutLocalnews;
    this.layoutSemesternews = layoutSemesternews;
    this.nsvContent = nsvContent;
    this.rlTitleMore = rlTitleMore;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvMore = tvMore;
  }

  @NonNull
  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_hotnews;
      View layoutHotnews = rootView.findViewById(id);
      if (layoutHotnews == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to LayoutHomeTopnewsBinding.bind right
      // away, before the next id here is checked.
      LayoutHomeTopnewsBinding binding_layoutHotnews = LayoutHomeTopnewsBinding.bind(layoutHotnews);

      id = R.id.layout_localnews;
      View layoutLocalnews = rootView.findViewById(id);
      if (layoutLocalnews == null) {
        break missingId;
      }
      LayoutHomeTopnewsBinding binding_layoutLocalnews = LayoutHomeTopnewsBinding.bind(layoutLocalnews);

      id = R.id.layout_semesternews;
      View layoutSemesternews = rootView.findViewById(id);
      if (layoutSemesternews == null) {
        break missingId;
      }
      LayoutHomeTopnewsBinding binding_layoutSemesternews = LayoutHomeTopnewsBinding.bind(layoutSemesternews);

      id = R.id.nsv_content;
      NestedScrollRVView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_title_more;
      ConstraintLayout rlTitleMore = rootView.findViewById(id);
      if (rlTitleMore == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The refresh layout is not looked up: the root is cast directly and id is not updated, so
      // this step can never be the one reported as missing. A root of another type throws
      // ClassCastException here.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new FragmentHomeArticleBinding((SmartRefreshLayout) rootView, ivTitle,
          binding_layoutHotnews, binding_layoutLocalnews, binding_layoutSemesternews, nsvContent,
          rlTitleMore, rvContent, srlRefresh, tvMore);
    }
    // id holds the last id assigned before the break. With only tv_more absent the message ends in
    // id/tv_more, since the root cast before it left id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
