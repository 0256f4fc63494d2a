/*
 * Binds the publish-me list item layout: a ConstraintLayout root with a CircleHeadView, a
 * FrameLayout, a delete image, four Button views, seven text views, a bottom background view and
 * two view stubs. The inflate methods build the tree from the layout resource and hand the root to
 * bind. bind resolves all seventeen children by ID in a fixed order. On the first one absent it
 * throws a NullPointerException naming it instead of returning a partial binding. The resulting
 * object only holds view references and keeps no other state.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleHeadView;

public final class AdapterPublishMeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it as its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleHeadView civHeader;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Button mVCollectBg;

  @NonNull
  public final Button mVCommentBg;

  @NonNull
  public final Button mVForwardBg;

  @NonNull
  public final Button mVPraiseBg;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBottomBg;

  /**
   * Both stubs are bound as ViewStub references. Once a stub is inflated it removes itself from
   * the hierarchy, so this field then points to a detached view, and a later bind on the same root
   * would not find this ID.
   */
  @NonNull
  public final ViewStub viewStubImage;

  @NonNull
  public final ViewStub viewStubVideo;

  private AdapterPublishMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleHeadView civHeader, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivDelete, @NonNull Button mVCollectBg, @NonNull Button mVCommentBg,
      @NonNull Button mVForwardBg, @NonNull Button mVPraiseBg, @NonNull TextView tvCollection,
      @NonNull TextView tvComment, @NonNull TextView tvDesc, @NonNull TextView tvForward,
      @NonNull TextView tvPraise, @NonNull TextView tvPublishTime, @NonNull TextView tvUserName,
      @NonNull View vBottomBg, @NonNull ViewStub viewStubImage, @NonNull ViewStub viewStubVideo) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.mVCollectBg = mVCollectBg;
    this.mVCommentBg = mVCommentBg;
    this.mVForwardBg = mVForwardBg;
    this.mVPraiseBg = mVPraiseBg;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvForward = tvForward;
    this.tvPraise = tvPraise;
    this.tvPublishTime = tvPublishTime;
    this.tvUserName = tvUserName;
    this.vBottomBg = vBottomBg;
    this.viewStubImage = viewStubImage;
    this.viewStubVideo = viewStubVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent until it is added
   * to one.
   */
  @NonNull
  public static AdapterPublishMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With false, a non-null parent only supplies
    // layout params, and the returned view is the new root rather than the parent, which is what
    // bind needs. A true flag therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_publish_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishMeBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break leaves the block it still holds the ID
    // that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. If both civHeader and tvDesc
      // were absent, the error would name civHeader only.
      id = R.id.civHeader;
      CircleHeadView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mVCollectBg;
      Button mVCollectBg = rootView.findViewById(id);
      if (mVCollectBg == null) {
        break missingId;
      }

      id = R.id.mVCommentBg;
      Button mVCommentBg = rootView.findViewById(id);
      if (mVCommentBg == null) {
        break missingId;
      }

      id = R.id.mVForwardBg;
      Button mVForwardBg = rootView.findViewById(id);
      if (mVForwardBg == null) {
        break missingId;
      }

      id = R.id.mVPraiseBg;
      Button mVPraiseBg = rootView.findViewById(id);
      if (mVPraiseBg == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvForward;
      TextView tvForward = rootView.findViewById(id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      // Typed as a plain View, so any view class with this ID satisfies the check.
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.viewStubImage;
      ViewStub viewStubImage = rootView.findViewById(id);
      if (viewStubImage == null) {
        break missingId;
      }

      id = R.id.viewStubVideo;
      ViewStub viewStubVideo = rootView.findViewById(id);
      if (viewStubVideo == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, after every child was found.
      return new AdapterPublishMeBinding((ConstraintLayout) rootView, civHeader, flContainer,
          ivDelete, mVCollectBg, mVCommentBg, mVForwardBg, mVPraiseBg, tvCollection, tvComment,
          tvDesc, tvForward, tvPraise, tvPublishTime, tvUserName, vBottomBg, viewStubImage,
          viewStubVideo);
    }
    // Resource names have the form package:type/entry, for example
    // "com.prirodex.xuetang:id/tvDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
