/*
 * Binds the scroll_close_no_title_dialog layout, whose root is a ScrollCloseNoTitleLayout, to
 * twenty-two typed final fields: image views, a rounded avatar image, text views and several plain
 * views. Each inflate overload builds the tree and passes the root to bind. bind looks up every
 * child id in a fixed sequence and throws on the first absent one, naming it by resource name. The
 * scrollCloseLayout field is not looked up by id; it is the root itself, cast to its class. The
 * binding is built only after every lookup has succeeded, so all public fields are non-null once
 * an instance exists.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout;

public final class ScrollCloseNoTitleDialogBinding implements ViewBinding {
  /**
   * The same object is also stored in scrollCloseLayout, so getRoot and that field return one
   * view.
   */
  @NonNull
  private final ScrollCloseNoTitleLayout rootView;

  @NonNull
  public final ImageView ivDynamicsLogo;

  @NonNull
  public final ImageView ivGoinNext1;

  @NonNull
  public final ImageView ivGoinNext2;

  @NonNull
  public final ImageView ivLiveLogo;

  @NonNull
  public final ImageView ivTopNewLogo;

  @NonNull
  public final ImageView ivVideoLogo;

  @NonNull
  public final RoundedImageView rivUserHeader;

  /**
   * Set from the root by a cast in bind, so it is always identical to the root, never a child.
   */
  @NonNull
  public final ScrollCloseNoTitleLayout scrollCloseLayout;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicDesc;

  @NonNull
  public final TextView tvJoinInfo;

  @NonNull
  public final TextView tvPublishLive;

  @NonNull
  public final TextView tvPublishLiveDesc;

  @NonNull
  public final TextView tvPublishVideo;

  @NonNull
  public final TextView tvPublishVideoDesc;

  @NonNull
  public final TextView tvTopNew;

  @NonNull
  public final TextView tvTopNewDesc;

  /**
   * These fields, vPublishDynamics, vPublishLive, vPublishTopNew, vPublishVideo and vTopLine, are
   * typed as plain View. A widget of any class with these ids passes the check.
   */
  @NonNull
  public final View vPublishDynamics;

  @NonNull
  public final View vPublishLive;

  @NonNull
  public final View vPublishTopNew;

  @NonNull
  public final View vPublishVideo;

  @NonNull
  public final View vTopLine;

  /**
   * Stores each argument as given and does no checks of its own. Non-null values are ensured only
   * by bind, the sole caller.
   */
  private ScrollCloseNoTitleDialogBinding(@NonNull ScrollCloseNoTitleLayout rootView,
      @NonNull ImageView ivDynamicsLogo, @NonNull ImageView ivGoinNext1,
      @NonNull ImageView ivGoinNext2, @NonNull ImageView ivLiveLogo,
      @NonNull ImageView ivTopNewLogo, @NonNull ImageView ivVideoLogo,
      @NonNull RoundedImageView rivUserHeader, @NonNull ScrollCloseNoTitleLayout scrollCloseLayout,
      @NonNull TextView tvDynamic, @NonNull TextView tvDynamicDesc, @NonNull TextView tvJoinInfo,
      @NonNull TextView tvPublishLive, @NonNull TextView tvPublishLiveDesc,
      @NonNull TextView tvPublishVideo, @NonNull TextView tvPublishVideoDesc,
      @NonNull TextView tvTopNew, @NonNull TextView tvTopNewDesc, @NonNull View vPublishDynamics,
      @NonNull View vPublishLive, @NonNull View vPublishTopNew, @NonNull View vPublishVideo,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivDynamicsLogo = ivDynamicsLogo;
    this.ivGoinNext1 = ivGoinNext1;
    this.ivGoinNext2 = ivGoinNext2;
    this.ivLiveLogo = ivLiveLogo;
    this.ivTopNewLogo = ivTopNewLogo;
    this.ivVideoLogo = ivVideoLogo;
    this.rivUserHeader = rivUserHeader;
    this.scrollCloseLayout = scrollCloseLayout;
    this.tvDynamic = tvDynamic;
    this.tvDynamicDesc = tvDynamicDesc;
    this.tvJoinInfo = tvJoinInfo;
    this.tvPublishLive = tvPublishLive;
    this.tvPublishLiveDesc = tvPublishLiveDesc;
    this.tvPublishVideo = tvPublishVideo;
    this.tvPublishVideoDesc = tvPublishVideoDesc;
    this.tvTopNew = tvTopNew;
    this.tvTopNewDesc = tvTopNewDesc;
    this.vPublishDynamics = vPublishDynamics;
    this.vPublishLive = vPublishLive;
    this.vPublishTopNew = vPublishTopNew;
    this.vPublishVideo = vPublishVideo;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ScrollCloseNoTitleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCloseNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollCloseNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. That
    // matters because bind casts this view to ScrollCloseNoTitleLayout.
    View root = inflater.inflate(R.layout.scroll_close_no_title_dialog, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the attach step separate, so bind still receives the
      // layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollCloseNoTitleDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in the order below, and that order decides which id is reported. If both
    // ivLiveLogo and tvTopNew are absent, the message names ivLiveLogo, since its check ends the
    // block first.
    missingId: {
      id = R.id.ivDynamicsLogo;
      ImageView ivDynamicsLogo = rootView.findViewById(id);
      if (ivDynamicsLogo == null) {
        break missingId;
      }

      id = R.id.ivGoinNext1;
      ImageView ivGoinNext1 = rootView.findViewById(id);
      if (ivGoinNext1 == null) {
        break missingId;
      }

      id = R.id.ivGoinNext2;
      ImageView ivGoinNext2 = rootView.findViewById(id);
      if (ivGoinNext2 == null) {
        break missingId;
      }

      id = R.id.ivLiveLogo;
      ImageView ivLiveLogo = rootView.findViewById(id);
      if (ivLiveLogo == null) {
        break missingId;
      }

      id = R.id.ivTopNewLogo;
      ImageView ivTopNewLogo = rootView.findViewById(id);
      if (ivTopNewLogo == null) {
        break missingId;
      }

      id = R.id.ivVideoLogo;
      ImageView ivVideoLogo = rootView.findViewById(id);
      if (ivVideoLogo == null) {
        break missingId;
      }

      id = R.id.rivUserHeader;
      // findViewById infers its return type from this variable. A view with this id but of a class
      // other than RoundedImageView fails with ClassCastException rather than the missing-view
      // exception.
      RoundedImageView rivUserHeader = rootView.findViewById(id);
      if (rivUserHeader == null) {
        break missingId;
      }

      // Sits in the middle of the sequence but never breaks out of the block. A root of the wrong
      // type throws ClassCastException here, before any of the text views are checked.
      ScrollCloseNoTitleLayout scrollCloseLayout = (ScrollCloseNoTitleLayout) rootView;

      id = R.id.tvDynamic;
      TextView tvDynamic = rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvDynamicDesc;
      TextView tvDynamicDesc = rootView.findViewById(id);
      if (tvDynamicDesc == null) {
        break missingId;
      }

      id = R.id.tvJoinInfo;
      TextView tvJoinInfo = rootView.findViewById(id);
      if (tvJoinInfo == null) {
        break missingId;
      }

      id = R.id.tvPublishLive;
      TextView tvPublishLive = rootView.findViewById(id);
      if (tvPublishLive == null) {
        break missingId;
      }

      id = R.id.tvPublishLiveDesc;
      TextView tvPublishLiveDesc = rootView.findViewById(id);
      if (tvPublishLiveDesc == null) {
        break missingId;
      }

      id = R.id.tvPublishVideo;
      TextView tvPublishVideo = rootView.findViewById(id);
      if (tvPublishVideo == null) {
        break missingId;
      }

      id = R.id.tvPublishVideoDesc;
      TextView tvPublishVideoDesc = rootView.findViewById(id);
      if (tvPublishVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvTopNew;
      TextView tvTopNew = rootView.findViewById(id);
      if (tvTopNew == null) {
        break missingId;
      }

      id = R.id.tvTopNewDesc;
      TextView tvTopNewDesc = rootView.findViewById(id);
      if (tvTopNewDesc == null) {
        break missingId;
      }

      id = R.id.vPublishDynamics;
      View vPublishDynamics = rootView.findViewById(id);
      if (vPublishDynamics == null) {
        break missingId;
      }

      id = R.id.vPublishLive;
      View vPublishLive = rootView.findViewById(id);
      if (vPublishLive == null) {
        break missingId;
      }

      id = R.id.vPublishTopNew;
      View vPublishTopNew = rootView.findViewById(id);
      if (vPublishTopNew == null) {
        break missingId;
      }

      id = R.id.vPublishVideo;
      View vPublishVideo = rootView.findViewById(id);
      if (vPublishVideo == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as scrollCloseLayout.
      return new ScrollCloseNoTitleDialogBinding((ScrollCloseNoTitleLayout) rootView,
          ivDynamicsLogo, ivGoinNext1, ivGoinNext2, ivLiveLogo, ivTopNewLogo, ivVideoLogo,
          rivUserHeader, scrollCloseLayout, tvDynamic, tvDynamicDesc, tvJoinInfo, tvPublishLive,
          tvPublishLiveDesc, tvPublishVideo, tvPublishVideoDesc, tvTopNew, tvTopNewDesc,
          vPublishDynamics, vPublishLive, vPublishTopNew, vPublishVideo, vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with a name of the form package:id/entry for the first
    // id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
