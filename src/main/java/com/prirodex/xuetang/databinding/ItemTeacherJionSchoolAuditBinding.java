/*
 * Wraps the item_teacher_jion_school_audit layout: a RelativeLayout root with a CircleImageView,
 * four LinearLayouts, ten TextViews and one plain View. The inflate overloads build the view tree
 * and hand it to bind. bind resolves all sixteen children by ID in a fixed sequence and stops at
 * the first miss, throwing a NullPointerException with that view's resource name. A successfully
 * returned holder therefore has every public field set. Callers reach the children through those
 * fields and never search the tree again.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemTeacherJionSchoolAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast in bind to the app's CircleImageView, so the layout must use that class for
   * ivTeacherAvatar.
   */
  @NonNull
  public final CircleImageView ivTeacherAvatar;

  /**
   * Exposed as LinearLayout containers rather than plain Views, so callers can change their
   * visibility or children as groups.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTeacherPosition;

  /**
   * The ten TextView fields are all found by their own IDs; none of them is the root, unlike
   * layouts whose root is a single TextView.
   */
  @NonNull
  public final TextView tvChildTeacherName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherPosition;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private: instances come only from bind, which guarantees that every argument has already been
   * found and checked against null.
   */
  private ItemTeacherJionSchoolAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivTeacherAvatar, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llTeacherPosition, @NonNull TextView tvChildTeacherName,
      @NonNull TextView tvDelete, @NonNull TextView tvPass, @NonNull TextView tvPhone,
      @NonNull TextView tvRefuse, @NonNull TextView tvStatus, @NonNull TextView tvSubject,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherPosition,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.llInfo = llInfo;
    this.llReason = llReason;
    this.llSubject = llSubject;
    this.llTeacherPosition = llTeacherPosition;
    this.tvChildTeacherName = tvChildTeacherName;
    this.tvDelete = tvDelete;
    this.tvPass = tvPass;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherPosition = tvTeacherPosition;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherJionSchoolAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherJionSchoolAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for parent without adding it.
    // addView below does the attaching, so attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.item_teacher_jion_school_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherJionSchoolAuditBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      // Sixteen lookups follow in this order. If, for example, both llReason and tvTime are
      // missing, the exception names llReason, since it is checked first.
      id = R.id.ivTeacherAvatar;
      CircleImageView ivTeacherAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = (LinearLayout) rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = (LinearLayout) rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.llTeacherPosition;
      LinearLayout llTeacherPosition = (LinearLayout) rootView.findViewById(id);
      if (llTeacherPosition == null) {
        break missingId;
      }

      id = R.id.tvChildTeacherName;
      TextView tvChildTeacherName = (TextView) rootView.findViewById(id);
      if (tvChildTeacherName == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = (TextView) rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = (TextView) rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = (TextView) rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherPosition;
      TextView tvTeacherPosition = (TextView) rootView.findViewById(id);
      if (tvTeacherPosition == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Final lookup; it takes no cast because the field type is View.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Every reference is non-null here. The root must be a RelativeLayout, or the cast throws
      // ClassCastException before the holder is built.
      return new ItemTeacherJionSchoolAuditBinding((RelativeLayout) rootView, ivTeacherAvatar,
          llInfo, llReason, llSubject, llTeacherPosition, tvChildTeacherName, tvDelete, tvPass,
          tvPhone, tvRefuse, tvStatus, tvSubject, tvTeacherName, tvTeacherPosition, tvTime, vLine);
    }
    // getResourceName yields package:type/entry, for example "com.prirodex.xuetang:id/tvTime"
    // when tvTime is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException, so callers that catch by
    // type must expect NullPointerException for a layout that lacks an ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
