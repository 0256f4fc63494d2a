/*
 * Wraps the adapter_teacher_examine layout, rooted in a CardView, with one final field per child:
 * two AppCompatButtons, a CircleImageView, a LinearLayout and eight TextViews. The two inflate
 * methods create the tree and delegate to bind. bind resolves the twelve children by id in
 * declaration order and hands them, with the root, to the private constructor. The ids mix
 * snake_case and camelCase forms, and each field is tied to exactly the id looked up in bind, for
 * example btnAgree to R.id.btn_agree and llRefuseInfo to R.id.llRefuseInfo. Renaming an id in the
 * layout therefore needs the matching lookup here changed too.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

/**
 * Holds view references only; it sets no listeners or content, so button and text behavior is left
 * to whoever holds the binding.
 */
public final class AdapterTeacherExamineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llRefuseInfo;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchoolPosition;

  @NonNull
  public final TextView tvSchoolPositionTitle;

  @NonNull
  public final TextView tvSchoolRefuseInfo;

  @NonNull
  public final TextView tvSchoolSubject;

  @NonNull
  public final TextView tvState;

  private AdapterTeacherExamineBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnRefuse,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llRefuseInfo,
      @NonNull TextView tvApplyTime, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSchoolPosition, @NonNull TextView tvSchoolPositionTitle,
      @NonNull TextView tvSchoolRefuseInfo, @NonNull TextView tvSchoolSubject,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.ivIcon = ivIcon;
    this.llRefuseInfo = llRefuseInfo;
    this.tvApplyTime = tvApplyTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSchoolPosition = tvSchoolPosition;
    this.tvSchoolPositionTitle = tvSchoolPositionTitle;
    this.tvSchoolRefuseInfo = tvSchoolRefuseInfo;
    this.tvSchoolSubject = tvSchoolSubject;
    this.tvState = tvState;
  }

  /**
   * The return type is narrowed from View to CardView, so callers can use CardView methods on
   * getRoot() without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root, and the returned view is detached.
   */
  @NonNull
  public static AdapterTeacherExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_teacher_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeacherExamineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's id is left for the error below.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error code
    // below. The block ends in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llRefuseInfo;
      LinearLayout llRefuseInfo = rootView.findViewById(id);
      if (llRefuseInfo == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_school_position;
      TextView tvSchoolPosition = rootView.findViewById(id);
      if (tvSchoolPosition == null) {
        break missingId;
      }

      id = R.id.tvSchoolPositionTitle;
      TextView tvSchoolPositionTitle = rootView.findViewById(id);
      if (tvSchoolPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_school_refuse_info;
      TextView tvSchoolRefuseInfo = rootView.findViewById(id);
      if (tvSchoolRefuseInfo == null) {
        break missingId;
      }

      id = R.id.tv_school_subject;
      TextView tvSchoolSubject = rootView.findViewById(id);
      if (tvSchoolSubject == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Example: if tv_phone and tv_state were both absent, the checks stop at tv_phone, the
      // seventh lookup, and the error names only that id; tv_state is never looked up.
      return new AdapterTeacherExamineBinding((CardView) rootView, btnAgree, btnRefuse, ivIcon,
          llRefuseInfo, tvApplyTime, tvName, tvPhone, tvSchoolPosition, tvSchoolPositionTitle,
          tvSchoolRefuseInfo, tvSchoolSubject, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
