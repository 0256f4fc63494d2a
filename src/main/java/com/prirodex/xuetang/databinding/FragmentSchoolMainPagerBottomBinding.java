/*
 * Binds the views of the fragment_school_main_pager_bottom layout to typed final fields, so
 * callers reach each widget without their own lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree, bind finds every required view under the root
 * in a fixed order, and the constructor only stores the results. The root must be a
 * SmartRefreshLayout, and it doubles as srlRefresh. If any required id is absent, bind throws
 * instead of returning a partly filled object, so no field of a returned binding is ever null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed
 * bind's checks before a caller can see it.
 */
public final class FragmentSchoolMainPagerBottomBinding implements ViewBinding {
  /**
   * The top-level view of the layout, handed out by getRoot; it is the same object stored in
   * srlRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Each public field is set once by bind to the view with the matching id and is final. To point
   * at a different view tree, call bind again on that root rather than reusing this object.
   */
  @NonNull
  public final FrameLayout flSchoolSynContent;

  /**
   * The empty-state image, title and container fields come in parallel sets for Article, Dyna,
   * Live, Scholar and Video. bind requires every one of them, so none may be left out of the
   * layout without bind failing.
   */
  @NonNull
  public final ImageView ivArticleEmpty;

  @NonNull
  public final ImageView ivDynaEmpty;

  @NonNull
  public final ImageView ivLatestRelease;

  @NonNull
  public final ImageView ivLiveEmpty;

  @NonNull
  public final ImageView ivScholarEmpty;

  @NonNull
  public final ImageView ivSyncNewContent;

  @NonNull
  public final ImageView ivVideoEmpty;

  @NonNull
  public final LinearLayout llArticleContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDynaContent;

  @NonNull
  public final LinearLayout llLiveContent;

  @NonNull
  public final LinearLayout llScholarContent;

  @NonNull
  public final LinearLayout llVideoContent;

  @NonNull
  public final NestedScrollView nsConsult;

  @NonNull
  public final RelativeLayout rlArticleContentEmpty;

  @NonNull
  public final RelativeLayout rlDynaContentEmpty;

  @NonNull
  public final RelativeLayout rlLiveContentEmpty;

  @NonNull
  public final RelativeLayout rlScholarContentEmpty;

  @NonNull
  public final RelativeLayout rlVideoContentEmpty;

  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final RecyclerView rvDynaContent;

  @NonNull
  public final RecyclerView rvLiveContent;

  /**
   * Typed as FrameLayout, not RecyclerView, despite its prefix; bind assigns the lookup to a
   * FrameLayout, so the view at this id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout rvPlatFormSyncNewContent;

  @NonNull
  public final RecyclerView rvScholarContent;

  @NonNull
  public final RecyclerView rvVideoContent;

  /**
   * Not looked up by id: bind assigns the root itself here, so srlRefresh and getRoot() return the
   * same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvArticleEmptyTitle;

  @NonNull
  public final TextView tvArticlePublish;

  @NonNull
  public final TextView tvDynaEmptyTitle;

  @NonNull
  public final TextView tvDynaPublish;

  @NonNull
  public final TextView tvLiveEmptyTitle;

  @NonNull
  public final TextView tvLivePublish;

  @NonNull
  public final TextView tvScholarEmptyTitle;

  @NonNull
  public final TextView tvScholarPublish;

  @NonNull
  public final TextView tvVideoEmptyTitle;

  @NonNull
  public final TextView tvVideoPublish;

  /**
   * Plain View fields: bind only checks that a view exists at these ids, so any View subclass
   * there is accepted.
   */
  @NonNull
  public final View vArticle;

  @NonNull
  public final View vDyna;

  @NonNull
  public final View vLive;

  @NonNull
  public final View vScholar;

  @NonNull
  public final View vVideo;

