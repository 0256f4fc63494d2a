/*
 * Holds typed references to the views of the activity_live_play_back layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads inflate the layout without attaching
 * it, add it to the given parent only when asked, and then pass the root to bind. bind is the only
 * caller of the private constructor. It looks up each required id in a fixed order, wraps the
 * included top bar in its own binding, and either returns a fully filled instance or throws.
 * Because of this, no field of a returned binding is null, and the root must be a LinearLayout
 * because bind casts it.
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
import com.prirodex.xuetang.live.view.LiveBackMountingLayout;

/**
 * Every field is final and set once by the constructor. A binding therefore stays tied to the
 * single view tree it was built from, and binding another tree means calling bind again to get a
 * new instance.
 */
public final class ActivityLivePlayBackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is stored as LinearLayout because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout cltConfirm;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHeaderParent;

  @NonNull
  public final ImageView ivChangeLarge;

  @NonNull
  public final ImageView ivChangeVideo;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDefaultIcon;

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
  public final CircleImageView ivTeacherIcon;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LiveBackMountingLayout llBottom;

  @NonNull
  public final LinearLayout llBottomSend;

  @NonNull
  public final LinearLayout llCareParent;

  @NonNull
  public final LinearLayout llCollection;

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
  public final LinearLayout llSendExperience;

  @NonNull
  public final LinearLayout mClSmall;

  @NonNull
  public final FrameLayout mFlLarge;

  @NonNull
  public final FrameLayout mFlSmall;

  @NonNull
  public final SeekBar mSeekbar;

  /**
   * Holds the included header's binding, not a view. bind builds it from the view found under
   * R.id.topBar, so code reaches that included layout through this nested object.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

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
  public final TextView tvTotalTime;

  @NonNull
  public final View vDetail;

  /**
   * Bound from the id R.id.vDivider_2. The underscore in the id does not appear in this field's
   * name, so search for the id form when editing the layout.
   */
  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vInteract;

  @NonNull
  public final View vNotice;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check. The constructor only stores references and does no lookups or validation of its own.
   */
  private ActivityLivePlayBackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout cltConfirm, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flHeaderParent, @NonNull ImageView ivChangeLarge,
      @NonNull ImageView ivChangeVideo, @NonNull ImageView ivCollection,
      @NonNull ImageView ivDefaultIcon, @NonNull ImageView ivLoading,
      @NonNull DragFloatActionButton ivOneClickSync, @NonNull ImageView ivPersonIcon,
      @NonNull ImageView ivPlayerIcon, @NonNull ImageView ivShareBtn,
      @NonNull CircleImageView ivTeacherIcon, @NonNull ImageView ivVideoPlay,
      @NonNull LiveBackMountingLayout llBottom, @NonNull LinearLayout llBottomSend,
      @NonNull LinearLayout llCareParent, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llControlParent,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llInteract,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llSendExperience,
      @NonNull LinearLayout mClSmall, @NonNull FrameLayout mFlLarge, @NonNull FrameLayout mFlSmall,
      @NonNull SeekBar mSeekbar, @NonNull HeaderPublicTransparentBlackBinding topBar,
      @NonNull TextView tvChangeLarge, @NonNull TextView tvCollection, @NonNull TextView tvDesc,
      @NonNull TextView tvDetail, @NonNull TextView tvFollow, @NonNull TextView tvFreeTips,
      @NonNull TextView tvInteract, @NonNull TextView tvLiveTips, @NonNull TextView tvNotice,
      @NonNull TextView tvPlayTime, @NonNull TextView tvPublishExperience,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime,
      @NonNull View vDetail, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vInteract, @NonNull View vNotice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cltConfirm = cltConfirm;
    this.flContainer = flContainer;
    this.flHeaderParent = flHeaderParent;
    this.ivChangeLarge = ivChangeLarge;
    this.ivChangeVideo = ivChangeVideo;
    this.ivCollection = ivCollection;
    this.ivDefaultIcon = ivDefaultIcon;
    this.ivLoading = ivLoading;
    this.ivOneClickSync = ivOneClickSync;
    this.ivPersonIcon = ivPersonIcon;
    this.ivPlayerIcon = ivPlayerIcon;
    this.ivShareBtn = ivShareBtn;
    this.ivTeacherIcon = ivTeacherIcon;
    this.ivVideoPlay = ivVideoPlay;
    this.llBottom = llBottom;
    this.llBottomSend = llBottomSend;
    this.llCareParent = llCareParent;
    this.llCollection = llCollection;
    this.llControl = llControl;
    this.llControlParent = llControlParent;
    this.llDetail = llDetail;
    this.llInteract = llInteract;
    this.llNotice = llNotice;
    this.llSendExperience = llSendExperience;
    this.mClSmall = mClSmall;
    this.mFlLarge = mFlLarge;
    this.mFlSmall = mFlSmall;
    this.mSeekbar = mSeekbar;
    this.topBar = topBar;
    this.tvChangeLarge = tvChangeLarge;
    this.tvCollection = tvCollection;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvFreeTips = tvFreeTips;
    this.tvInteract = tvInteract;
    this.tvLiveTips = tvLiveTips;
    this.tvNotice = tvNotice;
    this.tvPlayTime = tvPlayTime;
    this.tvPublishExperience = tvPublishExperience;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.vDetail = vDetail;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vInteract = vInteract;
    this.vNotice = vNotice;
  }

  /**
   * Narrows the View return type of the ViewBinding contract to LinearLayout, which is safe
   * because bind has already cast the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for use without a container. It passes a null parent and false, so the root is neither
   * attached nor given layout parameters built for any parent.
   */
  @NonNull
  public static ActivityLivePlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so the root's layout parameters are built for that
   * container, and attach is always false. Attaching, when requested, is a separate addView call,
   * and bind runs on the root after that step either way.
   */
  @NonNull
  public static ActivityLivePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_play_back, parent, false);
    // Passing true for attachToParent needs a non-null parent. With a null parent, addView is
    // invoked on null and throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException from bind. When attachToParent is
    // true, that happens after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids, not only one made by inflate, since findViewById
   * searches rootView and all its descendants. Lookups run in field order and stop at the first
   * null. For example, if both tvDesc and vNotice were absent, id would still hold R.id.tvDesc
   * when the block exits, so only tvDesc gets named.
   */
  @NonNull
  public static ActivityLivePlayBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The block ends in a return. The statements after it therefore run only when a break fires,
    // which is the single failure path for every lookup below.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivOneClickSync;
      // findViewById casts its result to the declared local type. A view of an unrelated class
      // under this id would fail here with a ClassCastException rather than the missing-view
      // error.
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

      id = R.id.ivTeacherIcon;
      CircleImageView ivTeacherIcon = rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LiveBackMountingLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.llSendExperience;
      LinearLayout llSendExperience = rootView.findViewById(id);
      if (llSendExperience == null) {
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

      id = R.id.topBar;
      // Looked up as a plain View, because the constructor stores the nested binding made from it
      // rather than the view itself.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Its work is already done even if a
      // later id such as tvTitle turns out to be missing and this method then throws.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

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

      id = R.id.tvTotalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.vDetail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      // On failure the reported name is the id form vDivider_2, because getResourceName reads the
      // resource entry and not the local variable name.
      id = R.id.vDivider_2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider_3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vInteract;
      View vInteract = rootView.findViewById(id);
      if (vInteract == null) {
        break missingId;
      }

      id = R.id.vNotice;
      View vNotice = rootView.findViewById(id);
      if (vNotice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout. binding_topBar is
      // passed in the position of the raw topBar view.
      return new ActivityLivePlayBackBinding((LinearLayout) rootView, btnConfirm, cltConfirm,
          flContainer, flHeaderParent, ivChangeLarge, ivChangeVideo, ivCollection, ivDefaultIcon,
          ivLoading, ivOneClickSync, ivPersonIcon, ivPlayerIcon, ivShareBtn, ivTeacherIcon,
          ivVideoPlay, llBottom, llBottomSend, llCareParent, llCollection, llControl,
          llControlParent, llDetail, llInteract, llNotice, llSendExperience, mClSmall, mFlLarge,
          mFlSmall, mSeekbar, binding_topBar, tvChangeLarge, tvCollection, tvDesc, tvDetail,
          tvFollow, tvFreeTips, tvInteract, tvLiveTips, tvNotice, tvPlayTime, tvPublishExperience,
          tvTeacherName, tvTitle, tvTotalTime, vDetail, vDivider2, vDivider3, vInteract, vNotice);
    }
    // id still holds the value assigned just before the failing check, so the name belongs to the
    // first missing view. getResourceName gives it in package:type/entry form, for example ending
    // in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller ever receives a binding with a null field. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
