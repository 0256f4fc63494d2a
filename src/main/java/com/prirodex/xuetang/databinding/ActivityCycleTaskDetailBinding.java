/*
 * Keeps direct references to the views of the activity_cycle_task_detail layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated tree to bind. bind
 * looks up each required child by id. If one is absent it throws a NullPointerException naming the
 * first one it could not find; otherwise it passes them all to the private constructor, which
 * stores them in final fields. getRoot returns the outer LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class ActivityCycleTaskDetailBinding implements ViewBinding {
  /**
   * The outer view of the tree. It is private, so callers reach it only through getRoot, and it is
   * typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTaskLogo;

  @NonNull
  public final RecyclerView rvTaskContent;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvFinishedTask;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvPlatformPublish;

  @NonNull
  public final TextView tvPublish;

  /**
   * Typed as the app's own AlignTextView, so bind casts the found view to that class and throws
   * ClassCastException if the layout holds another kind of view under this id.
   */
  @NonNull
  public final AlignTextView tvRuleDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityCycleTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivTaskLogo,
      @NonNull RecyclerView rvTaskContent, @NonNull TextView tvActiveTime,
      @NonNull TextView tvFinishedTask, @NonNull TextView tvFlowerNum,
      @NonNull TextView tvPlatformPublish, @NonNull TextView tvPublish,
      @NonNull AlignTextView tvRuleDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivTaskLogo = ivTaskLogo;
    this.rvTaskContent = rvTaskContent;
    this.tvActiveTime = tvActiveTime;
    this.tvFinishedTask = tvFinishedTask;
    this.tvFlowerNum = tvFlowerNum;
    this.tvPlatformPublish = tvPlatformPublish;
    this.tvPublish = tvPublish;
    this.tvRuleDetail = tvRuleDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root, and attaching is done by hand below so that bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cycle_task_detail, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleTaskDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and id still holds the
    // failing id because it is assigned just before each findViewById.
    missingId: {
      id = R.id.flTopBar;
      FrameLayout flTopBar = (FrameLayout) rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTaskLogo;
      ImageView ivTaskLogo = (ImageView) rootView.findViewById(id);
      if (ivTaskLogo == null) {
        break missingId;
      }

      id = R.id.rvTaskContent;
      RecyclerView rvTaskContent = (RecyclerView) rootView.findViewById(id);
      if (rvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvActiveTime;
      TextView tvActiveTime = (TextView) rootView.findViewById(id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tvFinishedTask;
      TextView tvFinishedTask = (TextView) rootView.findViewById(id);
      if (tvFinishedTask == null) {
        break missingId;
      }

      id = R.id.tvFlowerNum;
      TextView tvFlowerNum = (TextView) rootView.findViewById(id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvPlatformPublish;
      TextView tvPlatformPublish = (TextView) rootView.findViewById(id);
      if (tvPlatformPublish == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRuleDetail;
      AlignTextView tvRuleDetail = (AlignTextView) rootView.findViewById(id);
      if (tvRuleDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast means the root passed to bind
      // must be a LinearLayout.
      return new ActivityCycleTaskDetailBinding((LinearLayout) rootView, flTopBar, ivBack,
          ivTaskLogo, rvTaskContent, tvActiveTime, tvFinishedTask, tvFlowerNum, tvPlatformPublish,
          tvPublish, tvRuleDetail, tvTitle);
    }
    // Turns the numeric id into its full resource name, such as package:id/iv_back when the back
    // image is absent, so the message names the view. When several views are missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
