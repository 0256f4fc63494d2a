/*
 * Binds the twenty-eight child views of the activity_jion_school_refuse layout, under a
 * LinearLayout root, to public final fields: an EditText, a CircleImageView, an ImageView, eleven
 * LinearLayouts and fourteen TextViews. Both inflate overloads funnel into bind. bind looks up
 * each id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The constructor is private and only
 * bind calls it, so no instance has a null field, and the field references never change after
 * construction.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ActivityJionSchoolRefuseBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, already cast to LinearLayout; getRoot hands it out so
   * callers can attach or display the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so a layout where this id is on a plain TextView makes bind throw
   * ClassCastException. The TextView fields accept an EditText, since EditText extends TextView.
   */
  @NonNull
  public final EditText etReason;

  /**
   * Uses the project's CircleImageView type; the view under iv_avatar must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEvidence;

  @NonNull
  public final LinearLayout llChildApplyTime;

  @NonNull
  public final LinearLayout llChildClass;

  @NonNull
  public final LinearLayout llChildInfo;

  @NonNull
  public final LinearLayout llChildName;

  @NonNull
  public final LinearLayout llChildTeacherName;

  @NonNull
  public final LinearLayout llChildTeacherPhone;

  @NonNull
  public final LinearLayout llEvidence;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTeacherApplyTime;

  @NonNull
  public final LinearLayout llTeacherInfo;

  @NonNull
  public final LinearLayout llTeacherPosition;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvChildApplyTime;

  @NonNull
  public final TextView tvChildClass;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildTeacherName;

  @NonNull
  public final TextView tvChildTeacherPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStepA;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherApplyTime;

  @NonNull
  public final TextView tvTeacherPosition;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Only bind calls this, after its checks, so every argument is non-null here; the parameters
   * follow the same order as the lookups in bind.
   */
  private ActivityJionSchoolRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReason, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivEvidence,
      @NonNull LinearLayout llChildApplyTime, @NonNull LinearLayout llChildClass,
      @NonNull LinearLayout llChildInfo, @NonNull LinearLayout llChildName,
      @NonNull LinearLayout llChildTeacherName, @NonNull LinearLayout llChildTeacherPhone,
      @NonNull LinearLayout llEvidence, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llTeacherApplyTime, @NonNull LinearLayout llTeacherInfo,
      @NonNull LinearLayout llTeacherPosition, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnCommit, @NonNull TextView tvChildApplyTime,
      @NonNull TextView tvChildClass, @NonNull TextView tvChildName,
      @NonNull TextView tvChildTeacherName, @NonNull TextView tvChildTeacherPhone,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvStepA,
      @NonNull TextView tvSubject, @NonNull TextView tvTeacherApplyTime,
      @NonNull TextView tvTeacherPosition, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivAvatar = ivAvatar;
    this.ivEvidence = ivEvidence;
    this.llChildApplyTime = llChildApplyTime;
    this.llChildClass = llChildClass;
    this.llChildInfo = llChildInfo;
    this.llChildName = llChildName;
    this.llChildTeacherName = llChildTeacherName;
    this.llChildTeacherPhone = llChildTeacherPhone;
    this.llEvidence = llEvidence;
    this.llSubject = llSubject;
    this.llTeacherApplyTime = llTeacherApplyTime;
    this.llTeacherInfo = llTeacherInfo;
    this.llTeacherPosition = llTeacherPosition;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnCommit = tvBtnCommit;
    this.tvChildApplyTime = tvChildApplyTime;
    this.tvChildClass = tvChildClass;
    this.tvChildName = tvChildName;
    this.tvChildTeacherName = tvChildTeacherName;
    this.tvChildTeacherPhone = tvChildTeacherPhone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStepA = tvStepA;
    this.tvSubject = tvSubject;
    this.tvTeacherApplyTime = tvTeacherApplyTime;
    this.tvTeacherPosition = tvTeacherPosition;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Returns the same LinearLayout instance on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityJionSchoolRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as attachToRoot, so inflate returns the layout root rather than parent, and the
   * root is added with addView only when requested. If attachToParent is true and parent is null,
   * addView throws a NullPointerException before any lookup runs.
   */
  @NonNull
  public static ActivityJionSchoolRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jion_school_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view that holds all 28 ids, but the root's own type is checked last, at
   * the cast in the return.
   */
  @NonNull
  public static ActivityJionSchoolRefuseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found;
    // the success path returns from inside this labeled block.
    missingId: {
      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEvidence;
      ImageView ivEvidence = rootView.findViewById(id);
      if (ivEvidence == null) {
        break missingId;
      }

      id = R.id.llChildApplyTime;
      LinearLayout llChildApplyTime = rootView.findViewById(id);
      if (llChildApplyTime == null) {
        break missingId;
      }

      id = R.id.llChildClass;
      LinearLayout llChildClass = rootView.findViewById(id);
      if (llChildClass == null) {
        break missingId;
      }

      id = R.id.llChildInfo;
      LinearLayout llChildInfo = rootView.findViewById(id);
      if (llChildInfo == null) {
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

      id = R.id.llSubject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.llTeacherApplyTime;
      LinearLayout llTeacherApplyTime = rootView.findViewById(id);
      if (llTeacherApplyTime == null) {
        break missingId;
      }

      id = R.id.llTeacherInfo;
      LinearLayout llTeacherInfo = rootView.findViewById(id);
      if (llTeacherInfo == null) {
        break missingId;
      }

      id = R.id.llTeacherPosition;
      LinearLayout llTeacherPosition = rootView.findViewById(id);
      if (llTeacherPosition == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = rootView.findViewById(id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnCommit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tvChildApplyTime;
      TextView tvChildApplyTime = rootView.findViewById(id);
      if (tvChildApplyTime == null) {
        break missingId;
      }

      id = R.id.tvChildClass;
      TextView tvChildClass = rootView.findViewById(id);
      if (tvChildClass == null) {
        break missingId;
      }

      // This lookup uses the underscore id tv_child_name, unlike camelCase neighbours such as
      // tvChildClass, so the layout must keep that exact id for the view to be found.
      id = R.id.tv_child_name;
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

      // tv_name, tv_phone and tv_subject also use underscore ids, so renaming them to camelCase in
      // the layout makes these lookups fail.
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

      id = R.id.tvStepA;
      TextView tvStepA = rootView.findViewById(id);
      if (tvStepA == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTeacherApplyTime;
      TextView tvTeacherApplyTime = rootView.findViewById(id);
      if (tvTeacherApplyTime == null) {
        break missingId;
      }

      id = R.id.tvTeacherPosition;
      TextView tvTeacherPosition = rootView.findViewById(id);
      if (tvTeacherPosition == null) {
        break missingId;
      }

      // Last of the 28 lookups: a layout lacking only tvTextCount passes 27 checks and still fails
      // here, with the message naming tvTextCount.
      id = R.id.tvTextCount;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast comes after every child was found, so a root that is not a LinearLayout but has
      // all ids fails here with ClassCastException, not the NullPointerException below.
      return new ActivityJionSchoolRefuseBinding((LinearLayout) rootView, etReason, ivAvatar,
          ivEvidence, llChildApplyTime, llChildClass, llChildInfo, llChildName, llChildTeacherName,
          llChildTeacherPhone, llEvidence, llSubject, llTeacherApplyTime, llTeacherInfo,
          llTeacherPosition, tvBtnCancel, tvBtnCommit, tvChildApplyTime, tvChildClass, tvChildName,
          tvChildTeacherName, tvChildTeacherPhone, tvName, tvPhone, tvStepA, tvSubject,
          tvTeacherApplyTime, tvTeacherPosition, tvTextCount);
    }
    // Reached only through a break; getResourceName expands the stored id to the package:type/name
    // form, so the message names the layout id, such as id/llEvidence, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
