/*
 * Turns the fragment_main_consult layout into one object that holds a typed reference to each view
 * in it, so callers do not look views up by id. The two inflate methods inflate the layout, attach
 * it to a parent if asked, and pass the root to bind. bind looks up each required id under the
 * root in a fixed order. At the first id it cannot find, it throws a NullPointerException naming
 * that id's resource. When every lookup succeeds, bind passes all views to the private
 * constructor, which stores them in final fields; getRoot returns the root SmartRefreshLayout,
 * which is also exposed as srlRefresh.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
* @description 资讯
*/
public final class FragmentMainConsultBinding implements ViewBinding {
  /**
   * Holds the inflated root and is returned by getRoot. It is the same object as srlRefresh,
   * because bind casts the root for both instead of looking up a second view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Each public field is annotated non-null because the constructor is reached only after bind has
   * found every view. The fields are final, so a binding keeps pointing at the same views for its
   * whole life, and a fresh inflate or bind is needed to get a new set.
   */
  @NonNull
  public final ConstraintLayout ctlMineSync;

  @NonNull
  public final ConstraintLayout ctlRecommend;

  @NonNull
  public final FrameLayout flConsultComment;

  /**
   * The ImageView fields that follow are looked up by id and stored with the ImageView type. If
   * the view behind one of these ids is some other class, bind fails with a ClassCastException
   * when it assigns the result.
   */
  @NonNull
  public final ImageView ivArticleEmpty;

  @NonNull
  public final ImageView ivConsultEmpty;

  @NonNull
  public final ImageView ivConsultType;

  @NonNull
  public final ImageView ivDynaEmpty;

  @NonNull
  public final ImageView ivLatestRelease;

  @NonNull
  public final ImageView ivLiveEmpty;

  @NonNull
  public final ImageView ivMineSyncNext;

  @NonNull
  public final ImageView ivRecommendGoinNext;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVideoEmpty;

  /**
   * The LinearLayout fields carry the same rule as the other typed fields: the view behind the id
   * must be a LinearLayout, or bind stops with a ClassCastException.
   */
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

  /**
   * Stored with the NestedScrollView type, so the view behind this id must be that class for bind
   * to succeed.
   */
  @NonNull
  public final NestedScrollView nsConsult;

  /**
   * The RelativeLayout fields are filled by separate lookups, and each one must be present in the
   * layout. bind does not treat them as optional.
   */
  @NonNull
  public final RelativeLayout rlArticleContentEmpty;

  @NonNull
  public final RelativeLayout rlDynaContentEmpty;

  @NonNull
  public final RelativeLayout rlLiveContentEmpty;

  @NonNull
  public final RelativeLayout rlTypeConsultEmpty;

  @NonNull
  public final RelativeLayout rlVideoContentEmpty;

  /**
   * bind looks up all RecyclerView fields the same way. A binding holds only the views; any
   * adapter or layout manager must be set on them by other code.
   */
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
   * Not looked up by id. bind casts the root view itself, so this always refers to the same object
   * as rootView and getRoot.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The TextView fields come from the second group of lookups, the ones bind runs after it casts
   * the root. A missing text view is therefore reported only when all the earlier ids were found.
   */
  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvArticleEmptyTitle;

  @NonNull
  public final TextView tvArticlePublish;

  @NonNull
  public final TextView tvConsultEmptyTitle;

  @NonNull
  public final TextView tvConsultPublish;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDynaEmptyTitle;

  @NonNull
  public final TextView tvDynaPublish;

  @NonNull
  public final TextView tvLiveEmptyTitle;

  @NonNull
  public final TextView tvLivePublish;

  @NonNull
  public final TextView tvMineSyncTitle;

  @NonNull
  public final TextView tvRecommendCourse;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRecommendTopNew;

  @NonNull
  public final TextView tvVideoEmptyTitle;

  @NonNull
  public final TextView tvVideoPublish;

