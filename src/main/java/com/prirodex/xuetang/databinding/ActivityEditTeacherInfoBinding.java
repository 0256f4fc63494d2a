/*
 * Binds the thirty-five child views of the activity_edit_teacher_info layout, along with its root
 * LinearLayout, into final public fields. Both inflate overloads create the tree and route it
 * through bind, which is the single place instances are built. bind looks up every id in a fixed
 * order under the root. It stops at the first absent one and throws a NullPointerException
 * carrying that id's resource name. Each lookup's result is cast to its field's declared type on
 * assignment, so a view of the wrong class fails with ClassCastException instead of being reported
 * as missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ActivityEditTeacherInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts it to LinearLayout, so a
   * layout with a different root class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView rather than Button, so bind accepts any view under btn_save_userinfo that
   * is a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSaveUserinfo;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout introductionLl;

  /**
   * Declared as EditText, so the view found under introductionTv must be an EditText or a
   * subclass; a plain TextView there would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText introductionTv;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final ImageView ivNickName;

  @NonNull
  public final LinearLayout llEditTeacher;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPositionTag;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llWorkYear;

  @NonNull
  public final LinearLayout positionLl;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final LinearLayout subjectLl;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final ImageView teacherBack;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTipCompany;

  @NonNull
  public final TextView tvTipIntroduction;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTipPosition;

  @NonNull
  public final TextView tvWorkYear;

  @NonNull
  public final TextView tvWorkYearContent;

  /**
   * The four divider fields are plain View, so their lookups accept any view class and can fail
   * only by being absent.
   */
  @NonNull
  public final View vDivider12;

  @NonNull
  public final View vDivider13;

  @NonNull
  public final View vDivider14;

  @NonNull
  public final View vDivider15;

  /**
   * Private so that every instance passes through bind's null checks; the thirty-six arguments
   * must keep bind's order exactly, since several neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ActivityEditTeacherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveUserinfo, @NonNull EditText etCompany, @NonNull EditText etPosition,
      @NonNull EditText etUsername, @NonNull LinearLayout introductionLl,
      @NonNull EditText introductionTv, @NonNull CircleImageView ivHeadImg,
      @NonNull ImageView ivIntroduction, @NonNull ImageView ivNickName,
      @NonNull LinearLayout llEditTeacher, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llPositionTag, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llWorkYear, @NonNull LinearLayout positionLl,
      @NonNull TextView positionTv, @NonNull LinearLayout subjectLl, @NonNull TextView subjectTv,
      @NonNull ImageView teacherBack, @NonNull TextView teacherTitle, @NonNull TextView tvInputNum,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationContent, @NonNull TextView tvTag,
      @NonNull TextView tvTagContent, @NonNull TextView tvTipCompany,
      @NonNull TextView tvTipIntroduction, @NonNull TextView tvTipName,
      @NonNull TextView tvTipPosition, @NonNull TextView tvWorkYear,
      @NonNull TextView tvWorkYearContent, @NonNull View vDivider12, @NonNull View vDivider13,
      @NonNull View vDivider14, @NonNull View vDivider15) {
    this.rootView = rootView;
    this.btnSaveUserinfo = btnSaveUserinfo;
    this.etCompany = etCompany;
    this.etPosition = etPosition;
    this.etUsername = etUsername;
    this.introductionLl = introductionLl;
    this.introductionTv = introductionTv;
    this.ivHeadImg = ivHeadImg;
    this.ivIntroduction = ivIntroduction;
    this.ivNickName = ivNickName;
    this.llEditTeacher = llEditTeacher;
    this.llLocation = llLocation;
    this.llPositionTag = llPositionTag;
    this.llTag = llTag;
    this.llWorkYear = llWorkYear;
    this.positionLl = positionLl;
    this.positionTv = positionTv;
    this.subjectLl = subjectLl;
    this.subjectTv = subjectTv;
    this.teacherBack = teacherBack;
    this.teacherTitle = teacherTitle;
    this.tvInputNum = tvInputNum;
    this.tvLocation = tvLocation;
    this.tvLocationContent = tvLocationContent;
    this.tvTag = tvTag;
    this.tvTagContent = tvTagContent;
    this.tvTipCompany = tvTipCompany;
    this.tvTipIntroduction = tvTipIntroduction;
    this.tvTipName = tvTipName;
    this.tvTipPosition = tvTipPosition;
    this.tvWorkYear = tvWorkYear;
    this.tvWorkYearContent = tvWorkYearContent;
    this.vDivider12 = vDivider12;
    this.vDivider13 = vDivider13;
    this.vDivider14 = vDivider14;
    this.vDivider15 = vDivider15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout parameters on the root are not resolved against any
    // container, and the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attachToParent is always handled by
    // addView below, which throws a NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.activity_edit_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTeacherInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its id.
    int id;
    // Each step assigns id before its lookup, so the break that leaves this labelled block carries
    // the exact failing id out. The order is fixed: if tvTag and vDivider15 were both absent,
    // tvTag is reported and the later lookups never run.
    missingId: {
      id = R.id.btn_save_userinfo;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id, which is the only case the null check catches.
      TextView btnSaveUserinfo = rootView.findViewById(id);
      if (btnSaveUserinfo == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = rootView.findViewById(id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.introductionLl;
      LinearLayout introductionLl = rootView.findViewById(id);
      if (introductionLl == null) {
        break missingId;
      }

      id = R.id.introductionTv;
      EditText introductionTv = rootView.findViewById(id);
      if (introductionTv == null) {
        break missingId;
      }

      // The assignment casts to CircleImageView, so the view under iv_head_img must be that class
      // or a subclass of it.
      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivIntroduction;
      ImageView ivIntroduction = rootView.findViewById(id);
      if (ivIntroduction == null) {
        break missingId;
      }

      id = R.id.ivNickName;
      ImageView ivNickName = rootView.findViewById(id);
      if (ivNickName == null) {
        break missingId;
      }

      id = R.id.ll_edit_teacher;
      LinearLayout llEditTeacher = rootView.findViewById(id);
      if (llEditTeacher == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llPositionTag;
      LinearLayout llPositionTag = rootView.findViewById(id);
      if (llPositionTag == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llWorkYear;
      LinearLayout llWorkYear = rootView.findViewById(id);
      if (llWorkYear == null) {
        break missingId;
      }

      id = R.id.positionLl;
      LinearLayout positionLl = rootView.findViewById(id);
      if (positionLl == null) {
        break missingId;
      }

      id = R.id.positionTv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.subjectLl;
      LinearLayout subjectLl = rootView.findViewById(id);
      if (subjectLl == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = rootView.findViewById(id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.teacher_back;
      ImageView teacherBack = rootView.findViewById(id);
      if (teacherBack == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = rootView.findViewById(id);
      if (teacherTitle == null) {
        break missingId;
      }

      // Android R.id constants are shared across an app's layouts, so this is the same constant
      // the school-info binding uses; the lookup still searches only this tree.
      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationContent;
      TextView tvLocationContent = rootView.findViewById(id);
      if (tvLocationContent == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagContent;
      TextView tvTagContent = rootView.findViewById(id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tvTipCompany;
      TextView tvTipCompany = rootView.findViewById(id);
      if (tvTipCompany == null) {
        break missingId;
      }

      id = R.id.tvTipIntroduction;
      TextView tvTipIntroduction = rootView.findViewById(id);
      if (tvTipIntroduction == null) {
        break missingId;
      }

      id = R.id.tvTipName;
      TextView tvTipName = rootView.findViewById(id);
      if (tvTipName == null) {
        break missingId;
      }

      id = R.id.tvTipPosition;
      TextView tvTipPosition = rootView.findViewById(id);
      if (tvTipPosition == null) {
        break missingId;
      }

      id = R.id.tvWorkYear;
      TextView tvWorkYear = rootView.findViewById(id);
      if (tvWorkYear == null) {
        break missingId;
      }

      id = R.id.tvWorkYearContent;
      TextView tvWorkYearContent = rootView.findViewById(id);
      if (tvWorkYearContent == null) {
        break missingId;
      }

      // Here findViewById is asked for a plain View, so the assignment cast cannot fail and only
      // the null check applies.
      id = R.id.vDivider12;
      View vDivider12 = rootView.findViewById(id);
      if (vDivider12 == null) {
        break missingId;
      }

      id = R.id.vDivider13;
      View vDivider13 = rootView.findViewById(id);
      if (vDivider13 == null) {
        break missingId;
      }

      id = R.id.vDivider14;
      View vDivider14 = rootView.findViewById(id);
      if (vDivider14 == null) {
        break missingId;
      }

      id = R.id.vDivider15;
      View vDivider15 = rootView.findViewById(id);
      if (vDivider15 == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups succeed; casting rootView to LinearLayout
      // throws ClassCastException if the root is another class, even when every child exists.
      return new ActivityEditTeacherInfoBinding((LinearLayout) rootView, btnSaveUserinfo, etCompany,
          etPosition, etUsername, introductionLl, introductionTv, ivHeadImg, ivIntroduction,
          ivNickName, llEditTeacher, llLocation, llPositionTag, llTag, llWorkYear, positionLl,
          positionTv, subjectLl, subjectTv, teacherBack, teacherTitle, tvInputNum, tvLocation,
          tvLocationContent, tvTag, tvTagContent, tvTipCompany, tvTipIntroduction, tvTipName,
          tvTipPosition, tvWorkYear, tvWorkYearContent, vDivider12, vDivider13, vDivider14,
          vDivider15);
    }
    // Resolves the id left by the break to its package:type/entry name, so a missing divider gives
    // a message ending in id/vDivider12 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
