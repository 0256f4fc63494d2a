/*
 * Holds typed references to every view in the course purchase detail layout, so callers reach them
 * as fields instead of calling findViewById themselves. The two inflate methods build the view
 * tree from R.layout.activity_purchase_course_detail, can add it to a parent, and then hand the
 * root to bind. bind looks up each required ID under that root in a fixed order and stops at the
 * first ID it cannot find, throwing a NullPointerException that names the resource. The included
 * top bar is wrapped in its own nested binding instead of a plain view. The constructor is private
 * and every field is final, so instances come from bind alone, and their references never change
 * afterwards.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.live.view.NeedMeasureWebView;
import com.prirodex.xuetang.videoClass.view.NestedScrollLayout;
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

public final class ActivityPurchaseCourseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever root it receives to FrameLayout,
   * so a layout whose top element is another view type fails with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are the camelCase form of the view IDs looked up in bind. For example, the ID
   * csl_header_introduce fills cslHeaderIntroduce and btnConfirm fills btnConfirm.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout cslHeaderIntroduce;

  @NonNull
  public final FrameLayout flBigVideo;

  @NonNull
  public final FrameLayout flHeaderParent;

  @NonNull
  public final FrameLayout flOrdinary;

  @NonNull
  public final ImageView ivCollection;

  /**
   * Typed as the project's DragFloatActionButton, so callers can use that class's own methods
   * without a cast. bind fails with a ClassCastException if the view under iv_one_click_sync has
   * another class.
   */
  @NonNull
  public final DragFloatActionButton ivOneClickSync;

  @NonNull
  public final ImageView ivPersonIcon;

  /**
   * Typed as CircleImageView, not as a plain ImageView, so the specific view class is enforced
   * when bind assigns it.
   */
  @NonNull
  public final CircleImageView ivTeacherIcon;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llSecondLayout;

  @NonNull
  public final LinearLayout llTopInfo;

  /**
   * The video player widget from the imported player library, held directly so callers can drive
   * playback through it.
   */
  @NonNull
  public final AliyunVodPlayerView mAliyunVodPlay;

  @NonNull
  public final NestedScrollLayout mNestedSL;

  @NonNull
  public final LinearLayout muluInfoLayout;

  /**
   * Declared as a plain View, so only the View API is available here. Any subclass found under
   * that ID is accepted without a cast error.
   */
  @NonNull
  public final View muluInfoView;

  /**
   * One of two web views in this layout. This one has the project's NeedMeasureWebView type, while
   * wbIntroduce is a standard WebView.
   */
  @NonNull
  public final NeedMeasureWebView needMeasureWV;

  @NonNull
  public final NestedScrollView nsvIntroduce;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final RecyclerView rvScholarShip;

  /**
   * Not a view but a nested binding for the included header layout. The header's root view is
   * reached through topBar.getRoot(), and its children through that binding's own fields.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvCatalogs;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvChallengeContent;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContentsNum;

  @NonNull
  public final TextView tvContentsSpeak;

  @NonNull
  public final TextView tvContentsTitle;

  @NonNull
  public final TextView tvCourseCostType;

  @NonNull
  public final TextView tvCourseDay;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseDesc2;

  @NonNull
  public final TextView tvCourseMoney;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Uses the project's OrdinaryPriceTextView type, so callers get its extra methods directly. bind
   * still finds it with the same generic lookup as the plain text views.
   */
  @NonNull
  public final OrdinaryPriceTextView tvCourseOrdinaryMoney;

  @NonNull
  public final TextView tvCourseSpeak;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNoDifficulty;

  @NonNull
  public final TextView tvNoDifficultyContent;

  @NonNull
  public final TextView tvSecure;

  @NonNull
  public final TextView tvSecureContent;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle2Desc;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View vCatalogs;

  @NonNull
  public final View vDaySpeakDivider;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider5;

  @NonNull
  public final View vIntroduce;

  @NonNull
  public final WebView wbIntroduce;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The constructor itself does no checks and just stores what it is given.
   */
  private ActivityPurchaseCourseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout cslHeaderIntroduce,
      @NonNull FrameLayout flBigVideo, @NonNull FrameLayout flHeaderParent,
      @NonNull FrameLayout flOrdinary, @NonNull ImageView ivCollection,
      @NonNull DragFloatActionButton ivOneClickSync, @NonNull ImageView ivPersonIcon,
      @NonNull CircleImageView ivTeacherIcon, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCatalog, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llSecondLayout,
      @NonNull LinearLayout llTopInfo, @NonNull AliyunVodPlayerView mAliyunVodPlay,
      @NonNull NestedScrollLayout mNestedSL, @NonNull LinearLayout muluInfoLayout,
      @NonNull View muluInfoView, @NonNull NeedMeasureWebView needMeasureWV,
      @NonNull NestedScrollView nsvIntroduce, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCourseList, @NonNull RecyclerView rvScholarShip,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvCatalogs,
      @NonNull TextView tvChallenge, @NonNull TextView tvChallengeContent,
      @NonNull TextView tvCollection, @NonNull TextView tvContentsNum,
      @NonNull TextView tvContentsSpeak, @NonNull TextView tvContentsTitle,
      @NonNull TextView tvCourseCostType, @NonNull TextView tvCourseDay,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseDesc2,
      @NonNull TextView tvCourseMoney, @NonNull TextView tvCourseName,
      @NonNull OrdinaryPriceTextView tvCourseOrdinaryMoney, @NonNull TextView tvCourseSpeak,
      @NonNull TextView tvFollow, @NonNull TextView tvIntroduce, @NonNull TextView tvNoDifficulty,
      @NonNull TextView tvNoDifficultyContent, @NonNull TextView tvSecure,
      @NonNull TextView tvSecureContent, @NonNull TextView tvTeacherInfo,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle2, @NonNull TextView tvTitle2Desc,
      @NonNull TextView tvTitle3, @NonNull View vCatalogs, @NonNull View vDaySpeakDivider,
      @NonNull View vDivider, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider5, @NonNull View vIntroduce,
      @NonNull WebView wbIntroduce) {
    // To add a view, three things must line up: a new field, a parameter in the same position
    // here, and a lookup plus an argument in the same position in bind.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cslHeaderIntroduce = cslHeaderIntroduce;
    this.flBigVideo = flBigVideo;
    this.flHeaderParent = flHeaderParent;
    this.flOrdinary = flOrdinary;
    this.ivCollection = ivCollection;
    this.ivOneClickSync = ivOneClickSync;
    this.ivPersonIcon = ivPersonIcon;
    this.ivTeacherIcon = ivTeacherIcon;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llBottom = llBottom;
    this.llCatalog = llCatalog;
    this.llCollection = llCollection;
    this.llIntroduce = llIntroduce;
    this.llSecondLayout = llSecondLayout;
    this.llTopInfo = llTopInfo;
    this.mAliyunVodPlay = mAliyunVodPlay;
    this.mNestedSL = mNestedSL;
    this.muluInfoLayout = muluInfoLayout;
    this.muluInfoView = muluInfoView;
    this.needMeasureWV = needMeasureWV;
    this.nsvIntroduce = nsvIntroduce;
    this.progressBar = progressBar;
    this.rvCourseList = rvCourseList;
    this.rvScholarShip = rvScholarShip;
    this.topBar = topBar;
    this.tvCatalogs = tvCatalogs;
    this.tvChallenge = tvChallenge;
    this.tvChallengeContent = tvChallengeContent;
    this.tvCollection = tvCollection;
    this.tvContentsNum = tvContentsNum;
    this.tvContentsSpeak = tvContentsSpeak;
    this.tvContentsTitle = tvContentsTitle;
    this.tvCourseCostType = tvCourseCostType;
    this.tvCourseDay = tvCourseDay;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseDesc2 = tvCourseDesc2;
    this.tvCourseMoney = tvCourseMoney;
    this.tvCourseName = tvCourseName;
    this.tvCourseOrdinaryMoney = tvCourseOrdinaryMoney;
    this.tvCourseSpeak = tvCourseSpeak;
    this.tvFollow = tvFollow;
    this.tvIntroduce = tvIntroduce;
    this.tvNoDifficulty = tvNoDifficulty;
    this.tvNoDifficultyContent = tvNoDifficultyContent;
    this.tvSecure = tvSecure;
    this.tvSecureContent = tvSecureContent;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Desc = tvTitle2Desc;
    this.tvTitle3 = tvTitle3;
    this.vCatalogs = vCatalogs;
    this.vDaySpeakDivider = vDaySpeakDivider;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider5 = vDivider5;
    this.vIntroduce = vIntroduce;
    this.wbIntroduce = wbIntroduce;
  }

  /**
   * Narrows the return type from View to FrameLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching. Without a parent,
   * the root's layout_ attributes in the layout file are not turned into LayoutParams until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ActivityPurchaseCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to build the root's LayoutParams. The parent only gets the
   * new view as a child when attachToParent is true.
   */
  @NonNull
  public static ActivityPurchaseCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. This is
    // because LayoutInflater returns the parent, not the new root, when it attaches, and bind
    // needs the new root.
    View root = inflater.inflate(R.layout.activity_purchase_course_detail, parent, false);
    // Passing true with a null parent throws a NullPointerException on the next line, because the
    // null check the parent annotation implies is not made here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding happen in one step, so a missing view in the layout surfaces here as
    // the exception bind throws.
    return bind(root);
  }

  /**
   * Walks the layout's view IDs in a fixed order, casting each found view to its field type. It
   * builds the binding only if every lookup succeeds. rootView must be the layout's FrameLayout
   * root, or a ClassCastException is thrown at the final return.
   */
  @NonNull
  public static ActivityPurchaseCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    // A labeled block serves as the exit route. Any break skips the return at its end and falls
    // through to the error code after the block, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that a break carries the right value. For example, if
      // csl_header_introduce is absent, the lookup for btnConfirm succeeds, id becomes
      // R.id.csl_header_introduce, the lookup returns null, and the error names that resource.
      id = R.id.btnConfirm;
      // findViewById searches rootView and all its descendants depth-first and returns the first
      // match. If two views share an ID, the first one found is bound. The generic return is cast
      // to the declared type, so a view of the wrong class throws a ClassCastException here
      // instead of reaching the missing-view path.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.csl_header_introduce;
      ConstraintLayout cslHeaderIntroduce = rootView.findViewById(id);
      if (cslHeaderIntroduce == null) {
        break missingId;
      }

      id = R.id.flBigVideo;
      FrameLayout flBigVideo = rootView.findViewById(id);
      if (flBigVideo == null) {
        break missingId;
      }

      id = R.id.flHeaderParent;
      FrameLayout flHeaderParent = rootView.findViewById(id);
      if (flHeaderParent == null) {
        break missingId;
      }

      id = R.id.fl_ordinary;
      FrameLayout flOrdinary = rootView.findViewById(id);
      if (flOrdinary == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_one_click_sync;
      // This lookup relies on the generic findViewById cast to check the custom
      // DragFloatActionButton type.
      DragFloatActionButton ivOneClickSync = rootView.findViewById(id);
      if (ivOneClickSync == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.iv_teacher_icon;
      CircleImageView ivTeacherIcon = rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = rootView.findViewById(id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = rootView.findViewById(id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.llSecondLayout;
      LinearLayout llSecondLayout = rootView.findViewById(id);
      if (llSecondLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = rootView.findViewById(id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.mAliyunVodPlay;
      // The player view is found the same way as the standard widgets. Its type is checked only by
      // the cast on assignment.
      AliyunVodPlayerView mAliyunVodPlay = rootView.findViewById(id);
      if (mAliyunVodPlay == null) {
        break missingId;
      }

      id = R.id.mNestedSL;
      NestedScrollLayout mNestedSL = rootView.findViewById(id);
      if (mNestedSL == null) {
        break missingId;
      }

      id = R.id.mulu_info_layout;
      LinearLayout muluInfoLayout = rootView.findViewById(id);
      if (muluInfoLayout == null) {
        break missingId;
      }

      id = R.id.mulu_info_view;
      // Kept as a plain View, so any view class under mulu_info_view passes this lookup.
      View muluInfoView = rootView.findViewById(id);
      if (muluInfoView == null) {
        break missingId;
      }

      id = R.id.needMeasureWV;
      // A second web view with the custom NeedMeasureWebView type, checked by the cast just as the
      // other custom widgets are.
      NeedMeasureWebView needMeasureWV = rootView.findViewById(id);
      if (needMeasureWV == null) {
        break missingId;
      }

      id = R.id.nsvIntroduce;
      NestedScrollView nsvIntroduce = rootView.findViewById(id);
      if (nsvIntroduce == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      // The ID rv_scholarship fills the field rvScholarShip. The field name is not a plain
      // camelCase copy of the ID, so searches by ID text will not match it.
      id = R.id.rv_scholarship;
      RecyclerView rvScholarShip = rootView.findViewById(id);
      if (rvScholarShip == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The include tag's ID is looked up as a plain View, because its content is handled by a
      // separate binding class.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. If the header layout lacks one of
      // its own views, that call throws with the header's missing ID, and the lookups below never
      // run.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tvCatalogs;
      TextView tvCatalogs = rootView.findViewById(id);
      if (tvCatalogs == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView tvChallenge = rootView.findViewById(id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvChallengeContent;
      TextView tvChallengeContent = rootView.findViewById(id);
      if (tvChallengeContent == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvContentsNum;
      TextView tvContentsNum = rootView.findViewById(id);
      if (tvContentsNum == null) {
        break missingId;
      }

      id = R.id.tvContentsSpeak;
      TextView tvContentsSpeak = rootView.findViewById(id);
      if (tvContentsSpeak == null) {
        break missingId;
      }

      id = R.id.tvContentsTitle;
      TextView tvContentsTitle = rootView.findViewById(id);
      if (tvContentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_cost_type;
      TextView tvCourseCostType = rootView.findViewById(id);
      if (tvCourseCostType == null) {
        break missingId;
      }

      id = R.id.tv_course_day;
      TextView tvCourseDay = rootView.findViewById(id);
      if (tvCourseDay == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_desc2;
      TextView tvCourseDesc2 = rootView.findViewById(id);
      if (tvCourseDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_course_money;
      TextView tvCourseMoney = rootView.findViewById(id);
      if (tvCourseMoney == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_ordinary_money;
      // The price view is cast to the custom OrdinaryPriceTextView on assignment, like the other
      // custom types.
      OrdinaryPriceTextView tvCourseOrdinaryMoney = rootView.findViewById(id);
      if (tvCourseOrdinaryMoney == null) {
        break missingId;
      }

      id = R.id.tvCourseSpeak;
      TextView tvCourseSpeak = rootView.findViewById(id);
      if (tvCourseSpeak == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvNoDifficulty;
      TextView tvNoDifficulty = rootView.findViewById(id);
      if (tvNoDifficulty == null) {
        break missingId;
      }

      id = R.id.tvNoDifficultyContent;
      TextView tvNoDifficultyContent = rootView.findViewById(id);
      if (tvNoDifficultyContent == null) {
        break missingId;
      }

      id = R.id.tvSecure;
      TextView tvSecure = rootView.findViewById(id);
      if (tvSecure == null) {
        break missingId;
      }

      id = R.id.tvSecureContent;
      TextView tvSecureContent = rootView.findViewById(id);
      if (tvSecureContent == null) {
        break missingId;
      }

      id = R.id.tvTeacherInfo;
      TextView tvTeacherInfo = rootView.findViewById(id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title2_desc;
      TextView tvTitle2Desc = rootView.findViewById(id);
      if (tvTitle2Desc == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.vCatalogs;
      View vCatalogs = rootView.findViewById(id);
      if (vCatalogs == null) {
        break missingId;
      }

      id = R.id.vDaySpeakDivider;
      View vDaySpeakDivider = rootView.findViewById(id);
      if (vDaySpeakDivider == null) {
        break missingId;
      }

      // The divider views are plain Views, so their lookups can only fail when the ID is absent,
      // never through a cast.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_divider5;
      View vDivider5 = rootView.findViewById(id);
      if (vDivider5 == null) {
        break missingId;
      }

      id = R.id.vIntroduce;
      View vIntroduce = rootView.findViewById(id);
      if (vIntroduce == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every ID above was found
      // under rootView.
      id = R.id.wbIntroduce;
      WebView wbIntroduce = rootView.findViewById(id);
      if (wbIntroduce == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only place the root type is checked. The nested topBar
      // binding is passed in the position of the include's view.
      return new ActivityPurchaseCourseDetailBinding((FrameLayout) rootView, btnConfirm,
          cslHeaderIntroduce, flBigVideo, flHeaderParent, flOrdinary, ivCollection, ivOneClickSync,
          ivPersonIcon, ivTeacherIcon, ivVideoCover, ivVideoPlay, llBottom, llCatalog, llCollection,
          llIntroduce, llSecondLayout, llTopInfo, mAliyunVodPlay, mNestedSL, muluInfoLayout,
          muluInfoView, needMeasureWV, nsvIntroduce, progressBar, rvCourseList, rvScholarShip,
          binding_topBar, tvCatalogs, tvChallenge, tvChallengeContent, tvCollection, tvContentsNum,
          tvContentsSpeak, tvContentsTitle, tvCourseCostType, tvCourseDay, tvCourseDesc,
          tvCourseDesc2, tvCourseMoney, tvCourseName, tvCourseOrdinaryMoney, tvCourseSpeak,
          tvFollow, tvIntroduce, tvNoDifficulty, tvNoDifficultyContent, tvSecure, tvSecureContent,
          tvTeacherInfo, tvTeacherName, tvTitle2, tvTitle2Desc, tvTitle3, vCatalogs,
          vDaySpeakDivider, vDivider, vDivider1, vDivider2, vDivider3, vDivider5, vIntroduce,
          wbIntroduce);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/name form, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. inflate does
    // not catch it, so it reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
