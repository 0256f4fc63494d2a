/*
 * Binds the item_parent_jion_school_audit layout, whose root is a RelativeLayout, to twenty typed
 * child references. These are an ImageView, a CircleImageView, six LinearLayout rows, eleven
 * TextView fields and one plain View. Callers reach a binding through either inflate overload,
 * which both end in bind, or by calling bind on an existing view. bind finds each child by id in
 * declaration order and passes all of them to the private constructor. If any child is absent, it
 * throws NullPointerException naming the first missing id and builds no binding.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

/**
 * All fields are final and are set once by the constructor, so the references never change for the
 * life of a binding.
 */
public final class ItemParentJionSchoolAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEvidence;

  @NonNull
  public final CircleImageView ivParentAvatar;

  @NonNull
  public final LinearLayout llChildClass;

  @NonNull
  public final LinearLayout llChildName;

  @NonNull
  public final LinearLayout llChildTeacherName;

  @NonNull
  public final LinearLayout llChildTeacherPhone;

  @NonNull
  public final LinearLayout llEvidence;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvChildClass;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildTeacherName;

  @NonNull
  public final TextView tvChildTeacherPhone;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Receives the views in the same order bind looks them up and stores them without checks; bind
   * has already ruled out nulls.
   */
  private ItemParentJionSchoolAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEvidence, @NonNull CircleImageView ivParentAvatar,
      @NonNull LinearLayout llChildClass, @NonNull LinearLayout llChildName,
      @NonNull LinearLayout llChildTeacherName, @NonNull LinearLayout llChildTeacherPhone,
      @NonNull LinearLayout llEvidence, @NonNull LinearLayout llInfo,
      @NonNull TextView tvChildClass, @NonNull TextView tvChildName,
      @NonNull TextView tvChildTeacherName, @NonNull TextView tvChildTeacherPhone,
      @NonNull TextView tvDelete, @NonNull TextView tvParentName, @NonNull TextView tvPass,
      @NonNull TextView tvPhone, @NonNull TextView tvRefuse, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivEvidence = ivEvidence;
    this.ivParentAvatar = ivParentAvatar;
    this.llChildClass = llChildClass;
    this.llChildName = llChildName;
    this.llChildTeacherName = llChildTeacherName;
    this.llChildTeacherPhone = llChildTeacherPhone;
    this.llEvidence = llEvidence;
    this.llInfo = llInfo;
    this.tvChildClass = tvChildClass;
    this.tvChildName = tvChildName;
    this.tvChildTeacherName = tvChildTeacherName;
    this.tvChildTeacherPhone = tvChildTeacherPhone;
    this.tvDelete = tvDelete;
    this.tvParentName = tvParentName;
    this.tvPass = tvPass;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  /**
   * Returns the RelativeLayout given to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentJionSchoolAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentJionSchoolAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from it
    // while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.item_parent_jion_school_audit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentJionSchoolAuditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. Only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.ivEvidence;
      ImageView ivEvidence = rootView.findViewById(id);
      if (ivEvidence == null) {
        break missingId;
      }

      id = R.id.ivParentAvatar;
      // The result is cast to CircleImageView at this assignment, so a view of another class under
      // ivParentAvatar throws ClassCastException instead of being reported as missing.
      CircleImageView ivParentAvatar = rootView.findViewById(id);
      if (ivParentAvatar == null) {
        break missingId;
      }

      id = R.id.llChildClass;
      LinearLayout llChildClass = rootView.findViewById(id);
      if (llChildClass == null) {
        break missingId;
      }

      id = R.id.llChildName;
      LinearLayout llChildName = rootView.findViewById(id);
      if (llChildName == null) {
        break missingId;
      }

      id = R.id.llChildTeacherName;
      LinearLayout llChildTeacherName = rootView.findViewById(id);
      if (llChildTeacherName == null) {
        break missingId;
      }

      id = R.id.llChildTeacherPhone;
      LinearLayout llChildTeacherPhone = rootView.findViewById(id);
      if (llChildTeacherPhone == null) {
        break missingId;
      }

      id = R.id.llEvidence;
      LinearLayout llEvidence = rootView.findViewById(id);
      if (llEvidence == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvChildClass;
      TextView tvChildClass = rootView.findViewById(id);
      if (tvChildClass == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvChildTeacherName;
      TextView tvChildTeacherName = rootView.findViewById(id);
      if (tvChildTeacherName == null) {
        break missingId;
      }

      id = R.id.tvChildTeacherPhone;
      TextView tvChildTeacherPhone = rootView.findViewById(id);
      if (tvChildTeacherPhone == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under vLine satisfies this lookup; only its absence
      // fails.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout is detected only after all
      // twenty children have been found.
      return new ItemParentJionSchoolAuditBinding((RelativeLayout) rootView, ivEvidence,
          ivParentAvatar, llChildClass, llChildName, llChildTeacherName, llChildTeacherPhone,
          llEvidence, llInfo, tvChildClass, tvChildName, tvChildTeacherName, tvChildTeacherPhone,
          tvDelete, tvParentName, tvPass, tvPhone, tvRefuse, tvStatus, tvTime, vLine);
    }
    // For example, if tvRefuse is absent, the loop of checks breaks there with id at
    // R.id.tvRefuse. tvStatus, tvTime and vLine are never looked up, and the message ends with the
    // package:type/entry name for tvRefuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
