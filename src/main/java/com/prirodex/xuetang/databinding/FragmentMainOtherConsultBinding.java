/*
 * Binds the children of one inflated layout, whose root is a SmartRefreshLayout, into public final
 * fields so a screen can reach each view without repeated lookups. Callers either use one of the
 * two inflate overloads, which inflate the layout and then delegate to bind, or pass an already
 * inflated root straight to bind. bind resolves every required child by id in a fixed order and
 * constructs the binding only when each lookup succeeds; otherwise it throws with the resource
 * name of the first id that was not found. A built instance holds view references only and keeps
 * no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

/**
 * Instances come only from bind, because the constructor is private; a binding is therefore never
 * observed with a null field.
 */
public final class FragmentMainOtherConsultBinding implements ViewBinding {
  /**
   * Holds the same object as srlRefresh, since bind casts the one root view to SmartRefreshLayout
   * for both constructor arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout ctlMineSync;

  @NonNull
  public final ConstraintLayout ctlRecommend;

  @NonNull
  public final FrameLayout flConsultComment;

  @NonNull
  public final ImageView ivConsultType;

  @NonNull
  public final ImageView ivLatestRelease;

  @NonNull
  public final ImageView ivMineSyncNext;

  @NonNull
  public final ImageView ivRecommendGoinNext;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llArticleContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConsultComment;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDynaContent;

  @NonNull
  public final LinearLayout llLiveContent;

  @NonNull
  public final LinearLayout llTeacherExpert;

  @NonNull
  public final LinearLayout llTypeConsult;

  @NonNull
  public final LinearLayout llVideoContent;

  @NonNull
  public final NestedScrollView nsConsult;

  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final RecyclerView rvConsult;

  @NonNull
  public final RecyclerView rvConsultComment;

  @NonNull
  public final RecyclerView rvDynaContent;

  @NonNull
  public final RecyclerView rvLiveContent;

  @NonNull
  public final RecyclerView rvNewRecommend;

  @NonNull
  public final RecyclerView rvTypeConsult;

  @NonNull
  public final RecyclerView rvVideoContent;

  /**
   * ScaleImageView is a project widget; bind treats it like any other view and only checks that
   * the lookup is non-null.
   */
  @NonNull
  public final ScaleImageView sivArticleContent;

  @NonNull
  public final ScaleImageView sivDynaContent;

  @NonNull
  public final ScaleImageView sivLiveContent;

  @NonNull
  public final ScaleImageView sivTypeConsult;

  @NonNull
  public final ScaleImageView sivVideoContent;

  /**
   * Not found by id: bind assigns the root view itself here, so srlRefresh and getRoot() return
   * the same object.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvMineSyncTitle;

  @NonNull
  public final TextView tvRecommendCourse;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRecommendTopNew;

  /**
   * Typed as plain View, so callers need a cast to use any API beyond View; bind performs no
   * narrower type check for these five ids.
   */
  @NonNull
  public final View vArticle;

  @NonNull
  public final View vDyna;

  @NonNull
  public final View vLive;

  @NonNull
  public final View vTypeConsult;

  @NonNull
  public final View vVideo;

