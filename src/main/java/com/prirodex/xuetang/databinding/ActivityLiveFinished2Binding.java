/*
 * Wraps the view tree inflated from R.layout.activity_live_finished2 in an object that holds a
 * typed, final reference to each identified child, so callers read fields instead of calling
 * findViewById themselves. Both inflate overloads end in bind, which looks up every child id under
 * the root, builds the object through the private constructor, and fails with a
 * NullPointerException naming the first id not found. The root must be a FrameLayout because bind
 * casts it to one. Each field is assigned once in the constructor and never changes afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.live.view.LiveCoursePlayBackLayout;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot. Because the
 * constructor is private, instances come only from bind, after every view has been checked.
 */
public final class ActivityLiveFinished2Binding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot, which
   * narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHeaderParent;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefaultIcon;

  /**
   * Declared as the app's DragFloatActionButton type, so callers get that subclass without
   * casting; if the layout puts another class under this id, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton ivOneClickSync;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final CircleImageView ivTeacherIcon;

  @NonNull
  public final ImageView ivTopShareBtn;

  @NonNull
  public final LinearLayout llBottomSend;

  @NonNull
  public final LinearLayout llCareParent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llInteract;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Typed as LiveCoursePlayBackLayout rather than LinearLayout despite its prefix, so that class's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final LiveCoursePlayBackLayout llTopParent;

  @NonNull
  public final LinearLayout mClSmall;

  @NonNull
  public final FrameLayout mFlLarge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvLiveFinished;

  @NonNull
  public final TextView tvLiveTips;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPublishExperience;

  @NonNull
  public final TextView tvShare2WX;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * vDetail, vDivider3, vInteract and vNotice are held as plain View, so only View methods such as
   * visibility changes are available on them without a cast.
   */
  @NonNull
  public final View vDetail;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vInteract;

  @NonNull
  public final View vNotice;

  /**
   * Stores its arguments without checks, in the same order as the field declarations, and relies
   * on bind to pass only non-null views.
   */
  private ActivityLiveFinished2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flHeaderParent,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivDefaultIcon,
      @NonNull DragFloatActionButton ivOneClickSync, @NonNull ImageView ivPersonIcon,
      @NonNull ImageView ivShareBtn, @NonNull CircleImageView ivTeacherIcon,
      @NonNull ImageView ivTopShareBtn, @NonNull LinearLayout llBottomSend,
      @NonNull LinearLayout llCareParent, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llInteract, @NonNull LinearLayout llNotice,
      @NonNull LiveCoursePlayBackLayout llTopParent, @NonNull LinearLayout mClSmall,
      @NonNull FrameLayout mFlLarge, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvFollow, @NonNull TextView tvInteract, @NonNull TextView tvLiveFinished,
      @NonNull TextView tvLiveTips, @NonNull TextView tvNotice,
      @NonNull TextView tvPublishExperience, @NonNull TextView tvShare2WX,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle,
      @NonNull View vDetail, @NonNull View vDivider3, @NonNull View vInteract,
      @NonNull View vNotice) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flHeaderParent = flHeaderParent;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivDefaultIcon = ivDefaultIcon;
    this.ivOneClickSync = ivOneClickSync;
    this.ivPersonIcon = ivPersonIcon;
    this.ivShareBtn = ivShareBtn;
    this.ivTeacherIcon = ivTeacherIcon;
    this.ivTopShareBtn = ivTopShareBtn;
    this.llBottomSend = llBottomSend;
    this.llCareParent = llCareParent;
    this.llDetail = llDetail;
    this.llInteract = llInteract;
    this.llNotice = llNotice;
    this.llTopParent = llTopParent;
    this.mClSmall = mClSmall;
    this.mFlLarge = mFlLarge;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvInteract = tvInteract;
    this.tvLiveFinished = tvLiveFinished;
    this.tvLiveTips = tvLiveTips;
    this.tvNotice = tvNotice;
    this.tvPublishExperience = tvPublishExperience;
    this.tvShare2WX = tvShare2WX;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.vDetail = vDetail;
    this.vDivider3 = vDivider3;
    this.vInteract = vInteract;
    this.vNotice = vNotice;
  }

  /**
   * This is the view to hand to setContentView or to a container when the binding was inflated
   * without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root element's
   * layout_ attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ActivityLiveFinished2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFinished2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so the returned root is the
    // layout's own top view rather than the parent; parent is still passed so the inflater can
    // create layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_live_finished2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids. findViewById checks the view itself
   * and its descendants, so the root may come from inflate, setContentView or elsewhere.
   */
  @NonNull
  public static ActivityLiveFinished2Binding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the return
    // means every lookup succeeded.
    missingId: {
      // id is updated before each lookup so that after a break it names the view just found
      // missing; for example, if fl_container and flHeaderParent resolve but fl_top_bar does not,
      // id holds R.id.fl_top_bar.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flHeaderParent;
      FrameLayout flHeaderParent = rootView.findViewById(R.id.flHeaderParent);
      if (flHeaderParent == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = rootView.findViewById(R.id.fl_top_bar);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDefaultIcon;
      ImageView ivDefaultIcon = rootView.findViewById(R.id.ivDefaultIcon);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.ivOneClickSync;
      DragFloatActionButton ivOneClickSync = rootView.findViewById(R.id.ivOneClickSync);
      if (ivOneClickSync == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = rootView.findViewById(R.id.iv_person_icon);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_btn;
      ImageView ivShareBtn = rootView.findViewById(R.id.iv_share_btn);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.iv_teacher_icon;
      CircleImageView ivTeacherIcon = rootView.findViewById(R.id.iv_teacher_icon);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_share_btn;
      ImageView ivTopShareBtn = rootView.findViewById(R.id.iv_top_share_btn);
      if (ivTopShareBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom_send;
      LinearLayout llBottomSend = rootView.findViewById(R.id.ll_bottom_send);
      if (llBottomSend == null) {
        break missingId;
      }

      id = R.id.ll_care_parent;
      LinearLayout llCareParent = rootView.findViewById(R.id.ll_care_parent);
      if (llCareParent == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_interact;
      LinearLayout llInteract = rootView.findViewById(R.id.ll_interact);
      if (llInteract == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(R.id.ll_notice);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_top_parent;
      LiveCoursePlayBackLayout llTopParent = rootView.findViewById(R.id.ll_top_parent);
      if (llTopParent == null) {
        break missingId;
      }

      id = R.id.mClSmall;
      LinearLayout mClSmall = rootView.findViewById(R.id.mClSmall);
      if (mClSmall == null) {
        break missingId;
      }

      id = R.id.mFlLarge;
      FrameLayout mFlLarge = rootView.findViewById(R.id.mFlLarge);
      if (mFlLarge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(R.id.tvFollow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_interact;
      TextView tvInteract = rootView.findViewById(R.id.tv_interact);
      if (tvInteract == null) {
        break missingId;
      }

      id = R.id.tvLiveFinished;
      TextView tvLiveFinished = rootView.findViewById(R.id.tvLiveFinished);
      if (tvLiveFinished == null) {
        break missingId;
      }

      id = R.id.tvLiveTips;
      TextView tvLiveTips = rootView.findViewById(R.id.tvLiveTips);
      if (tvLiveTips == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPublishExperience;
      TextView tvPublishExperience = rootView.findViewById(R.id.tvPublishExperience);
      if (tvPublishExperience == null) {
        break missingId;
      }

      id = R.id.tvShare2WX;
      TextView tvShare2WX = rootView.findViewById(R.id.tvShare2WX);
      if (tvShare2WX == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(R.id.tv_teacher_name);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.vDetail;
      View vDetail = rootView.findViewById(R.id.vDetail);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(R.id.vDivider3);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vInteract;
      View vInteract = rootView.findViewById(R.id.vInteract);
      if (vInteract == null) {
        break missingId;
      }

      id = R.id.vNotice;
      View vNotice = rootView.findViewById(R.id.vNotice);
      if (vNotice == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityLiveFinished2Binding((FrameLayout) rootView, flContainer, flHeaderParent,
          flTopBar, ivBack, ivDefaultIcon, ivOneClickSync, ivPersonIcon, ivShareBtn, ivTeacherIcon,
          ivTopShareBtn, llBottomSend, llCareParent, llDetail, llInteract, llNotice, llTopParent,
          mClSmall, mFlLarge, tvDesc, tvDetail, tvFollow, tvInteract, tvLiveFinished, tvLiveTips,
          tvNotice, tvPublishExperience, tvShare2WX, tvTeacherName, tvTitle, tvTopTitle, vDetail,
          vDivider3, vInteract, vNotice);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, for example a
    // name ending in id/fl_top_bar, and throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
