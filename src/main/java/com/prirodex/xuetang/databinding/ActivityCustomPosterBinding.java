/*
 * Binds the activity_custom_poster layout to thirteen typed, final fields using the same path as
 * the other bindings. Inflate builds the tree, and bind looks up each id in field order, throwing
 * NullPointerException that names the first one missing. Only a complete set reaches the private
 * constructor. Besides platform widgets it binds a ConstraintLayout and a RoundedImageView, so the
 * layout must declare those classes for these ids.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * getRoot returns a LinearLayout, so the layout's outer element must be one.
 */
public final class ActivityCustomPosterBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ConstraintLayout clll;

@NonNull
public final EditText editContent;

@NonNull
public final FrameLayout flPosterView;

@NonNull
public final FrameLayout flTopBar;

@NonNull
public final ImageView ivBack;

@NonNull
public final ImageView ivQrCode;

@NonNull
public final RoundedImageView rivUserHeader;

@NonNull
public final TextView tvInviteFriendTitle;

@NonNull
public final TextView tvSaveImg;

@NonNull
public final TextView tvTitle;

@NonNull
public final TextView tvUserName;

@NonNull
public final TextView tvWXCircle;

@NonNull
public final TextView tvWXFriend;

/**
 * Must mirror the argument order at the end of bind; six TextViews, two FrameLayouts and two
 * ImageViews are adjacent, so a swap would still compile.
 */
private ActivityCustomPosterBinding(@NonNull LinearLayout rootView,
    @NonNull ConstraintLayout clll, @NonNull EditText editContent,
    @NonNull FrameLayout flPosterView, @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack,
    @NonNull ImageView ivQrCode, @NonNull RoundedImageView rivUserHeader,
    @NonNull TextView tvInviteFriendTitle, @NonNull TextView tvSaveImg, @NonNull TextView tvTitle,
    @NonNull TextView tvUserName, @NonNull TextView tvWXCircle, @NonNull TextView tvWXFriend) {
  this.rootView = rootView;
  this.clll = clll;
  this.editContent = editContent;
  this.flPosterView = flPosterView;
  this.flTopBar = flTopBar;
  this.ivBack = ivBack;
  this.ivQrCode = ivQrCode;
  this.rivUserHeader = rivUserHeader;
  this.tvInviteFriendTitle = tvInviteFriendTitle;
  this.tvSaveImg = tvSaveImg;
  this.tvTitle = tvTitle;
  this.tvUserName = tvUserName;
  this.tvWXCircle = tvWXCircle;
  this.tvWXFriend = tvWXFriend;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCustomPosterBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCustomPosterBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout params; attaching happens below so bind receives the layout
  // root.
  View root = inflater.inflate(R.layout.activity_custom_poster, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Any root not a LinearLayout fails at the final cast, only after all thirteen lookups pass.
 */
@NonNull
public static ActivityCustomPosterBinding bind(@NonNull View rootView) {
  // Each required view is looked up in turn; the first missing one leaves the block with its id.
  int id;
  missingId: {
    id = R.id.clll;
    ConstraintLayout clll = rootView.findViewById(id);
    if (clll == null) {
      break missingId;
    }

    id = R.id.editContent;
    EditText editContent = rootView.findViewById(id);
    if (editContent == null) {
      break missingId;
    }

    id = R.id.flPosterView;
    FrameLayout flPosterView = rootView.findViewById(id);
    if (flPosterView == null) {
      break missingId;
    }

    // The snake-case id fl_top_bar is bound to the camel-case field flTopBar.
    id = R.id.fl_top_bar;
    FrameLayout flTopBar = rootView.findViewById(id);
    if (flTopBar == null) {
      break missingId;
    }

    id = R.id.iv_back;
    ImageView ivBack = rootView.findViewById(id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.ivQrCode;
    ImageView ivQrCode = rootView.findViewById(id);
    if (ivQrCode == null) {
      break missingId;
    }

    id = R.id.rivUserHeader;
    // The generic findViewById result is cast to RoundedImageView on assignment, so a view of
    // another class under this id throws ClassCastException here.
    RoundedImageView rivUserHeader = rootView.findViewById(id);
    if (rivUserHeader == null) {
      break missingId;
    }

    id = R.id.tvInviteFriendTitle;
    TextView tvInviteFriendTitle = rootView.findViewById(id);
    if (tvInviteFriendTitle == null) {
      break missingId;
    }

    id = R.id.tvSaveImg;
    TextView tvSaveImg = rootView.findViewById(id);
    if (tvSaveImg == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.tvUserName;
    TextView tvUserName = rootView.findViewById(id);
    if (tvUserName == null) {
      break missingId;
    }

    id = R.id.tvWXCircle;
    TextView tvWXCircle = rootView.findViewById(id);
    if (tvWXCircle == null) {
      break missingId;
    }

    id = R.id.tvWXFriend;
    TextView tvWXFriend = rootView.findViewById(id);
    if (tvWXFriend == null) {
      break missingId;
    }

    // Reached only when all thirteen lookups succeeded; the LinearLayout cast is the last
    // requirement on rootView.
    return new ActivityCustomPosterBinding((LinearLayout) rootView, clll, editContent, flPosterView,
        flTopBar, ivBack, ivQrCode, rivUserHeader, tvInviteFriendTitle, tvSaveImg, tvTitle,
        tvUserName, tvWXCircle, tvWXFriend);
  }
  // For example, a layout lacking tvWXFriend produces a message ending in id/tvWXFriend.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