  /**
   * Arguments are matched by position, and many share a type, so swapping two of the same type in
   * bind's call would compile and silently wire the wrong views to fields.
   */
  private FragmentMainOtherConsultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout ctlMineSync, @NonNull ConstraintLayout ctlRecommend,
      @NonNull FrameLayout flConsultComment, @NonNull ImageView ivConsultType,
      @NonNull ImageView ivLatestRelease, @NonNull ImageView ivMineSyncNext,
      @NonNull ImageView ivRecommendGoinNext, @NonNull ImageView ivType,
      @NonNull LinearLayout llArticleContent, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llConsultComment, @NonNull LinearLayout llData,
      @NonNull LinearLayout llDynaContent, @NonNull LinearLayout llLiveContent,
      @NonNull LinearLayout llTeacherExpert, @NonNull LinearLayout llTypeConsult,
      @NonNull LinearLayout llVideoContent, @NonNull NestedScrollView nsConsult,
      @NonNull RecyclerView rvArticleContent, @NonNull RecyclerView rvConsult,
      @NonNull RecyclerView rvConsultComment, @NonNull RecyclerView rvDynaContent,
      @NonNull RecyclerView rvLiveContent, @NonNull RecyclerView rvNewRecommend,
      @NonNull RecyclerView rvTypeConsult, @NonNull RecyclerView rvVideoContent,
      @NonNull ScaleImageView sivArticleContent, @NonNull ScaleImageView sivDynaContent,
      @NonNull ScaleImageView sivLiveContent, @NonNull ScaleImageView sivTypeConsult,
      @NonNull ScaleImageView sivVideoContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvArticle, @NonNull TextView tvCourse, @NonNull TextView tvMineSyncTitle,
      @NonNull TextView tvRecommendCourse, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvRecommendTopNew, @NonNull View vArticle, @NonNull View vDyna,
      @NonNull View vLive, @NonNull View vTypeConsult, @NonNull View vVideo) {
    this.rootView = rootView;
    this.ctlMineSync = ctlMineSync;
    this.ctlRecommend = ctlRecommend;
    this.flConsultComment = flConsultComment;
    this.ivConsultType = ivConsultType;
    this.ivLatestRelease = ivLatestRelease;
    this.ivMineSyncNext = ivMineSyncNext;
    this.ivRecommendGoinNext = ivRecommendGoinNext;
    this.ivType = ivType;
    this.llArticleContent = llArticleContent;
    this.llBottom = llBottom;
    this.llConsultComment = llConsultComment;
    this.llData = llData;
    this.llDynaContent = llDynaContent;
    this.llLiveContent = llLiveContent;
    this.llTeacherExpert = llTeacherExpert;
    this.llTypeConsult = llTypeConsult;
    this.llVideoContent = llVideoContent;
    this.nsConsult = nsConsult;
    this.rvArticleContent = rvArticleContent;
    this.rvConsult = rvConsult;
    this.rvConsultComment = rvConsultComment;
    this.rvDynaContent = rvDynaContent;
    this.rvLiveContent = rvLiveContent;
    this.rvNewRecommend = rvNewRecommend;
    this.rvTypeConsult = rvTypeConsult;
    this.rvVideoContent = rvVideoContent;
    this.sivArticleContent = sivArticleContent;
    this.sivDynaContent = sivDynaContent;
    this.sivLiveContent = sivLiveContent;
    this.sivTypeConsult = sivTypeConsult;
    this.sivVideoContent = sivVideoContent;
    this.srlRefresh = srlRefresh;
    this.tvArticle = tvArticle;
    this.tvCourse = tvCourse;
    this.tvMineSyncTitle = tvMineSyncTitle;
    this.tvRecommendCourse = tvRecommendCourse;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRecommendTopNew = tvRecommendTopNew;
    this.vArticle = vArticle;
    this.vDyna = vDyna;
    this.vLive = vLive;
    this.vTypeConsult = vTypeConsult;
    this.vVideo = vVideo;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use
   * refresh-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached, and with no parent
   * the inflater has none to build the root's layout params from.
   */
  @NonNull
  public static FragmentMainOtherConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOtherConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and attachment is done by hand below; the
    // parent, when given, still lets the inflater create matching layout params, and the returned
    // view is the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_main_other_consult, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because parent.addView would
    // otherwise throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already attached to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the inflated root of this layout and must be a
   * SmartRefreshLayout; a missing child yields the NullPointerException below, while a root of
   * another type fails with ClassCastException at the srlRefresh cast.
   */
  @NonNull
  public static FragmentMainOtherConsultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Each step stores the id before calling findViewById, so id always names the lookup currently
    // being tried; findViewById searches rootView and all of its descendants, and because its
    // result is generic, a view that exists but has an unexpected class fails with
    // ClassCastException at the assignment instead of breaking out.
    missingId: {
      // Worked case: if the layout has no view with R.id.ctlMineSync, the lookup returns null, the
      // block is left with id still equal to R.id.ctlMineSync, and the error message names that
      // entry.
      id = R.id.ctlMineSync;
      ConstraintLayout ctlMineSync = rootView.findViewById(id);
      if (ctlMineSync == null) {
        break missingId;
      }

      id = R.id.ctlRecommend;
      ConstraintLayout ctlRecommend = rootView.findViewById(id);
      if (ctlRecommend == null) {
        break missingId;
      }

      id = R.id.flConsultComment;
      FrameLayout flConsultComment = rootView.findViewById(id);
      if (flConsultComment == null) {
        break missingId;
      }

      id = R.id.ivConsultType;
      ImageView ivConsultType = rootView.findViewById(id);
      if (ivConsultType == null) {
        break missingId;
      }

      id = R.id.ivLatestRelease;
      ImageView ivLatestRelease = rootView.findViewById(id);
      if (ivLatestRelease == null) {
        break missingId;
      }

      id = R.id.ivMineSyncNext;
      ImageView ivMineSyncNext = rootView.findViewById(id);
      if (ivMineSyncNext == null) {
        break missingId;
      }

      id = R.id.ivRecommendGoinNext;
      ImageView ivRecommendGoinNext = rootView.findViewById(id);
      if (ivRecommendGoinNext == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llArticleContent;
      LinearLayout llArticleContent = rootView.findViewById(id);
      if (llArticleContent == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llConsultComment;
      LinearLayout llConsultComment = rootView.findViewById(id);
      if (llConsultComment == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llDynaContent;
      LinearLayout llDynaContent = rootView.findViewById(id);
      if (llDynaContent == null) {
        break missingId;
      }

      id = R.id.llLiveContent;
      LinearLayout llLiveContent = rootView.findViewById(id);
      if (llLiveContent == null) {
        break missingId;
      }

      id = R.id.llTeacherExpert;
      LinearLayout llTeacherExpert = rootView.findViewById(id);
      if (llTeacherExpert == null) {
        break missingId;
      }

      id = R.id.llTypeConsult;
      LinearLayout llTypeConsult = rootView.findViewById(id);
      if (llTypeConsult == null) {
        break missingId;
      }

      id = R.id.llVideoContent;
      LinearLayout llVideoContent = rootView.findViewById(id);
      if (llVideoContent == null) {
        break missingId;
      }

      id = R.id.nsConsult;
      NestedScrollView nsConsult = rootView.findViewById(id);
      if (nsConsult == null) {
        break missingId;
      }

      id = R.id.rvArticleContent;
      RecyclerView rvArticleContent = rootView.findViewById(id);
      if (rvArticleContent == null) {
        break missingId;
      }

      id = R.id.rvConsult;
      RecyclerView rvConsult = rootView.findViewById(id);
      if (rvConsult == null) {
        break missingId;
      }

      id = R.id.rvConsultComment;
      RecyclerView rvConsultComment = rootView.findViewById(id);
      if (rvConsultComment == null) {
        break missingId;
      }

      id = R.id.rvDynaContent;
      RecyclerView rvDynaContent = rootView.findViewById(id);
      if (rvDynaContent == null) {
        break missingId;
      }

      id = R.id.rvLiveContent;
      RecyclerView rvLiveContent = rootView.findViewById(id);
      if (rvLiveContent == null) {
        break missingId;
      }

      id = R.id.rvNewRecommend;
      RecyclerView rvNewRecommend = rootView.findViewById(id);
      if (rvNewRecommend == null) {
        break missingId;
      }

      id = R.id.rvTypeConsult;
      RecyclerView rvTypeConsult = rootView.findViewById(id);
      if (rvTypeConsult == null) {
        break missingId;
      }

      id = R.id.rvVideoContent;
      RecyclerView rvVideoContent = rootView.findViewById(id);
      if (rvVideoContent == null) {
        break missingId;
      }

      id = R.id.sivArticleContent;
      ScaleImageView sivArticleContent = rootView.findViewById(id);
      if (sivArticleContent == null) {
        break missingId;
      }

      id = R.id.sivDynaContent;
      ScaleImageView sivDynaContent = rootView.findViewById(id);
      if (sivDynaContent == null) {
        break missingId;
      }

      id = R.id.sivLiveContent;
      ScaleImageView sivLiveContent = rootView.findViewById(id);
      if (sivLiveContent == null) {
        break missingId;
      }

      id = R.id.sivTypeConsult;
      ScaleImageView sivTypeConsult = rootView.findViewById(id);
      if (sivTypeConsult == null) {
        break missingId;
      }

      id = R.id.sivVideoContent;
      ScaleImageView sivVideoContent = rootView.findViewById(id);
      if (sivVideoContent == null) {
        break missingId;
      }

      // No id is assigned before this cast, so id still holds R.id.sivVideoContent; that is
      // harmless because a cast cannot produce null and never reaches a break, and the next step
      // overwrites id anyway.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvArticle;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvMineSyncTitle;
      TextView tvMineSyncTitle = rootView.findViewById(id);
      if (tvMineSyncTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendCourse;
      TextView tvRecommendCourse = rootView.findViewById(id);
      if (tvRecommendCourse == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendTopNew;
      TextView tvRecommendTopNew = rootView.findViewById(id);
      if (tvRecommendTopNew == null) {
        break missingId;
      }

      id = R.id.vArticle;
      View vArticle = rootView.findViewById(id);
      if (vArticle == null) {
        break missingId;
      }

      id = R.id.vDyna;
      View vDyna = rootView.findViewById(id);
      if (vDyna == null) {
        break missingId;
      }

      id = R.id.vLive;
      View vLive = rootView.findViewById(id);
      if (vLive == null) {
        break missingId;
      }

      id = R.id.vTypeConsult;
      View vTypeConsult = rootView.findViewById(id);
      if (vTypeConsult == null) {
        break missingId;
      }

      // Last of the 42 lookups; once it passes, every local handed to the constructor is non-null.
      id = R.id.vVideo;
      View vVideo = rootView.findViewById(id);
      if (vVideo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, giving the constructor the same
      // object it receives as srlRefresh.
      return new FragmentMainOtherConsultBinding((SmartRefreshLayout) rootView, ctlMineSync,
          ctlRecommend, flConsultComment, ivConsultType, ivLatestRelease, ivMineSyncNext,
          ivRecommendGoinNext, ivType, llArticleContent, llBottom, llConsultComment, llData,
          llDynaContent, llLiveContent, llTeacherExpert, llTypeConsult, llVideoContent, nsConsult,
          rvArticleContent, rvConsult, rvConsultComment, rvDynaContent, rvLiveContent,
          rvNewRecommend, rvTypeConsult, rvVideoContent, sivArticleContent, sivDynaContent,
          sivLiveContent, sivTypeConsult, sivVideoContent, srlRefresh, tvArticle, tvCourse,
          tvMineSyncTitle, tvRecommendCourse, tvRecommendTitle, tvRecommendTopNew, vArticle, vDyna,
          vLive, vTypeConsult, vVideo);
    }
    // Reached only through a break, so id is the first failing id in lookup order; getResourceName
    // returns the fully qualified package:type/entry form for that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Later lookups are never attempted after the first failure, so one missing id hides any
    // others; after fixing it, a rerun may report the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
