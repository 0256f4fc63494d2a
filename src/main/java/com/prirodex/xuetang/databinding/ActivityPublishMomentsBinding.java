/*
 * Wraps the inflated activity_publish_moments layout so callers reach its views through typed
 * final fields instead of repeated findViewById calls. Control runs from either inflate overload
 * into bind, which looks up each required id in a fixed order and then passes the results to the
 * private constructor. If a lookup comes back null, bind stops there and throws a
 * NullPointerException that names that id. An instance holds only references into one view tree,
 * set once in the constructor. Its root must be a ConstraintLayout, because bind casts it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampLayout;

/**
 * Holder whose fields are assigned once and never reassigned; the private constructor means
 * instances come only from bind or the inflate overloads that call it.
 */
public final class ActivityPublishMomentsBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and reachable only through getRoot; it holds the same object
   * that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbScopeChild;

  @NonNull
  public final CheckBox cbScopePlatform;

  @NonNull
  public final CheckBox cbScopeUser;

  @NonNull
  public final ConstraintLayout ctlChildDynamics;

  @NonNull
  public final EditText etContent;

  /**
   * A project-specific view type; bind assigns the lookup result to this type, so the layout must
   * declare that class, or a subclass, under horse_race_lamp_layout.
   */
  @NonNull
  public final HorseRaceLampLayout horseRaceLampLayout;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivChildAvator;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLab;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivPublishTimeDelete;

  @NonNull
  public final ImageView ivScope;

  @NonNull
  public final ImageView ivShareImg;

  /**
   * Typed as TextView even though it carries the same prefix as the ImageView fields; the element
   * under iv_share_subtitle must be a TextView, or the assignment in bind fails with
   * ClassCastException at runtime.
   */
  @NonNull
  public final TextView ivShareSubtitle;

  /**
   * Same as ivShareSubtitle: a TextView bound to iv_share_title, so the layout element there must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivShareTitle;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout layoutTopmenu;

  /**
   * llChidren and llChildren are separate fields bound to separate ids, ll_chidren and
   * ll_children; bind requires both to exist, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llChidren;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final LinearLayout llCommonData;

  @NonNull
  public final LinearLayout llNoTimes;

  @NonNull
  public final LinearLayout llScopePlatform;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSingleChild;

  @NonNull
  public final ProgressBar progressVideo;

  @NonNull
  public final RelativeLayout rlPublishTime;

  @NonNull
  public final RelativeLayout rlScope;

  @NonNull
  public final RelativeLayout rlScopeChild;

  @NonNull
  public final RelativeLayout rlScopePlatform;

  @NonNull
  public final RelativeLayout rlScopePlatformIcon;

  @NonNull
  public final RelativeLayout rlScopeUser;

  @NonNull
  public final RelativeLayout rlTags;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvChildrenBig;

  @NonNull
  public final RecyclerView rvChildrenMini;

  @NonNull
  public final RecyclerView rvImageList;

  /**
   * An android.widget.Switch bound to the camelCase id switchView; swapping in a different widget
   * class in the layout breaks the typed assignment in bind.
   */
  @NonNull
  public final Switch switchView;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final TextView tvChildActive;

  @NonNull
  public final TextView tvChildAward;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildScore;

  @NonNull
  public final TextView tvChildTraining;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvDynamicsTips;

  @NonNull
  public final TextView tvDynamicsTipsDesc;

  @NonNull
  public final TextView tvGrowRecord;

  @NonNull
  public final TextView tvLabTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoTimesCaution;

  @NonNull
  public final TextView tvPlatformTimes;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvScopeTitle;

  @NonNull
  public final TextView tvScopeUser;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvSyncDesc;

  @NonNull
  public final TextView tvSyncTitle;

  @NonNull
  public final TextView tvVideoProgress;

  /**
   * Typed as plain View, so any widget class under view_scope_unclick satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View viewScopeUnclick;

  @NonNull
  public final View viewScopeUnclick2;

  @NonNull
  public final View viewScopeUnclick3;

  /**
   * Stores its arguments and does no checks; non-null values are guaranteed only because bind
   * returns early when any lookup fails. Many parameters share a type, such as the long ImageView
   * and TextView runs, so passing two of them in the wrong order still compiles and silently binds
   * fields to the wrong views.
   */
  private ActivityPublishMomentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbScopeChild, @NonNull CheckBox cbScopePlatform,
      @NonNull CheckBox cbScopeUser, @NonNull ConstraintLayout ctlChildDynamics,
      @NonNull EditText etContent, @NonNull HorseRaceLampLayout horseRaceLampLayout,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivChildAvator, @NonNull ImageView ivDelete, @NonNull ImageView ivLab,
      @NonNull ImageView ivLoc, @NonNull ImageView ivPublishTimeDelete, @NonNull ImageView ivScope,
      @NonNull ImageView ivShareImg, @NonNull TextView ivShareSubtitle,
      @NonNull TextView ivShareTitle, @NonNull ImageView ivStatus, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout layoutTopmenu, @NonNull LinearLayout llChidren,
      @NonNull LinearLayout llChildren, @NonNull LinearLayout llCommonData,
      @NonNull LinearLayout llNoTimes, @NonNull LinearLayout llScopePlatform,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSingleChild,
      @NonNull ProgressBar progressVideo, @NonNull RelativeLayout rlPublishTime,
      @NonNull RelativeLayout rlScope, @NonNull RelativeLayout rlScopeChild,
      @NonNull RelativeLayout rlScopePlatform, @NonNull RelativeLayout rlScopePlatformIcon,
      @NonNull RelativeLayout rlScopeUser, @NonNull RelativeLayout rlTags,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvChildrenBig,
      @NonNull RecyclerView rvChildrenMini, @NonNull RecyclerView rvImageList,
      @NonNull Switch switchView, @NonNull ImageView topMenuLeft, @NonNull TextView topMenuTitle,
      @NonNull TextView tvChildActive, @NonNull TextView tvChildAward,
      @NonNull TextView tvChildName, @NonNull TextView tvChildScore,
      @NonNull TextView tvChildTraining, @NonNull TextView tvDraft,
      @NonNull TextView tvDynamicsTips, @NonNull TextView tvDynamicsTipsDesc,
      @NonNull TextView tvGrowRecord, @NonNull TextView tvLabTitle, @NonNull TextView tvLabel,
      @NonNull TextView tvLocTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvNoTimesCaution, @NonNull TextView tvPlatformTimes,
      @NonNull TextView tvPublish, @NonNull TextView tvPublishTime, @NonNull TextView tvScope,
      @NonNull TextView tvScopeTitle, @NonNull TextView tvScopeUser, @NonNull TextView tvSendTo,
      @NonNull TextView tvSyncDesc, @NonNull TextView tvSyncTitle, @NonNull TextView tvVideoProgress,
      @NonNull View viewScopeUnclick, @NonNull View viewScopeUnclick2,
      @NonNull View viewScopeUnclick3) {
    // Each argument goes straight into the field of the same name; the order here does not matter,
    // but the parameter order must match the call in bind.
    this.rootView = rootView;
    this.cbScopeChild = cbScopeChild;
    this.cbScopePlatform = cbScopePlatform;
    this.cbScopeUser = cbScopeUser;
    this.ctlChildDynamics = ctlChildDynamics;
    this.etContent = etContent;
    this.horseRaceLampLayout = horseRaceLampLayout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivChildAvator = ivChildAvator;
    this.ivDelete = ivDelete;
    this.ivLab = ivLab;
    this.ivLoc = ivLoc;
    this.ivPublishTimeDelete = ivPublishTimeDelete;
    this.ivScope = ivScope;
    this.ivShareImg = ivShareImg;
    this.ivShareSubtitle = ivShareSubtitle;
    this.ivShareTitle = ivShareTitle;
    this.ivStatus = ivStatus;
    this.ivVideo = ivVideo;
    this.layoutTopmenu = layoutTopmenu;
    this.llChidren = llChidren;
    this.llChildren = llChildren;
    this.llCommonData = llCommonData;
    this.llNoTimes = llNoTimes;
    this.llScopePlatform = llScopePlatform;
    this.llShare = llShare;
    this.llSingleChild = llSingleChild;
    this.progressVideo = progressVideo;
    this.rlPublishTime = rlPublishTime;
    this.rlScope = rlScope;
    this.rlScopeChild = rlScopeChild;
    this.rlScopePlatform = rlScopePlatform;
    this.rlScopePlatformIcon = rlScopePlatformIcon;
    this.rlScopeUser = rlScopeUser;
    this.rlTags = rlTags;
    this.rlVideo = rlVideo;
    this.rvChildrenBig = rvChildrenBig;
    this.rvChildrenMini = rvChildrenMini;
    this.rvImageList = rvImageList;
    this.switchView = switchView;
    this.topMenuLeft = topMenuLeft;
    this.topMenuTitle = topMenuTitle;
    this.tvChildActive = tvChildActive;
    this.tvChildAward = tvChildAward;
    this.tvChildName = tvChildName;
    this.tvChildScore = tvChildScore;
    this.tvChildTraining = tvChildTraining;
    this.tvDraft = tvDraft;
    this.tvDynamicsTips = tvDynamicsTips;
    this.tvDynamicsTipsDesc = tvDynamicsTipsDesc;
    this.tvGrowRecord = tvGrowRecord;
    this.tvLabTitle = tvLabTitle;
    this.tvLabel = tvLabel;
    this.tvLocTitle = tvLocTitle;
    this.tvLocation = tvLocation;
    this.tvNoTimesCaution = tvNoTimesCaution;
    this.tvPlatformTimes = tvPlatformTimes;
    this.tvPublish = tvPublish;
    this.tvPublishTime = tvPublishTime;
    this.tvScope = tvScope;
    this.tvScopeTitle = tvScopeTitle;
    this.tvScopeUser = tvScopeUser;
    this.tvSendTo = tvSendTo;
    this.tvSyncDesc = tvSyncDesc;
    this.tvSyncTitle = tvSyncTitle;
    this.tvVideoProgress = tvVideoProgress;
    this.viewScopeUnclick = viewScopeUnclick;
    this.viewScopeUnclick2 = viewScopeUnclick2;
    this.viewScopeUnclick3 = viewScopeUnclick3;
  }

  /**
   * Implements the ViewBinding contract by returning the layout root, for example to hand to
   * setContentView or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is inflated detached, so layout_ attributes on the
   * XML root have no parent to build LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static ActivityPublishMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the parent.addView branch
    // from running.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because the view is added to it directly.
   */
  @NonNull
  public static ActivityPublishMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than the parent, which is the view bind
    // needs. Passing parent still lets the inflater build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_publish_moments, parent, false);
    // Attaching happens only after inflation, as a separate addView, so the root joins the parent
    // with the LayoutParams the inflater built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout, not only on views from
   * inflate. Each lookup uses findViewById on the root, which searches the root and its
   * descendants and returns the first match, so with duplicate ids the first view found is the one
   * bound.
   */
  @NonNull
  public static ActivityPublishMomentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block lets every failed lookup leave through the same exit. A normal pass ends
    // in the return at the bottom, so the throw after the block runs only after a break. For
    // example, if cb_scope_child exists but cb_scope_platform does not, id still holds
    // cb_scope_platform at the break, and no later id is searched.
    missingId: {
      id = R.id.cb_scope_child;
      CheckBox cbScopeChild = rootView.findViewById(id);
      if (cbScopeChild == null) {
        break missingId;
      }

      id = R.id.cb_scope_platform;
      CheckBox cbScopePlatform = rootView.findViewById(id);
      if (cbScopePlatform == null) {
        break missingId;
      }

      id = R.id.cb_scope_user;
      CheckBox cbScopeUser = rootView.findViewById(id);
      if (cbScopeUser == null) {
        break missingId;
      }

      id = R.id.ctl_child_dynamics;
      ConstraintLayout ctlChildDynamics = rootView.findViewById(id);
      if (ctlChildDynamics == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The result is assigned to HorseRaceLampLayout, so a view of another class under this id
      // passes the null check and then fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.horse_race_lamp_layout;
      HorseRaceLampLayout horseRaceLampLayout = rootView.findViewById(id);
      if (horseRaceLampLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_child_avator;
      ImageView ivChildAvator = rootView.findViewById(id);
      if (ivChildAvator == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_lab;
      ImageView ivLab = rootView.findViewById(id);
      if (ivLab == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = rootView.findViewById(id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.iv_publish_time_delete;
      ImageView ivPublishTimeDelete = rootView.findViewById(id);
      if (ivPublishTimeDelete == null) {
        break missingId;
      }

      id = R.id.iv_scope;
      ImageView ivScope = rootView.findViewById(id);
      if (ivScope == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      // Looked up as a TextView despite the iv_ prefix; it must stay consistent with the field
      // type declared above.
      id = R.id.iv_share_subtitle;
      TextView ivShareSubtitle = rootView.findViewById(id);
      if (ivShareSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_share_title;
      TextView ivShareTitle = rootView.findViewById(id);
      if (ivShareTitle == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_topmenu;
      RelativeLayout layoutTopmenu = rootView.findViewById(id);
      if (layoutTopmenu == null) {
        break missingId;
      }

      // ll_chidren and ll_children are looked up independently; either one being absent ends the
      // block at its own break.
      id = R.id.ll_chidren;
      LinearLayout llChidren = rootView.findViewById(id);
      if (llChidren == null) {
        break missingId;
      }

      id = R.id.ll_children;
      LinearLayout llChildren = rootView.findViewById(id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.ll_common_data;
      LinearLayout llCommonData = rootView.findViewById(id);
      if (llCommonData == null) {
        break missingId;
      }

      id = R.id.ll_no_times;
      LinearLayout llNoTimes = rootView.findViewById(id);
      if (llNoTimes == null) {
        break missingId;
      }

      id = R.id.ll_scope_platform;
      LinearLayout llScopePlatform = rootView.findViewById(id);
      if (llScopePlatform == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_single_child;
      LinearLayout llSingleChild = rootView.findViewById(id);
      if (llSingleChild == null) {
        break missingId;
      }

      id = R.id.progress_video;
      ProgressBar progressVideo = rootView.findViewById(id);
      if (progressVideo == null) {
        break missingId;
      }

      id = R.id.rl_publish_time;
      RelativeLayout rlPublishTime = rootView.findViewById(id);
      if (rlPublishTime == null) {
        break missingId;
      }

      id = R.id.rl_scope;
      RelativeLayout rlScope = rootView.findViewById(id);
      if (rlScope == null) {
        break missingId;
      }

      id = R.id.rl_scope_child;
      RelativeLayout rlScopeChild = rootView.findViewById(id);
      if (rlScopeChild == null) {
        break missingId;
      }

      id = R.id.rl_scope_platform;
      RelativeLayout rlScopePlatform = rootView.findViewById(id);
      if (rlScopePlatform == null) {
        break missingId;
      }

      id = R.id.rl_scope_platform_icon;
      RelativeLayout rlScopePlatformIcon = rootView.findViewById(id);
      if (rlScopePlatformIcon == null) {
        break missingId;
      }

      id = R.id.rl_scope_user;
      RelativeLayout rlScopeUser = rootView.findViewById(id);
      if (rlScopeUser == null) {
        break missingId;
      }

      id = R.id.rl_tags;
      RelativeLayout rlTags = rootView.findViewById(id);
      if (rlTags == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_children_big;
      RecyclerView rvChildrenBig = rootView.findViewById(id);
      if (rvChildrenBig == null) {
        break missingId;
      }

      id = R.id.rv_children_mini;
      RecyclerView rvChildrenMini = rootView.findViewById(id);
      if (rvChildrenMini == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      // This id is camelCase rather than the underscore style of most ids here, and the lookup
      // must use that exact resource name.
      id = R.id.switchView;
      Switch switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_active;
      TextView tvChildActive = rootView.findViewById(id);
      if (tvChildActive == null) {
        break missingId;
      }

      id = R.id.tv_child_award;
      TextView tvChildAward = rootView.findViewById(id);
      if (tvChildAward == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_child_score;
      TextView tvChildScore = rootView.findViewById(id);
      if (tvChildScore == null) {
        break missingId;
      }

      id = R.id.tv_child_training;
      TextView tvChildTraining = rootView.findViewById(id);
      if (tvChildTraining == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      // Another camelCase id; like tvDynamicsTipsDesc, tvSyncDesc and tvSyncTitle, it must match
      // the layout's spelling exactly.
      id = R.id.tvDynamicsTips;
      TextView tvDynamicsTips = rootView.findViewById(id);
      if (tvDynamicsTips == null) {
        break missingId;
      }

      id = R.id.tvDynamicsTipsDesc;
      TextView tvDynamicsTipsDesc = rootView.findViewById(id);
      if (tvDynamicsTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_grow_record;
      TextView tvGrowRecord = rootView.findViewById(id);
      if (tvGrowRecord == null) {
        break missingId;
      }

      id = R.id.tv_lab_title;
      TextView tvLabTitle = rootView.findViewById(id);
      if (tvLabTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_loc_title;
      TextView tvLocTitle = rootView.findViewById(id);
      if (tvLocTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_times_caution;
      TextView tvNoTimesCaution = rootView.findViewById(id);
      if (tvNoTimesCaution == null) {
        break missingId;
      }

      id = R.id.tv_platform_times;
      TextView tvPlatformTimes = rootView.findViewById(id);
      if (tvPlatformTimes == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = rootView.findViewById(id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_scope_title;
      TextView tvScopeTitle = rootView.findViewById(id);
      if (tvScopeTitle == null) {
        break missingId;
      }

      id = R.id.tv_scope_user;
      TextView tvScopeUser = rootView.findViewById(id);
      if (tvScopeUser == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = rootView.findViewById(id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tvSyncDesc;
      TextView tvSyncDesc = rootView.findViewById(id);
      if (tvSyncDesc == null) {
        break missingId;
      }

      id = R.id.tvSyncTitle;
      TextView tvSyncTitle = rootView.findViewById(id);
      if (tvSyncTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_progress;
      TextView tvVideoProgress = rootView.findViewById(id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      // Plain View lookup: only presence is checked, so no cast can fail for this id or for the
      // two that follow.
      id = R.id.view_scope_unclick;
      View viewScopeUnclick = rootView.findViewById(id);
      if (viewScopeUnclick == null) {
        break missingId;
      }

      id = R.id.view_scope_unclick2;
      View viewScopeUnclick2 = rootView.findViewById(id);
      if (viewScopeUnclick2 == null) {
        break missingId;
      }

      // Last required id; once it passes, every local above is known to be non-null.
      id = R.id.view_scope_unclick3;
      View viewScopeUnclick3 = rootView.findViewById(id);
      if (viewScopeUnclick3 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast to ConstraintLayout here, so a
      // tree whose root is a different class throws ClassCastException at this point, not the
      // missing-view error. The arguments are positional and must follow the constructor's
      // parameter order.
      return new ActivityPublishMomentsBinding((ConstraintLayout) rootView, cbScopeChild,
          cbScopePlatform, cbScopeUser, ctlChildDynamics, etContent, horseRaceLampLayout, ivArrow1,
          ivArrow2, ivArrow3, ivChildAvator, ivDelete, ivLab, ivLoc, ivPublishTimeDelete, ivScope,
          ivShareImg, ivShareSubtitle, ivShareTitle, ivStatus, ivVideo, layoutTopmenu, llChidren,
          llChildren, llCommonData, llNoTimes, llScopePlatform, llShare, llSingleChild,
          progressVideo, rlPublishTime, rlScope, rlScopeChild, rlScopePlatform,
          rlScopePlatformIcon, rlScopeUser, rlTags, rlVideo, rvChildrenBig, rvChildrenMini,
          rvImageList, switchView, topMenuLeft, topMenuTitle, tvChildActive, tvChildAward,
          tvChildName, tvChildScore, tvChildTraining, tvDraft, tvDynamicsTips, tvDynamicsTipsDesc,
          tvGrowRecord, tvLabTitle, tvLabel, tvLocTitle, tvLocation, tvNoTimesCaution,
          tvPlatformTimes, tvPublish, tvPublishTime, tvScope, tvScopeTitle, tvScopeUser, tvSendTo,
          tvSyncDesc, tvSyncTitle, tvVideoProgress, viewScopeUnclick, viewScopeUnclick2,
          viewScopeUnclick3);
    }
    // id is the last one tried, which is the missing one. getResourceName returns the full
    // "package:type/entry" form. A missing tv_publish, for example, yields
    // "com.prirodex.xuetang:id/tv_publish". If the id itself is not a known resource, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException carrying the resource name, so
    // callers that want to handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