  /**
   * Only stores references; every null check and type cast has already happened in bind before
   * this runs.
   */
  private FragmentSchoolMainPagerBottomBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flSchoolSynContent, @NonNull ImageView ivArticleEmpty,
      @NonNull ImageView ivDynaEmpty, @NonNull ImageView ivLatestRelease,
      @NonNull ImageView ivLiveEmpty, @NonNull ImageView ivScholarEmpty,
      @NonNull ImageView ivSyncNewContent, @NonNull ImageView ivVideoEmpty,
      @NonNull LinearLayout llArticleContent, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDynaContent,
      @NonNull LinearLayout llLiveContent, @NonNull LinearLayout llScholarContent,
      @NonNull LinearLayout llVideoContent, @NonNull NestedScrollView nsConsult,
      @NonNull RelativeLayout rlArticleContentEmpty, @NonNull RelativeLayout rlDynaContentEmpty,
      @NonNull RelativeLayout rlLiveContentEmpty, @NonNull RelativeLayout rlScholarContentEmpty,
      @NonNull RelativeLayout rlVideoContentEmpty, @NonNull RecyclerView rvArticleContent,
      @NonNull RecyclerView rvDynaContent, @NonNull RecyclerView rvLiveContent,
      @NonNull FrameLayout rvPlatFormSyncNewContent, @NonNull RecyclerView rvScholarContent,
      @NonNull RecyclerView rvVideoContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvArticleEmptyTitle, @NonNull TextView tvArticlePublish,
      @NonNull TextView tvDynaEmptyTitle, @NonNull TextView tvDynaPublish,
      @NonNull TextView tvLiveEmptyTitle, @NonNull TextView tvLivePublish,
      @NonNull TextView tvScholarEmptyTitle, @NonNull TextView tvScholarPublish,
      @NonNull TextView tvVideoEmptyTitle, @NonNull TextView tvVideoPublish, @NonNull View vArticle,
      @NonNull View vDyna, @NonNull View vLive, @NonNull View vScholar, @NonNull View vVideo) {
    // Assignment order follows the parameter list. Many parameters share a type, so swapping two
    // arguments in bind's call would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.flSchoolSynContent = flSchoolSynContent;
    this.ivArticleEmpty = ivArticleEmpty;
    this.ivDynaEmpty = ivDynaEmpty;
    this.ivLatestRelease = ivLatestRelease;
    this.ivLiveEmpty = ivLiveEmpty;
    this.ivScholarEmpty = ivScholarEmpty;
    this.ivSyncNewContent = ivSyncNewContent;
    this.ivVideoEmpty = ivVideoEmpty;
    this.llArticleContent = llArticleContent;
    this.llBottom = llBottom;
    this.llData = llData;
    this.llDynaContent = llDynaContent;
    this.llLiveContent = llLiveContent;
    this.llScholarContent = llScholarContent;
    this.llVideoContent = llVideoContent;
    this.nsConsult = nsConsult;
    this.rlArticleContentEmpty = rlArticleContentEmpty;
    this.rlDynaContentEmpty = rlDynaContentEmpty;
    this.rlLiveContentEmpty = rlLiveContentEmpty;
    this.rlScholarContentEmpty = rlScholarContentEmpty;
    this.rlVideoContentEmpty = rlVideoContentEmpty;
    this.rvArticleContent = rvArticleContent;
    this.rvDynaContent = rvDynaContent;
    this.rvLiveContent = rvLiveContent;
    this.rvPlatFormSyncNewContent = rvPlatFormSyncNewContent;
    this.rvScholarContent = rvScholarContent;
    this.rvVideoContent = rvVideoContent;
    this.srlRefresh = srlRefresh;
    this.tvArticleEmptyTitle = tvArticleEmptyTitle;
    this.tvArticlePublish = tvArticlePublish;
    this.tvDynaEmptyTitle = tvDynaEmptyTitle;
    this.tvDynaPublish = tvDynaPublish;
    this.tvLiveEmptyTitle = tvLiveEmptyTitle;
    this.tvLivePublish = tvLivePublish;
    this.tvScholarEmptyTitle = tvScholarEmptyTitle;
    this.tvScholarPublish = tvScholarPublish;
    this.tvVideoEmptyTitle = tvVideoEmptyTitle;
    this.tvVideoPublish = tvVideoPublish;
    this.vArticle = vArticle;
    this.vDyna = vDyna;
    this.vLive = vLive;
    this.vScholar = vScholar;
    this.vVideo = vVideo;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use the root's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without a parent to size its layout params and
   * is not attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSchoolMainPagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolMainPagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. false keeps the
    // inflater from adding the view, so attaching happens in one place below.
    View root = inflater.inflate(R.layout.fragment_school_main_pager_bottom, parent, false);
    // The view is added to the parent before bind runs, so bind searches the same tree whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids one at a time, and the first one not found stops the walk, so only that
   * id is reported even when several are missing. Each lookup is assigned to a typed local, so a
   * view of the wrong class fails with ClassCastException instead of reaching the null check.
   */
  @NonNull
  public static FragmentSchoolMainPagerBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // The labelled block works as a forward jump: the success path returns from inside it, so the
    // code after the block runs only after a break.
    missingId: {
      // id is reassigned before each lookup so that at any break it names the view that failed.
      // For example, a missing ivDynaEmpty leaves id equal to R.id.ivDynaEmpty.
      id = R.id.flSchoolSynContent;
      FrameLayout flSchoolSynContent = rootView.findViewById(id);
      if (flSchoolSynContent == null) {
        break missingId;
      }

      id = R.id.ivArticleEmpty;
      ImageView ivArticleEmpty = rootView.findViewById(id);
      if (ivArticleEmpty == null) {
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

      id = R.id.ivScholarEmpty;
      ImageView ivScholarEmpty = rootView.findViewById(id);
      if (ivScholarEmpty == null) {
        break missingId;
      }

      id = R.id.ivSyncNewContent;
      ImageView ivSyncNewContent = rootView.findViewById(id);
      if (ivSyncNewContent == null) {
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

      id = R.id.llScholarContent;
      LinearLayout llScholarContent = rootView.findViewById(id);
      if (llScholarContent == null) {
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

      id = R.id.rlScholarContentEmpty;
      RelativeLayout rlScholarContentEmpty = rootView.findViewById(id);
      if (rlScholarContentEmpty == null) {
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

      id = R.id.rvPlatFormSyncNewContent;
      FrameLayout rvPlatFormSyncNewContent = rootView.findViewById(id);
      if (rvPlatFormSyncNewContent == null) {
        break missingId;
      }

      id = R.id.rvScholarContent;
      RecyclerView rvScholarContent = rootView.findViewById(id);
      if (rvScholarContent == null) {
        break missingId;
      }

      id = R.id.rvVideoContent;
      RecyclerView rvVideoContent = rootView.findViewById(id);
      if (rvVideoContent == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so it is cast instead of looked up and cannot
      // be missing; a root of any other class throws ClassCastException here.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // Lookups resume after the root cast. id is overwritten here before the next lookup, so any
      // later failure is reported under its own id.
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

      id = R.id.tvScholarEmptyTitle;
      TextView tvScholarEmptyTitle = rootView.findViewById(id);
      if (tvScholarEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvScholarPublish;
      TextView tvScholarPublish = rootView.findViewById(id);
      if (tvScholarPublish == null) {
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

      id = R.id.vScholar;
      View vScholar = rootView.findViewById(id);
      if (vScholar == null) {
        break missingId;
      }

      id = R.id.vVideo;
      View vVideo = rootView.findViewById(id);
      if (vVideo == null) {
        break missingId;
      }

      // Every local is non-null here. The same cast root goes in both as rootView and, through
      // srlRefresh, as the refresh field.
      return new FragmentSchoolMainPagerBottomBinding((SmartRefreshLayout) rootView,
          flSchoolSynContent, ivArticleEmpty, ivDynaEmpty, ivLatestRelease, ivLiveEmpty,
          ivScholarEmpty, ivSyncNewContent, ivVideoEmpty, llArticleContent, llBottom, llData,
          llDynaContent, llLiveContent, llScholarContent, llVideoContent, nsConsult,
          rlArticleContentEmpty, rlDynaContentEmpty, rlLiveContentEmpty, rlScholarContentEmpty,
          rlVideoContentEmpty, rvArticleContent, rvDynaContent, rvLiveContent,
          rvPlatFormSyncNewContent, rvScholarContent, rvVideoContent, srlRefresh,
          tvArticleEmptyTitle, tvArticlePublish, tvDynaEmptyTitle, tvDynaPublish, tvLiveEmptyTitle,
          tvLivePublish, tvScholarEmptyTitle, tvScholarPublish, tvVideoEmptyTitle, tvVideoPublish,
          vArticle, vDyna, vLive, vScholar, vVideo);
    }
    // Turns the numeric id into its full resource name for the message. This needs the root's
    // Resources, and it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required id reaches callers of inflate or bind as a NullPointerException carrying
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
