/*
 * Binds the parent ranking-list layout, rooted in a LinearLayout, to typed references for a
 * Button, an ImageView, four layout containers, a RecyclerView, a SmartRefreshLayout and seven
 * TextViews. Either inflate overload creates the view tree and passes it to bind, which looks up
 * all fifteen children in a fixed order. The binding is built only when every lookup succeeds. The
 * first absent id ends binding with a NullPointerException naming it, and later ids are not
 * checked.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

@SuppressWarnings("unused")
public final class FragmentParentRanklistBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout; the root itself is never looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llMyRank;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final RelativeLayout rlNotJoin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinHint;

  @NonNull
  public final TextView tvMyDistance;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvTime;

  private FragmentParentRanklistBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llMyRank, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTop1, @NonNull RelativeLayout rlNotJoin,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvContent, @NonNull TextView tvJoinHint, @NonNull TextView tvMyDistance,
      @NonNull TextView tvMyRanking, @NonNull TextView tvName, @NonNull TextView tvRankingName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivAvatar = ivAvatar;
    this.llMyRank = llMyRank;
    this.llTitle = llTitle;
    this.llTop1 = llTop1;
    this.rlNotJoin = rlNotJoin;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvContent = tvContent;
    this.tvJoinHint = tvJoinHint;
    this.tvMyDistance = tvMyDistance;
    this.tvMyRanking = tvMyRanking;
    this.tvName = tvName;
    this.tvRankingName = tvRankingName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation: with no parent, the root gets no container layout parameters and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; a non-null parent is used
    // only to build its layout parameters.
    View root = inflater.inflate(R.layout.fragment_parent_ranklist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentRanklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_join;
      // findViewById searches the root and all its descendants. Assigning its result to Button
      // throws ClassCastException if btn_join names a view of an incompatible type, rather than
      // reporting it as missing.
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_my_rank;
      LinearLayout llMyRank = rootView.findViewById(id);
      if (llMyRank == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = rootView.findViewById(id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.rl_not_join;
      RelativeLayout rlNotJoin = rootView.findViewById(id);
      if (rlNotJoin == null) {
        break missingId;
      }

      // rv_list and srl_refresh are also bound by the course-list binding; each binding searches
      // only its own root, so the shared ids do not reach across layouts.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join_hint;
      TextView tvJoinHint = rootView.findViewById(id);
      if (tvJoinHint == null) {
        break missingId;
      }

      id = R.id.tv_my_distance;
      TextView tvMyDistance = rootView.findViewById(id);
      if (tvMyDistance == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking;
      TextView tvMyRanking = rootView.findViewById(id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name;
      TextView tvRankingName = rootView.findViewById(id);
      if (tvRankingName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the only success path. The root must be a LinearLayout, or the cast throws
      // ClassCastException after all fifteen lookups pass.
      return new FragmentParentRanklistBinding((LinearLayout) rootView, btnJoin, ivAvatar, llMyRank,
          llTitle, llTop1, rlNotJoin, rvList, srlRefresh, tvContent, tvJoinHint, tvMyDistance,
          tvMyRanking, tvName, tvRankingName, tvTime);
    }
    // The message uses the full resource name, for example
    // com.prirodex.xuetang:id/tv_my_distance, so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