  /**
   * These fields use the plain View type. Any view class in the layout satisfies them, and
   * assigning them needs no narrowing cast.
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
   * Only bind calls this private constructor, passing the root first and then the views in the
   * order they appear here. Many parameters share a type, so passing two same-typed views in
   * swapped order would still compile and would bind the wrong views.
   */
  private FragmentMainConsultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout ctlMineSync, @NonNull ConstraintLayout ctlRecommend,
      @NonNull FrameLayout flConsultComment, @NonNull ImageView ivArticleEmpty,
      @NonNull ImageView ivConsultEmpty, @NonNull ImageView ivConsultType,
      @NonNull ImageView ivDynaEmpty, @NonNull ImageView ivLatestRelease,
      @NonNull ImageView ivLiveEmpty, @NonNull ImageView ivMineSyncNext,
      @NonNull ImageView ivRecommendGoinNext, @NonNull ImageView ivType,
      @NonNull ImageView ivVideoEmpty, @NonNull LinearLayout llArticleContent,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llConsultComment,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDynaContent,
      @NonNull LinearLayout llLiveContent, @NonNull LinearLayout llTeacherExpert,
      @NonNull LinearLayout llTypeConsult, @NonNull LinearLayout llVideoContent,
      @NonNull NestedScrollView nsConsult, @NonNull RelativeLayout rlArticleContentEmpty,
      @NonNull RelativeLayout rlDynaContentEmpty, @NonNull RelativeLayout rlLiveContentEmpty,
      @NonNull RelativeLayout rlTypeConsultEmpty, @NonNull RelativeLayout rlVideoContentEmpty,
      @NonNull RecyclerView rvArticleContent, @NonNull RecyclerView rvConsult,
      @NonNull RecyclerView rvConsultComment, @NonNull RecyclerView rvDynaContent,
      @NonNull RecyclerView rvLiveContent, @NonNull RecyclerView rvNewRecommend,
      @NonNull RecyclerView rvTypeConsult, @NonNull RecyclerView rvVideoContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvArticle,
      @NonNull TextView tvArticleEmptyTitle, @NonNull TextView tvArticlePublish,
      @NonNull TextView tvConsultEmptyTitle, @NonNull TextView tvConsultPublish,
      @NonNull TextView tvCourse, @NonNull TextView tvDynaEmptyTitle,
      @NonNull TextView tvDynaPublish, @NonNull TextView tvLiveEmptyTitle,
      @NonNull TextView tvLivePublish, @NonNull TextView tvMineSyncTitle,
      @NonNull TextView tvRecommendCourse, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvRecommendTopNew, @NonNull TextView tvVideoEmptyTitle,
      @NonNull TextView tvVideoPublish, @NonNull View vArticle, @NonNull View vDyna,
      @NonNull View vLive, @NonNull View vTypeConsult, @NonNull View vVideo) {
    // The constructor only stores each argument. It performs no null checks and relies on bind to
    // pass views that have already been found.
    this.rootView = rootView;
    this.ctlMineSync = ctlMineSync;
    this.ctlRecommend = ctlRecommend;
    this.flConsultComment = flConsultComment;
    this.ivArticleEmpty = ivArticleEmpty;
    this.ivConsultEmpty = ivConsultEmpty;
    this.ivConsultType = ivConsultType;
    this.ivDynaEmpty = ivDynaEmpty;
    this.ivLatestRelease = ivLatestRelease;
    this.ivLiveEmpty = ivLiveEmpty;
    this.ivMineSyncNext = ivMineSyncNext;
    this.ivRecommendGoinNext = ivRecommendGoinNext;
    this.ivType = ivType;
    this.ivVideoEmpty = ivVideoEmpty;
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
    this.rlArticleContentEmpty = rlArticleContentEmpty;
    this.rlDynaContentEmpty = rlDynaContentEmpty;
    this.rlLiveContentEmpty = rlLiveContentEmpty;
    this.rlTypeConsultEmpty = rlTypeConsultEmpty;
    this.rlVideoContentEmpty = rlVideoContentEmpty;
    this.rvArticleContent = rvArticleContent;
    this.rvConsult = rvConsult;
    this.rvConsultComment = rvConsultComment;
    this.rvDynaContent = rvDynaContent;
    this.rvLiveContent = rvLiveContent;
    this.rvNewRecommend = rvNewRecommend;
    this.rvTypeConsult = rvTypeConsult;
    this.rvVideoContent = rvVideoContent;
    this.srlRefresh = srlRefresh;
    this.tvArticle = tvArticle;
    this.tvArticleEmptyTitle = tvArticleEmptyTitle;
    this.tvArticlePublish = tvArticlePublish;
    this.tvConsultEmptyTitle = tvConsultEmptyTitle;
    this.tvConsultPublish = tvConsultPublish;
    this.tvCourse = tvCourse;
    this.tvDynaEmptyTitle = tvDynaEmptyTitle;
    this.tvDynaPublish = tvDynaPublish;
    this.tvLiveEmptyTitle = tvLiveEmptyTitle;
    this.tvLivePublish = tvLivePublish;
    this.tvMineSyncTitle = tvMineSyncTitle;
    this.tvRecommendCourse = tvRecommendCourse;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRecommendTopNew = tvRecommendTopNew;
    this.tvVideoEmptyTitle = tvVideoEmptyTitle;
    this.tvVideoPublish = tvVideoPublish;
    this.vArticle = vArticle;
    this.vDyna = vDyna;
    this.vLive = vLive;
    this.vTypeConsult = vTypeConsult;
    this.vVideo = vVideo;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower SmartRefreshLayout return type, so
   * callers can use refresh-layout methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the stored root and does not inflate again; repeated calls give the same object.
    return rootView;
  }

  /**
   * Inflates the layout without a parent. LayoutInflater then has no parent to build layout
   * parameters from, so the root's layout_ attributes in the XML are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentMainConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination that is
    // valid without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under an optional parent and, if asked, attaches it. If attachToParent is
   * true, parent must not be null.
   */
  @NonNull
  public static FragmentMainConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater itself never attaches the view. The parent is still used
    // to build the root's LayoutParams, and the root view itself is returned rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_consult, parent, false);
    // Attachment happens here instead of inside inflate, so the view added and the view bound are
    // the same root. With a null parent and true, addView on null throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failure in bind leaves an attached view behind in
    // the parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that was already inflated, such as a fragment's view.
   * rootView must be a SmartRefreshLayout and must contain every required id, or the method throws
   * instead of returning null.
   */
  @NonNull
  public static FragmentMainConsultBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the id of the failed lookup after
    // a break, when the locals declared inside the block are out of scope.
    int id;
    // A break to this label skips the return at the end of the block and goes straight to building
    // the error message. The block can be left only by returning a binding or by breaking here.
    missingId: {
      // Lookups run in a fixed order, and the first missing id ends the search. For example, if
      // both ivType and vVideo are absent, only ivType's resource name appears in the exception.
      // findViewById checks rootView itself as well as its descendants.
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

      id = R.id.ivArticleEmpty;
      ImageView ivArticleEmpty = rootView.findViewById(id);
      if (ivArticleEmpty == null) {
        break missingId;
      }

      id = R.id.ivConsultEmpty;
      ImageView ivConsultEmpty = rootView.findViewById(id);
      if (ivConsultEmpty == null) {
        break missingId;
      }

      id = R.id.ivConsultType;
      ImageView ivConsultType = rootView.findViewById(id);
      if (ivConsultType == null) {
        break missingId;
      }

      id = R.id.ivDynaEmpty;
      ImageView ivDynaEmpty = rootView.findViewById(id);
      if (ivDynaEmpty == null) {
        break missingId;
      }

      id = R.id.ivLatestRelease;
      ImageView ivLatestRelease = rootView.findViewById(id);
      if (ivLatestRelease == null) {
        break missingId;
      }

      id = R.id.ivLiveEmpty;
      ImageView ivLiveEmpty = rootView.findViewById(id);
      if (ivLiveEmpty == null) {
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

      id = R.id.ivVideoEmpty;
      ImageView ivVideoEmpty = rootView.findViewById(id);
      if (ivVideoEmpty == null) {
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

      id = R.id.rlArticleContentEmpty;
      RelativeLayout rlArticleContentEmpty = rootView.findViewById(id);
      if (rlArticleContentEmpty == null) {
        break missingId;
      }

      id = R.id.rlDynaContentEmpty;
      RelativeLayout rlDynaContentEmpty = rootView.findViewById(id);
      if (rlDynaContentEmpty == null) {
        break missingId;
      }

      id = R.id.rlLiveContentEmpty;
      RelativeLayout rlLiveContentEmpty = rootView.findViewById(id);
      if (rlLiveContentEmpty == null) {
        break missingId;
      }

      id = R.id.rlTypeConsultEmpty;
      RelativeLayout rlTypeConsultEmpty = rootView.findViewById(id);
      if (rlTypeConsultEmpty == null) {
        break missingId;
      }

      id = R.id.rlVideoContentEmpty;
      RelativeLayout rlVideoContentEmpty = rootView.findViewById(id);
      if (rlVideoContentEmpty == null) {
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

      // No lookup here; the root is cast directly. By this point 36 ids have been found, so a root
      // that is not a SmartRefreshLayout fails here with a ClassCastException. If one of those
      // earlier ids is missing, it fails with the NullPointerException instead.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // The remaining 21 lookups, text views and then plain views, run only after the root cast
      // has succeeded.
      id = R.id.tvArticle;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvArticleEmptyTitle;
      TextView tvArticleEmptyTitle = rootView.findViewById(id);
      if (tvArticleEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvArticlePublish;
      TextView tvArticlePublish = rootView.findViewById(id);
      if (tvArticlePublish == null) {
        break missingId;
      }

      id = R.id.tvConsultEmptyTitle;
      TextView tvConsultEmptyTitle = rootView.findViewById(id);
      if (tvConsultEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvConsultPublish;
      TextView tvConsultPublish = rootView.findViewById(id);
      if (tvConsultPublish == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvDynaEmptyTitle;
      TextView tvDynaEmptyTitle = rootView.findViewById(id);
      if (tvDynaEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvDynaPublish;
      TextView tvDynaPublish = rootView.findViewById(id);
      if (tvDynaPublish == null) {
        break missingId;
      }

      id = R.id.tvLiveEmptyTitle;
      TextView tvLiveEmptyTitle = rootView.findViewById(id);
      if (tvLiveEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvLivePublish;
      TextView tvLivePublish = rootView.findViewById(id);
      if (tvLivePublish == null) {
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

      id = R.id.tvVideoEmptyTitle;
      TextView tvVideoEmptyTitle = rootView.findViewById(id);
      if (tvVideoEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoPublish;
      TextView tvVideoPublish = rootView.findViewById(id);
      if (tvVideoPublish == null) {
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

      id = R.id.vVideo;
      View vVideo = rootView.findViewById(id);
      if (vVideo == null) {
        break missingId;
      }

      // Reached only when all 57 lookups have returned views. The root is cast again here and
      // passed both as rootView and as srlRefresh, which is why those two fields are one object.
      return new FragmentMainConsultBinding((SmartRefreshLayout) rootView, ctlMineSync,
          ctlRecommend, flConsultComment, ivArticleEmpty, ivConsultEmpty, ivConsultType,
          ivDynaEmpty, ivLatestRelease, ivLiveEmpty, ivMineSyncNext, ivRecommendGoinNext, ivType,
          ivVideoEmpty, llArticleContent, llBottom, llConsultComment, llData, llDynaContent,
          llLiveContent, llTeacherExpert, llTypeConsult, llVideoContent, nsConsult,
          rlArticleContentEmpty, rlDynaContentEmpty, rlLiveContentEmpty, rlTypeConsultEmpty,
          rlVideoContentEmpty, rvArticleContent, rvConsult, rvConsultComment, rvDynaContent,
          rvLiveContent, rvNewRecommend, rvTypeConsult, rvVideoContent, srlRefresh, tvArticle,
          tvArticleEmptyTitle, tvArticlePublish, tvConsultEmptyTitle, tvConsultPublish, tvCourse,
          tvDynaEmptyTitle, tvDynaPublish, tvLiveEmptyTitle, tvLivePublish, tvMineSyncTitle,
          tvRecommendCourse, tvRecommendTitle, tvRecommendTopNew, tvVideoEmptyTitle, tvVideoPublish,
          vArticle, vDyna, vLive, vTypeConsult, vVideo);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable. If the id is not a known resource, this call throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, naming the resource of the first id in
    // lookup order that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
