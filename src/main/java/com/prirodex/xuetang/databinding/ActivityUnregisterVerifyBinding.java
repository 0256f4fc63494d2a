/*
 * Maps the views of the unregister-verify layout onto typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_unregister_verify and passes its root to bind. bind looks up each required
 * child by ID in a fixed order, and on the first one it cannot find it throws, naming that
 * resource. The included header is wrapped in its own HeaderPublicWhiteBinding rather than exposed
 * as a plain view.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Holds one reference per bound view, and each is non-null for any instance, because bind throws
 * before calling the constructor if any lookup returns null.
 */
public final class ActivityUnregisterVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unregisterCommitTv;

  @NonNull
  public final ImageView unregisterResultIv;

  @NonNull
  public final TextView unregisterResultTv;

  @NonNull
  public final EditText unregisterVerifyCodeEt;

  @NonNull
  public final FrameLayout unregisterVerifyCodeFl;

  @NonNull
  public final FrameLayout unregisterVerifyCountDownFl;

  @NonNull
  public final TextView unregisterVerifyCountDownTv;

  /**
   * A child binding rather than a view: the header's inner views are reached through it, built by
   * HeaderPublicWhiteBinding.bind on the included layout's root.
   */
  @NonNull
  public final HeaderPublicWhiteBinding unregisterVerifyHeader;

  @NonNull
  public final TextView unregisterVerifyPhoneTv;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed
   * its null check.
   */
  private ActivityUnregisterVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unregisterCommitTv, @NonNull ImageView unregisterResultIv,
      @NonNull TextView unregisterResultTv, @NonNull EditText unregisterVerifyCodeEt,
      @NonNull FrameLayout unregisterVerifyCodeFl, @NonNull FrameLayout unregisterVerifyCountDownFl,
      @NonNull TextView unregisterVerifyCountDownTv,
      @NonNull HeaderPublicWhiteBinding unregisterVerifyHeader,
      @NonNull TextView unregisterVerifyPhoneTv) {
    this.rootView = rootView;
    this.unregisterCommitTv = unregisterCommitTv;
    this.unregisterResultIv = unregisterResultIv;
    this.unregisterResultTv = unregisterResultTv;
    this.unregisterVerifyCodeEt = unregisterVerifyCodeEt;
    this.unregisterVerifyCodeFl = unregisterVerifyCodeFl;
    this.unregisterVerifyCountDownFl = unregisterVerifyCountDownFl;
    this.unregisterVerifyCountDownTv = unregisterVerifyCountDownTv;
    this.unregisterVerifyHeader = unregisterVerifyHeader;
    this.unregisterVerifyPhoneTv = unregisterVerifyPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's own root rather
    // than the parent; parent still supplies layout params, and attaching, when requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_unregister_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterVerifyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this block; the block ends in a return, so the code after
    // it runs only when a view is missing.
    missingId: {
      id = R.id.unregister_commit_tv;
      TextView unregisterCommitTv = (TextView) rootView.findViewById(id);
      if (unregisterCommitTv == null) {
        break missingId;
      }

      id = R.id.unregister_result_iv;
      ImageView unregisterResultIv = (ImageView) rootView.findViewById(id);
      if (unregisterResultIv == null) {
        break missingId;
      }

      id = R.id.unregister_result_tv;
      TextView unregisterResultTv = (TextView) rootView.findViewById(id);
      if (unregisterResultTv == null) {
        break missingId;
      }

      id = R.id.unregister_verify_code_et;
      EditText unregisterVerifyCodeEt = (EditText) rootView.findViewById(id);
      if (unregisterVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.unregister_verify_code_fl;
      FrameLayout unregisterVerifyCodeFl = (FrameLayout) rootView.findViewById(id);
      if (unregisterVerifyCodeFl == null) {
        break missingId;
      }

      id = R.id.unregister_verify_count_down_fl;
      FrameLayout unregisterVerifyCountDownFl = (FrameLayout) rootView.findViewById(id);
      if (unregisterVerifyCountDownFl == null) {
        break missingId;
      }

      id = R.id.unregister_verify_count_down_tv;
      TextView unregisterVerifyCountDownTv = (TextView) rootView.findViewById(id);
      if (unregisterVerifyCountDownTv == null) {
        break missingId;
      }

      id = R.id.unregister_verify_header;
      View unregisterVerifyHeader = rootView.findViewById(id);
      if (unregisterVerifyHeader == null) {
        break missingId;
      }
      // Only after the null check is the header view handed to HeaderPublicWhiteBinding.bind,
      // which gives access to the header's inner views.
      HeaderPublicWhiteBinding binding_unregisterVerifyHeader = HeaderPublicWhiteBinding.bind(unregisterVerifyHeader);

      id = R.id.unregister_verify_phone_tv;
      TextView unregisterVerifyPhoneTv = (TextView) rootView.findViewById(id);
      if (unregisterVerifyPhoneTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityUnregisterVerifyBinding((LinearLayout) rootView, unregisterCommitTv,
          unregisterResultIv, unregisterResultTv, unregisterVerifyCodeEt, unregisterVerifyCodeFl,
          unregisterVerifyCountDownFl, unregisterVerifyCountDownTv,
          binding_unregisterVerifyHeader, unregisterVerifyPhoneTv);
    }
    // getResourceName turns the numeric ID into its readable name, so with the phone view missing
    // the message ends in id/unregister_verify_phone_tv instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
