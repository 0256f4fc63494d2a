/*
 * Gives typed access to the eleven child views of the activity_choose_way layout plus its
 * LinearLayout root. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks the views up by id in a fixed order and builds the holder only
 * when all are found; the first missing id is reported by resource name in a NullPointerException.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityChooseWayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyself;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final RelativeLayout rlTeacherAuth;

  @NonNull
  public final RelativeLayout rlTeacherSchoolAuth;

  @NonNull
  public final TextView tvMyselfState;

  @NonNull
  public final TextView tvSchoolState;

  @NonNull
  public final TextView tvTeacherAuth;

  @NonNull
  public final TextView tvTeacherSchoolAuth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * Private, so instances come only from bind, which has already found every view; the arguments
   * are stored without further checks.
   */
  private ActivityChooseWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMyself, @NonNull ImageView ivSchool,
      @NonNull RelativeLayout rlTeacherAuth, @NonNull RelativeLayout rlTeacherSchoolAuth,
      @NonNull TextView tvMyselfState, @NonNull TextView tvSchoolState,
      @NonNull TextView tvTeacherAuth, @NonNull TextView tvTeacherSchoolAuth,
      @NonNull TextView tvTitle, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMyself = ivMyself;
    this.ivSchool = ivSchool;
    this.rlTeacherAuth = rlTeacherAuth;
    this.rlTeacherSchoolAuth = rlTeacherSchoolAuth;
    this.tvMyselfState = tvMyselfState;
    this.tvSchoolState = tvSchoolState;
    this.tvTeacherAuth = tvTeacherAuth;
    this.tvTeacherSchoolAuth = tvTeacherSchoolAuth;
    this.tvTitle = tvTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so layout_ attributes on the root element have no
    // container to resolve against and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent instead of
    // the layout root, which bind could not use. The parent still supplies layout params, and the
    // view is added by hand below.
    View root = inflater.inflate(R.layout.activity_choose_way, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the success
    // path returns from inside it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if ivMyself is absent, id still equals R.id.ivMyself at the break, so the message
      // names it and the nine later lookups never run.
      id = R.id.ivMyself;
      ImageView ivMyself = rootView.findViewById(id);
      if (ivMyself == null) {
        break missingId;
      }

      id = R.id.ivSchool;
      ImageView ivSchool = rootView.findViewById(id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.rlTeacherAuth;
      RelativeLayout rlTeacherAuth = rootView.findViewById(id);
      if (rlTeacherAuth == null) {
        break missingId;
      }

      id = R.id.rlTeacherSchoolAuth;
      RelativeLayout rlTeacherSchoolAuth = rootView.findViewById(id);
      if (rlTeacherSchoolAuth == null) {
        break missingId;
      }

      id = R.id.tvMyselfState;
      TextView tvMyselfState = rootView.findViewById(id);
      if (tvMyselfState == null) {
        break missingId;
      }

      id = R.id.tvSchoolState;
      TextView tvSchoolState = rootView.findViewById(id);
      if (tvSchoolState == null) {
        break missingId;
      }

      id = R.id.tvTeacherAuth;
      TextView tvTeacherAuth = rootView.findViewById(id);
      if (tvTeacherAuth == null) {
        break missingId;
      }

      id = R.id.tvTeacherSchoolAuth;
      TextView tvTeacherSchoolAuth = rootView.findViewById(id);
      if (tvTeacherSchoolAuth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast fails with ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityChooseWayBinding((LinearLayout) rootView, ivBack, ivMyself, ivSchool,
          rlTeacherAuth, rlTeacherSchoolAuth, tvMyselfState, tvSchoolState, tvTeacherAuth,
          tvTeacherSchoolAuth, tvTitle, vStatusBarSpace);
    }
    // getResourceName gives the id's full package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
