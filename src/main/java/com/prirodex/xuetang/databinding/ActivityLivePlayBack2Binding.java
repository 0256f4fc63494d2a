/*
 * Binds the activity_live_play_back2 layout to a holder object whose public final fields give
 * direct, typed references to the views inside it. Callers get an instance in one of two ways: the
 * inflate overloads inflate the layout resource and pass its root to bind, or they call bind on a
 * view tree they already have. bind looks up each required id under the root in a fixed order. It
 * then either builds the holder from all the results through the private constructor or throws as
 * soon as one id is not found. After construction the references never change, and getRoot returns
 * the top FrameLayout that an activity or parent container displays.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.live.view.CornersFrameLayout;
import com.prirodex.xuetang.live.view.LiveCoursePlayBackLayout;

/**
 * Instances hold nothing but view references and never listen to or change the views. Reading a
 * field is a plain field access, and any click handling or text updates live in the code that
 * holds the binding.
 */
public final class ActivityLivePlayBack2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout. bind casts
   * whatever root it is given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and non-null because bind reaches the constructor only after
   * every lookup has returned a view. Code that uses the binding can therefore dereference these
   * fields without null checks.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout cltConfirm;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHeaderParent;

  /**
   * Typed with the app's CornersFrameLayout class, so callers can reach that class's own methods
   * without casting.
   */
  @NonNull
  public final CornersFrameLayout flSmallVideo;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeLarge;

  @NonNull
  public final ImageView ivChangeVideo;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDefaultIcon;

  @NonNull
  public final ImageView ivFlowerLogo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final DragFloatActionButton ivOneClickSync;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final ImageView ivPlayerIcon;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final ImageView ivSmallClose;

  @NonNull
  public final ImageView ivStopVideo;

  @NonNull
  public final CircleImageView ivTeacherIcon;

  @NonNull
  public final ImageView ivTopShareBtn;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llBottomSend;

  @NonNull
  public final LinearLayout llCareParent;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llControlParent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llInteract;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llParentTab;

  @NonNull
  public final LinearLayout llSendExperience;

  /**
   * Declared as LiveCoursePlayBackLayout rather than a framework layout type, so its own methods
   * are reachable directly. bind's lookup for this id applies the same runtime type check as for
   * the other custom views.
   */
  @NonNull
  public final LiveCoursePlayBackLayout llTopParent;

  @NonNull
  public final LinearLayout mClSmall;

  @NonNull
  public final FrameLayout mFlLarge;

  @NonNull
  public final FrameLayout mFlSmall;

  /**
   * Two independent SeekBar references. The binding does not connect mSeekbar and mSmallSeekbar,
   * so any progress shared between them must be copied by the code that uses this binding.
   */
  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final SeekBar mSmallSeekbar;

  @NonNull
  public final TextView tvChangeLarge;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFreeTips;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvLiveTips;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPublishExperience;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Plain View fields. bind requires only that some view with the id exists, of any class, so
   * these lookups can never fail on type.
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
   * Private, so bind is the only way to create an instance. It stores each reference exactly as
   * given and runs no checks of its own, relying on bind for the non-null guarantee.
   */
  private ActivityLivePlayBack2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout cltConfirm, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flHeaderParent, @NonNull CornersFrameLayout flSmallVideo,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivChangeLarge,
      @NonNull ImageView ivChangeVideo, @NonNull ImageView ivCollection,
      @NonNull ImageView ivDefaultIcon, @NonNull ImageView ivFlowerLogo,
      @NonNull ImageView ivLoading, @NonNull DragFloatActionButton ivOneClickSync,
      @NonNull ImageView ivPersonIcon, @NonNull ImageView ivPlayerIcon,
      @NonNull ImageView ivShareBtn, @NonNull ImageView ivSmallClose,
      @NonNull ImageView ivStopVideo, @NonNull CircleImageView ivTeacherIcon,
      @NonNull ImageView ivTopShareBtn, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llBottomSend, @NonNull LinearLayout llCareParent,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llControlParent,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llInteract,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llParentTab,
      @NonNull LinearLayout llSendExperience, @NonNull LiveCoursePlayBackLayout llTopParent,
      @NonNull LinearLayout mClSmall, @NonNull FrameLayout mFlLarge,
      @NonNull FrameLayout mFlSmall, @NonNull SeekBar mSeekbar, @NonNull SeekBar mSmallSeekbar,
      @NonNull TextView tvChangeLarge, @NonNull TextView tvCollection, @NonNull TextView tvDesc,
      @NonNull TextView tvDetail, @NonNull TextView tvFollow, @NonNull TextView tvFreeTips,
      @NonNull TextView tvInteract, @NonNull TextView tvLiveTips, @NonNull TextView tvMoneyNum,
      @NonNull TextView tvMoneyType, @NonNull TextView tvNotice, @NonNull TextView tvPlayTime,
      @NonNull TextView tvPublishExperience, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTitle, @NonNull TextView tvTotalTime,
      @NonNull View vDetail, @NonNull View vDivider3, @NonNull View vInteract,
      @NonNull View vNotice) {
    // Many parameters share a type, so the compiler would accept two TextViews or ImageViews
    // passed in swapped positions. The argument list in bind must stay in the same order as these
    // parameters, or fields would silently point at the wrong views.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cltConfirm = cltConfirm;
    this.flContainer = flContainer;
    this.flHeaderParent = flHeaderParent;
    this.flSmallVideo = flSmallVideo;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivChangeLarge = ivChangeLarge;
    this.ivChangeVideo = ivChangeVideo;
    this.ivCollection = ivCollection;
    this.ivDefaultIcon = ivDefaultIcon;
    this.ivFlowerLogo = ivFlowerLogo;
    this.ivLoading = ivLoading;
    this.ivOneClickSync = ivOneClickSync;
    this.ivPersonIcon = ivPersonIcon;
    this.ivPlayerIcon = ivPlayerIcon;
    this.ivShareBtn = ivShareBtn;
    this.ivSmallClose = ivSmallClose;
    this.ivStopVideo = ivStopVideo;
    this.ivTeacherIcon = ivTeacherIcon;
    this.ivTopShareBtn = ivTopShareBtn;
    this.ivVideoPlay = ivVideoPlay;
    this.llBottomSend = llBottomSend;
    this.llCareParent = llCareParent;
    this.llCollection = llCollection;
    this.llConfirm = llConfirm;
    this.llControl = llControl;
    this.llControlParent = llControlParent;
    this.llDetail = llDetail;
    this.llInteract = llInteract;
    this.llNotice = llNotice;
    this.llParentTab = llParentTab;
    this.llSendExperience = llSendExperience;
    this.llTopParent = llTopParent;
    this.mClSmall = mClSmall;
    this.mFlLarge = mFlLarge;
    this.mFlSmall = mFlSmall;
    this.mSeekbar = mSeekbar;
    this.mSmallSeekbar = mSmallSeekbar;
    this.tvChangeLarge = tvChangeLarge;
    this.tvCollection = tvCollection;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvFreeTips = tvFreeTips;
    this.tvInteract = tvInteract;
    this.tvLiveTips = tvLiveTips;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyType = tvMoneyType;
    this.tvNotice = tvNotice;
    this.tvPlayTime = tvPlayTime;
    this.tvPublishExperience = tvPublishExperience;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvTotalTime = tvTotalTime;
    this.vDetail = vDetail;
    this.vDivider3 = vDivider3;
    this.vInteract = vInteract;
    this.vNotice = vNotice;
  }

  /**
   * Returns the same view object that bind received, narrowed to FrameLayout. On the inflate path
   * this is the inflated top-level view, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. With no parent, LayoutInflater builds no layout
   * parameters for the root from its layout_ attributes, so the container the root is later added
   * to supplies them.
   */
  @NonNull
  public static ActivityLivePlayBack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout root itself rather than the
    // parent. A non-null parent is still used to build the root's layout parameters. Attachment
    // happens by hand below, which guarantees that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_live_play_back2, parent, false);
    // attachToParent set to true requires a non-null parent; with null, parent.addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the
    // inflated view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, not from parent. Lookups therefore see only this
    // layout's own views, even after the root has been attached to a larger tree.
    return bind(root);
  }

  /**
   * Inflates nothing and accepts any view whose hierarchy contains every required id. That root
   * must also be a FrameLayout, or the final construction step fails.
   */
  @NonNull
  public static ActivityLivePlayBack2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value survives a break. The
    // error path after the block reads it to learn which lookup failed.
    int id;
    // The labelled block works as a forward jump. Each missing view breaks to the single throw
    // after the block, and only reaching the end of the block returns a binding. Lookups run in
    // field declaration order, and the first null stops the search, so later ids are never checked
    // in that call.
    missingId: {
      id = R.id.btnConfirm;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If the layout holds two views with the same id, the binding gets whichever one the search
      // reaches first.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Example: if btnConfirm is found but no view carries R.id.cltConfirm, id still holds
      // R.id.cltConfirm at the break. The thrown message then names the cltConfirm entry.
      id = R.id.cltConfirm;
      ConstraintLayout cltConfirm = rootView.findViewById(id);
      if (cltConfirm == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flHeaderParent;
      FrameLayout flHeaderParent = rootView.findViewById(id);
      if (flHeaderParent == null) {
        break missingId;
      }

      id = R.id.flSmallVideo;
      CornersFrameLayout flSmallVideo = rootView.findViewById(id);
      if (flSmallVideo == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeLarge;
      ImageView ivChangeLarge = rootView.findViewById(id);
      if (ivChangeLarge == null) {
        break missingId;
      }

      id = R.id.ivChangeVideo;
      ImageView ivChangeVideo = rootView.findViewById(id);
      if (ivChangeVideo == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivDefaultIcon;
      ImageView ivDefaultIcon = rootView.findViewById(id);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.ivFlowerLogo;
      ImageView ivFlowerLogo = rootView.findViewById(id);
      if (ivFlowerLogo == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivOneClickSync;
      // The generic findViewById result is cast to DragFloatActionButton on assignment. A view
      // with this id of another class therefore throws ClassCastException here instead of the
      // missing-view exception below. The same holds for CornersFrameLayout, CircleImageView,
      // LiveCoursePlayBackLayout and every other typed lookup.
      DragFloatActionButton ivOneClickSync = rootView.findViewById(id);
      if (ivOneClickSync == null) {
        break missingId;
      }

      id = R.id.ivPersonIcon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.ivPlayerIcon;
      ImageView ivPlayerIcon = rootView.findViewById(id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.ivShareBtn;
      ImageView ivShareBtn = rootView.findViewById(id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.ivSmallClose;
      ImageView ivSmallClose = rootView.findViewById(id);
      if (ivSmallClose == null) {
        break missingId;
      }

      id = R.id.ivStopVideo;
      ImageView ivStopVideo = rootView.findViewById(id);
      if (ivStopVideo == null) {
        break missingId;
      }

      id = R.id.ivTeacherIcon;
      CircleImageView ivTeacherIcon = rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.ivTopShareBtn;
      ImageView ivTopShareBtn = rootView.findViewById(id);
      if (ivTopShareBtn == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.llBottomSend;
      LinearLayout llBottomSend = rootView.findViewById(id);
      if (llBottomSend == null) {
        break missingId;
      }

      id = R.id.llCareParent;
      LinearLayout llCareParent = rootView.findViewById(id);
      if (llCareParent == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llControl;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.llControlParent;
      LinearLayout llControlParent = rootView.findViewById(id);
      if (llControlParent == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llInteract;
      LinearLayout llInteract = rootView.findViewById(id);
      if (llInteract == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llParentTab;
      LinearLayout llParentTab = rootView.findViewById(id);
      if (llParentTab == null) {
        break missingId;
      }

      id = R.id.llSendExperience;
      LinearLayout llSendExperience = rootView.findViewById(id);
      if (llSendExperience == null) {
        break missingId;
      }

      id = R.id.llTopParent;
      LiveCoursePlayBackLayout llTopParent = rootView.findViewById(id);
      if (llTopParent == null) {
        break missingId;
      }

      id = R.id.mClSmall;
      LinearLayout mClSmall = rootView.findViewById(id);
      if (mClSmall == null) {
        break missingId;
      }

      id = R.id.mFlLarge;
      FrameLayout mFlLarge = rootView.findViewById(id);
      if (mFlLarge == null) {
        break missingId;
      }

      id = R.id.mFlSmall;
      FrameLayout mFlSmall = rootView.findViewById(id);
      if (mFlSmall == null) {
        break missingId;
      }

      id = R.id.mSeekbar;
      SeekBar mSeekbar = rootView.findViewById(id);
      if (mSeekbar == null) {
        break missingId;
      }

      id = R.id.mSmallSeekbar;
      SeekBar mSmallSeekbar = rootView.findViewById(id);
      if (mSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.tvChangeLarge;
      TextView tvChangeLarge = rootView.findViewById(id);
      if (tvChangeLarge == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFreeTips;
      TextView tvFreeTips = rootView.findViewById(id);
      if (tvFreeTips == null) {
        break missingId;
      }

      id = R.id.tvInteract;
      TextView tvInteract = rootView.findViewById(id);
      if (tvInteract == null) {
        break missingId;
      }

      id = R.id.tvLiveTips;
      TextView tvLiveTips = rootView.findViewById(id);
      if (tvLiveTips == null) {
        break missingId;
      }

      id = R.id.tvMoneyNum;
      TextView tvMoneyNum = rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      TextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tvPublishExperience;
      TextView tvPublishExperience = rootView.findViewById(id);
      if (tvPublishExperience == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.vDetail;
      // Looked up as a plain View, so a view of any class that carries this id passes the check.
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vInteract;
      View vInteract = rootView.findViewById(id);
      if (vInteract == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every field of the binding has a view, and control
      // falls through to the return.
      id = R.id.vNotice;
      View vNotice = rootView.findViewById(id);
      if (vNotice == null) {
        break missingId;
      }

      // None of the lookups above checks rootView's own type. A root that is not a FrameLayout
      // passes every id check and then fails here with ClassCastException. The arguments must
      // match the constructor's parameter order exactly.
      return new ActivityLivePlayBack2Binding((FrameLayout) rootView, btnConfirm, cltConfirm,
          flContainer, flHeaderParent, flSmallVideo, flTopBar, ivBack, ivChangeLarge, ivChangeVideo,
          ivCollection, ivDefaultIcon, ivFlowerLogo, ivLoading, ivOneClickSync, ivPersonIcon,
          ivPlayerIcon, ivShareBtn, ivSmallClose, ivStopVideo, ivTeacherIcon, ivTopShareBtn,
          ivVideoPlay, llBottomSend, llCareParent, llCollection, llConfirm, llControl,
          llControlParent, llDetail, llInteract, llNotice, llParentTab, llSendExperience,
          llTopParent, mClSmall, mFlLarge, mFlSmall, mSeekbar, mSmallSeekbar, tvChangeLarge,
          tvCollection, tvDesc, tvDetail, tvFollow, tvFreeTips, tvInteract, tvLiveTips, tvMoneyNum,
          tvMoneyType, tvNotice, tvPlayTime, tvPublishExperience, tvTeacherName, tvTitle,
          tvTopTitle, tvTotalTime, vDetail, vDivider3, vInteract, vNotice);
    }
    // Reached only through a break, when id holds the first required id that had no view.
    // getResourceName turns that integer into its full package, type and entry name, so the
    // message shows the XML id instead of a number. The result is a NullPointerException that
    // signals the layout file and this class disagree about a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
