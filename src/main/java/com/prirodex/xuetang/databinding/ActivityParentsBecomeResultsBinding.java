/*
 * Gathers the views of the parents-become-results layout into one object of typed, final
 * references. Either inflate overload inflates the layout and passes the root to bind, which finds
 * each required id in a fixed order and builds the object only when all are present. If any id is
 * missing, bind throws a NullPointerException naming it. The title bar view is passed to
 * HeaderPublicWhiteBinding.bind and kept as that binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityParentsBecomeResultsBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayout roots of the other bindings, because
   * bind casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLookCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnOkLookNo;

  @NonNull
  public final TextView btnRepeat;

  @NonNull
  public final ImageView ivLookState;

  @NonNull
  public final ImageView ivLookSuccess;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Stores the header binding built from the view with id title_bar, so its children are reached
   * through this object.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  @NonNull
  public final TextView tvLookingContent;

  @NonNull
  public final TextView tvLookingTitle;

  /**
   * Private, so bind's all-ids-found path is the only way an instance exists.
   */
  private ActivityParentsBecomeResultsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnLookCancel, @NonNull TextView btnOk, @NonNull TextView btnOkLookNo,
      @NonNull TextView btnRepeat, @NonNull ImageView ivLookState, @NonNull ImageView ivLookSuccess,
      @NonNull LinearLayout llAll, @NonNull ProgressBar progressbar,
      @NonNull HeaderPublicWhiteBinding titleBar, @NonNull TextView tvLookingContent,
      @NonNull TextView tvLookingTitle) {
    this.rootView = rootView;
    this.btnLookCancel = btnLookCancel;
    this.btnOk = btnOk;
    this.btnOkLookNo = btnOkLookNo;
    this.btnRepeat = btnRepeat;
    this.ivLookState = ivLookState;
    this.ivLookSuccess = ivLookSuccess;
    this.llAll = llAll;
    this.progressbar = progressbar;
    this.titleBar = titleBar;
    this.tvLookingContent = tvLookingContent;
    this.tvLookingTitle = tvLookingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsBecomeResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsBecomeResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the root itself; parent, if given, only supplies
    // layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_parents_become_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsBecomeResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order; if btn_ok is missing, id is left at R.id.btn_ok and the later
      // ids are never checked.
      id = R.id.btn_look_cancel;
      TextView btnLookCancel = rootView.findViewById(id);
      if (btnLookCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_ok_look_no;
      TextView btnOkLookNo = rootView.findViewById(id);
      if (btnOkLookNo == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      TextView btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.iv_look_state;
      ImageView ivLookState = rootView.findViewById(id);
      if (ivLookState == null) {
        break missingId;
      }

      id = R.id.iv_look_success;
      ImageView ivLookSuccess = rootView.findViewById(id);
      if (ivLookSuccess == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's binding is built only once its view is known to be non-null.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      id = R.id.tv_looking_content;
      TextView tvLookingContent = rootView.findViewById(id);
      if (tvLookingContent == null) {
        break missingId;
      }

      id = R.id.tv_looking_title;
      TextView tvLookingTitle = rootView.findViewById(id);
      if (tvLookingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout, even when all children
      // were found.
      return new ActivityParentsBecomeResultsBinding((FrameLayout) rootView, btnLookCancel, btnOk,
          btnOkLookNo, btnRepeat, ivLookState, ivLookSuccess, llAll, progressbar, binding_titleBar,
          tvLookingContent, tvLookingTitle);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
