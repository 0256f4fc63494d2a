/*
 * Gives typed, final access to the children of R.layout.activity_live_finished, whose root must be
 * a LinearLayout. inflate creates that layout and passes the result to bind, which finds each
 * required id in the tree, stops at the first absent one, and otherwise calls the private
 * constructor. The view under top_bar is wrapped in its own HeaderPublicTransparentBlackBinding,
 * so its children are reached through the topBar field rather than directly. Fields never change
 * after construction.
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
import com.prirodex.xuetang.live.view.LiveBackMountingLayout;

/**
 * Implements ViewBinding so generic code can reach the top view; the private constructor means an
 * instance exists only after bind has found every required view.
 */
public final class ActivityLiveFinishedBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; getRoot returns it with that narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHeaderParent;

  @NonNull
  public final ImageView ivDefaultIcon;

  @NonNull
  public final DragFloatActionButton ivOneClickSync;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final CircleImageView ivTeacherIcon;

  /**
   * Typed as LiveBackMountingLayout despite the ll prefix, so that class's methods are available
   * without casting; a different class under ll_bottom makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LiveBackMountingLayout llBottom;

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

  @NonNull
  public final LinearLayout mClSmall;

  @NonNull
  public final FrameLayout mFlLarge;

  /**
   * A nested binding rather than a view; it is created in bind from the view found under top_bar.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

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
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDetail;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vInteract;

  @NonNull
  public final View vNotice;

  /**
   * Copies each argument into the matching field unchecked; non-null values are guaranteed only
   * because bind is the sole caller.
   */
  private ActivityLiveFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flHeaderParent,
      @NonNull ImageView ivDefaultIcon, @NonNull DragFloatActionButton ivOneClickSync,
      @NonNull ImageView ivPersonIcon, @NonNull ImageView ivShareBtn,
      @NonNull CircleImageView ivTeacherIcon, @NonNull LiveBackMountingLayout llBottom,
      @NonNull LinearLayout llBottomSend, @NonNull LinearLayout llCareParent,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llInteract,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout mClSmall, @NonNull FrameLayout mFlLarge,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvDesc,
      @NonNull TextView tvDetail, @NonNull TextView tvFollow, @NonNull TextView tvInteract,
      @NonNull TextView tvLiveFinished, @NonNull TextView tvLiveTips, @NonNull TextView tvNotice,
      @NonNull TextView tvPublishExperience, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTitle, @NonNull View vDetail, @NonNull View vDivider3,
      @NonNull View vInteract, @NonNull View vNotice) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flHeaderParent = flHeaderParent;
    this.ivDefaultIcon = ivDefaultIcon;
    this.ivOneClickSync = ivOneClickSync;
    this.ivPersonIcon = ivPersonIcon;
    this.ivShareBtn = ivShareBtn;
    this.ivTeacherIcon = ivTeacherIcon;
    this.llBottom = llBottom;
    this.llBottomSend = llBottomSend;
    this.llCareParent = llCareParent;
    this.llDetail = llDetail;
    this.llInteract = llInteract;
    this.llNotice = llNotice;
    this.mClSmall = mClSmall;
    this.mFlLarge = mFlLarge;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvInteract = tvInteract;
    this.tvLiveFinished = tvLiveFinished;
    this.tvLiveTips = tvLiveTips;
    this.tvNotice = tvNotice;
    this.tvPublishExperience = tvPublishExperience;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.vDetail = vDetail;
    this.vDivider3 = vDivider3;
    this.vInteract = vInteract;
    this.vNotice = vNotice;
  }

  /**
   * The view to attach, for instance through setContentView, after an inflate that did not attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater builds no layout params for the root, so layout_
   * attributes on the root element wait until it is added to a container.
   */
  @NonNull
  public static ActivityLiveFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself; parent,
    // when given, only supplies layout params of its type.
    View root = inflater.inflate(R.layout.activity_live_finished, parent, false);
    // attachToParent true with a null parent makes the next call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the required ids, since findViewById checks the view
   * itself and its descendants.
   */
  @NonNull
  public static ActivityLiveFinishedBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks out of this labeled block to the throw at the end; the return inside
    // is reached only when all lookups succeed.
    missingId: {
      // id always holds the id being looked up, so after a break it identifies the failing view;
      // for example, if only ll_bottom is absent, id ends as R.id.ll_bottom.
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

      id = R.id.ll_bottom;
      LiveBackMountingLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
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

      // top_bar is looked up as a plain View first, so its own absence is reported under top_bar
      // before any nested lookup runs.
      id = R.id.top_bar;
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      // Inner lookups happen inside HeaderPublicTransparentBlackBinding.bind; any exception it
      // throws propagates out of this bind, and the views after top_bar are not looked up.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when all children exist.
      return new ActivityLiveFinishedBinding((LinearLayout) rootView, flContainer, flHeaderParent,
          ivDefaultIcon, ivOneClickSync, ivPersonIcon, ivShareBtn, ivTeacherIcon, llBottom,
          llBottomSend, llCareParent, llDetail, llInteract, llNotice, mClSmall, mFlLarge,
          binding_topBar, tvDesc, tvDetail, tvFollow, tvInteract, tvLiveFinished, tvLiveTips,
          tvNotice, tvPublishExperience, tvTeacherName, tvTitle, vDetail, vDivider3, vInteract,
          vNotice);
    }
    // Converts the failing numeric id into its package:type/entry resource name, for example one
    // ending in id/ll_bottom; an id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
