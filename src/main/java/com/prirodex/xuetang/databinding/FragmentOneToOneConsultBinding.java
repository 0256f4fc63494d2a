/*
 * Binds the fragment_one_to_one_consult layout: fifteen child views, some of them app or library
 * classes, are looked up by id and stored in public final fields next to the LinearLayout root.
 * inflate creates the view tree and may attach it to a parent before handing it to bind. bind
 * checks the ids in a fixed order and builds the binding only if all are found; otherwise it
 * throws with the first missing id's name. The fields are read directly by callers, and the
 * binding holds no other state.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampView;

public final class FragmentOneToOneConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's HorseRaceLampView, so the view with id hrlv must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final HorseRaceLampView hrlv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecommendExpert;

  /**
   * Declared as RoundedImageView from the com.makeramen library, so a plain ImageView with this id
   * would not satisfy bind's typed assignment.
   */
  @NonNull
  public final RoundedImageView ivUserHeader;

  @NonNull
  public final LinearLayout llMineConsult;

  @NonNull
  public final RelativeLayout rlRecommendExpert;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRecommendExpert;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMineConsult;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class under this id passes bind; only its absence is
   * checked.
   */
  @NonNull
  public final View vDivider;

  /**
   * Like vDivider, accepted as any View; its id is looked up separately, so both ids must exist in
   * the layout.
   */
  @NonNull
  public final View vDivider1;

  private FragmentOneToOneConsultBinding(@NonNull LinearLayout rootView,
      @NonNull HorseRaceLampView hrlv, @NonNull ImageView ivBack,
      @NonNull ImageView ivRecommendExpert, @NonNull RoundedImageView ivUserHeader,
      @NonNull LinearLayout llMineConsult, @NonNull RelativeLayout rlRecommendExpert,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRecommendExpert,
      @NonNull RecyclerView rvTab, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvMineConsult, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.hrlv = hrlv;
    this.ivBack = ivBack;
    this.ivRecommendExpert = ivRecommendExpert;
    this.ivUserHeader = ivUserHeader;
    this.llMineConsult = llMineConsult;
    this.rlRecommendExpert = rlRecommendExpert;
    this.rlTop = rlTop;
    this.rvRecommendExpert = rvRecommendExpert;
    this.rvTab = rvTab;
    this.srlRefresh = srlRefresh;
    this.tvMineConsult = tvMineConsult;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached, and with no parent the root's XML layout parameters are not
   * applied.
   */
  @NonNull
  public static FragmentOneToOneConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView does the attaching when asked, which needs a
   * non-null parent. bind runs afterwards, so a failed lookup leaves the root already inside
   * parent.
   */
  @NonNull
  public static FragmentOneToOneConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_to_one_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order. For a repeated id, findViewById's first match anywhere under
   * rootView is the one bound.
   */
  @NonNull
  public static FragmentOneToOneConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id always holds the id last tried. For example, if only tvSearch is missing, twelve
      // lookups succeed, id is R.id.tvSearch at the break, and tvTitle, vDivider and vDivider1 are
      // never looked up.
      id = R.id.hrlv;
      HorseRaceLampView hrlv = rootView.findViewById(id);
      if (hrlv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRecommendExpert;
      ImageView ivRecommendExpert = rootView.findViewById(id);
      if (ivRecommendExpert == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      RoundedImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llMineConsult;
      LinearLayout llMineConsult = rootView.findViewById(id);
      if (llMineConsult == null) {
        break missingId;
      }

      id = R.id.rlRecommendExpert;
      RelativeLayout rlRecommendExpert = rootView.findViewById(id);
      if (rlRecommendExpert == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvRecommendExpert;
      RecyclerView rvRecommendExpert = rootView.findViewById(id);
      if (rvRecommendExpert == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvMineConsult;
      TextView tvMineConsult = rootView.findViewById(id);
      if (tvMineConsult == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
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

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Reached only with all fifteen views non-null. The cast is the one remaining failure point
      // and requires the layout's root to be a LinearLayout.
      return new FragmentOneToOneConsultBinding((LinearLayout) rootView, hrlv, ivBack,
          ivRecommendExpert, ivUserHeader, llMineConsult, rlRecommendExpert, rlTop,
          rvRecommendExpert, rvTab, srlRefresh, tvMineConsult, tvSearch, tvTitle, vDivider,
          vDivider1);
    }
    // Turns the remembered id into its package:id/name form so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
