/*
 * Holds typed references to the views that layout activity_set_child_relativeship_right provides
 * under the ids looked up below, so callers need no lookups of their own. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree and hands its root to
 * bind. bind resolves each required id in a fixed order and stops at the first one that is absent,
 * which surfaces as a NullPointerException naming that resource. The constructor only stores what
 * bind found, and every field is final, so a binding reflects one inflated tree and must be
 * rebuilt if that tree is replaced.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * The constructor is private, so instances come only from bind, and each one has passed every null
 * check there.
 */
public final class ActivitySetChildRelativeshipRightBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this field and the public rootView field below with the same
   * cast root, so both fields hold one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout clFriendPermission;

  @NonNull
  public final ConstraintLayout clTeacherPermission;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout llManager;

  /**
   * This root is not found by id. It comes from casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch swFriendSee;

  @NonNull
  public final Switch swFriendShow;

  @NonNull
  public final Switch swManager;

  @NonNull
  public final Switch swTeacherSee;

  @NonNull
  public final TextView tvFriendSee;

  @NonNull
  public final TextView tvMainPageShow;

  @NonNull
  public final TextView tvManagerDesc;

  @NonNull
  public final TextView tvManagerTitle;

  @NonNull
  public final TextView tvRelativeMember;

  @NonNull
  public final TextView tvRelativeTitle;

  @NonNull
  public final TextView tvRemarksSetContent;

  @NonNull
  public final TextView tvRemarksSetTitle;

  @NonNull
  public final TextView tvSetRightTitle;

  @NonNull
  public final TextView tvTeacherSee;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dividers are typed as plain View, so bind checks only that each id exists, not which
   * widget class it holds.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider11;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider8;

  @NonNull
  public final View vDivider9;

  @NonNull
  public final View vDividerTeacher;

  @NonNull
  public final View vRelativeChild;

  @NonNull
  public final View vRemarksSet;

  /**
   * Checks nothing and only stores. The argument order must match the call in bind, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySetChildRelativeshipRightBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clFriendPermission, @NonNull ConstraintLayout clTeacherPermission,
      @NonNull ImageView ivBackIcon, @NonNull LinearLayout llManager,
      @NonNull LinearLayout rootView, @NonNull Switch swFriendSee, @NonNull Switch swFriendShow,
      @NonNull Switch swManager, @NonNull Switch swTeacherSee, @NonNull TextView tvFriendSee,
      @NonNull TextView tvMainPageShow, @NonNull TextView tvManagerDesc,
      @NonNull TextView tvManagerTitle, @NonNull TextView tvRelativeMember,
      @NonNull TextView tvRelativeTitle, @NonNull TextView tvRemarksSetContent,
      @NonNull TextView tvRemarksSetTitle, @NonNull TextView tvSetRightTitle,
      @NonNull TextView tvTeacherSee, @NonNull TextView tvTitle, @NonNull View vDivider,
      @NonNull View vDivider11, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider8, @NonNull View vDivider9, @NonNull View vDividerTeacher,
      @NonNull View vRelativeChild, @NonNull View vRemarksSet) {
    this.rootView_ = rootView_;
    this.clFriendPermission = clFriendPermission;
    this.clTeacherPermission = clTeacherPermission;
    this.ivBackIcon = ivBackIcon;
    this.llManager = llManager;
    this.rootView = rootView;
    this.swFriendSee = swFriendSee;
    this.swFriendShow = swFriendShow;
    this.swManager = swManager;
    this.swTeacherSee = swTeacherSee;
    this.tvFriendSee = tvFriendSee;
    this.tvMainPageShow = tvMainPageShow;
    this.tvManagerDesc = tvManagerDesc;
    this.tvManagerTitle = tvManagerTitle;
    this.tvRelativeMember = tvRelativeMember;
    this.tvRelativeTitle = tvRelativeTitle;
    this.tvRemarksSetContent = tvRemarksSetContent;
    this.tvRemarksSetTitle = tvRemarksSetTitle;
    this.tvSetRightTitle = tvSetRightTitle;
    this.tvTeacherSee = tvTeacherSee;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider11 = vDivider11;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider8 = vDivider8;
    this.vDivider9 = vDivider9;
    this.vDividerTeacher = vDividerTeacher;
    this.vRelativeChild = vRelativeChild;
    this.vRemarksSet = vRemarksSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivitySetChildRelativeshipRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetChildRelativeshipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. parent still supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_set_child_relativeship_right, parent, false);
    // A true attachToParent needs a non-null parent. The root is added as its last child before
    // any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one made by inflate, because
   * findViewById searches the root and its descendants. Each result is assigned to a typed local,
   * so a view that has the right id but a different class fails with ClassCastException rather
   * than being skipped.
   */
  @NonNull
  public static ActivitySetChildRelativeshipRightBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed check breaks out to the throw after this block. The block ends in a return, so
    // the code after it runs only when a lookup came back null, with id still set to the id that
    // was just tried.
    missingId: {
      id = R.id.clFriendPermission;
      ConstraintLayout clFriendPermission = rootView.findViewById(id);
      if (clFriendPermission == null) {
        break missingId;
      }

      id = R.id.clTeacherPermission;
      ConstraintLayout clTeacherPermission = rootView.findViewById(id);
      if (clTeacherPermission == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = rootView.findViewById(id);
      if (llManager == null) {
        break missingId;
      }

      // The cast comes after four lookups. A root that is not a LinearLayout therefore fails with
      // ClassCastException only once those four ids are found, and a missing earlier id is
      // reported first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sw_friend_see;
      Switch swFriendSee = rootView.findViewById(id);
      if (swFriendSee == null) {
        break missingId;
      }

      id = R.id.sw_friend_show;
      Switch swFriendShow = rootView.findViewById(id);
      if (swFriendShow == null) {
        break missingId;
      }

      id = R.id.sw_manager;
      Switch swManager = rootView.findViewById(id);
      if (swManager == null) {
        break missingId;
      }

      id = R.id.sw_teacher_see;
      Switch swTeacherSee = rootView.findViewById(id);
      if (swTeacherSee == null) {
        break missingId;
      }

      id = R.id.tvFriendSee;
      TextView tvFriendSee = rootView.findViewById(id);
      if (tvFriendSee == null) {
        break missingId;
      }

      id = R.id.tvMainPageShow;
      TextView tvMainPageShow = rootView.findViewById(id);
      if (tvMainPageShow == null) {
        break missingId;
      }

      id = R.id.tvManagerDesc;
      TextView tvManagerDesc = rootView.findViewById(id);
      if (tvManagerDesc == null) {
        break missingId;
      }

      id = R.id.tvManagerTitle;
      TextView tvManagerTitle = rootView.findViewById(id);
      if (tvManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_relative_member;
      TextView tvRelativeMember = rootView.findViewById(id);
      if (tvRelativeMember == null) {
        break missingId;
      }

      id = R.id.tvRelativeTitle;
      TextView tvRelativeTitle = rootView.findViewById(id);
      if (tvRelativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks_set_content;
      TextView tvRemarksSetContent = rootView.findViewById(id);
      if (tvRemarksSetContent == null) {
        break missingId;
      }

      id = R.id.tvRemarksSetTitle;
      TextView tvRemarksSetTitle = rootView.findViewById(id);
      if (tvRemarksSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_right_title;
      TextView tvSetRightTitle = rootView.findViewById(id);
      if (tvSetRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTeacherSee;
      TextView tvTeacherSee = rootView.findViewById(id);
      if (tvTeacherSee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider11;
      View vDivider11 = rootView.findViewById(id);
      if (vDivider11 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider8;
      View vDivider8 = rootView.findViewById(id);
      if (vDivider8 == null) {
        break missingId;
      }

      id = R.id.vDivider9;
      View vDivider9 = rootView.findViewById(id);
      if (vDivider9 == null) {
        break missingId;
      }

      id = R.id.vDividerTeacher;
      View vDividerTeacher = rootView.findViewById(id);
      if (vDividerTeacher == null) {
        break missingId;
      }

      id = R.id.vRelativeChild;
      View vRelativeChild = rootView.findViewById(id);
      if (vRelativeChild == null) {
        break missingId;
      }

      id = R.id.vRemarksSet;
      View vRemarksSet = rootView.findViewById(id);
      if (vRemarksSet == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order. The local
      // rootView_ sits in the slot of the rootView parameter.
      return new ActivitySetChildRelativeshipRightBinding((LinearLayout) rootView,
          clFriendPermission, clTeacherPermission, ivBackIcon, llManager, rootView_, swFriendSee,
          swFriendShow, swManager, swTeacherSee, tvFriendSee, tvMainPageShow, tvManagerDesc,
          tvManagerTitle, tvRelativeMember, tvRelativeTitle, tvRemarksSetContent, tvRemarksSetTitle,
          tvSetRightTitle, tvTeacherSee, tvTitle, vDivider, vDivider11, vDivider2, vDivider3,
          vDivider8, vDivider9, vDividerTeacher, vRelativeChild, vRemarksSet);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, a missing tv_title produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
