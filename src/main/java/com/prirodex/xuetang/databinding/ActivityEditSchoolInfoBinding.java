/*
 * Holds direct references to the views of the activity_edit_school_info layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each of thirteen child ids under the root in a fixed order. If any is
 * absent, it throws a NullPointerException naming the first missing id; otherwise it builds an
 * instance whose fields are all final and whose getRoot returns the root LinearLayout.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ActivityEditSchoolInfoBinding implements ViewBinding {
  /**
   * The tree root given to bind, kept private and exposed only through getRoot; typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveSchooleInfo;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final LinearLayout llEditSchool;

  @NonNull
  public final LinearLayout schoolAreaLl;

  @NonNull
  public final TextView schoolAreaTv;

  @NonNull
  public final ImageView schoolBack;

  @NonNull
  public final EditText schoolIntrTv;

  @NonNull
  public final EditText schoolNameEt;

  @NonNull
  public final TextView schoolTitle;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvTipCity;

  @NonNull
  public final TextView tvTipCompany;

  @NonNull
  public final TextView tvTipIntroduction;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null before calling here.
   */
  private ActivityEditSchoolInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveSchooleInfo, @NonNull CircleImageView ivHeadImg,
      @NonNull LinearLayout llEditSchool, @NonNull LinearLayout schoolAreaLl,
      @NonNull TextView schoolAreaTv, @NonNull ImageView schoolBack,
      @NonNull EditText schoolIntrTv, @NonNull EditText schoolNameEt, @NonNull TextView schoolTitle,
      @NonNull TextView tvInputNum, @NonNull TextView tvTipCity, @NonNull TextView tvTipCompany,
      @NonNull TextView tvTipIntroduction) {
    this.rootView = rootView;
    this.btnSaveSchooleInfo = btnSaveSchooleInfo;
    this.ivHeadImg = ivHeadImg;
    this.llEditSchool = llEditSchool;
    this.schoolAreaLl = schoolAreaLl;
    this.schoolAreaTv = schoolAreaTv;
    this.schoolBack = schoolBack;
    this.schoolIntrTv = schoolIntrTv;
    this.schoolNameEt = schoolNameEt;
    this.schoolTitle = schoolTitle;
    this.tvInputNum = tvInputNum;
    this.tvTipCity = tvTipCity;
    this.tvTipCompany = tvTipCompany;
    this.tvTipIntroduction = tvTipIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for it; attaching is always
    // deferred here and done by addView below, so bind sees the same tree either way. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_school_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSchoolInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its id.
    int id;
    // Each step stores its id into id before searching, so a break out of this labelled block
    // leaves id holding exactly the id that failed. The checks run in field order: if schoolAreaTv
    // and tvTipCity were both absent, only schoolAreaTv is reported.
    missingId: {
      id = R.id.btn_save_schoole_info;
      // findViewById checks rootView itself and all its descendants. Its generic result is cast to
      // Button at this assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      Button btnSaveSchooleInfo = rootView.findViewById(id);
      if (btnSaveSchooleInfo == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_edit_school;
      LinearLayout llEditSchool = rootView.findViewById(id);
      if (llEditSchool == null) {
        break missingId;
      }

      id = R.id.schoolAreaLl;
      LinearLayout schoolAreaLl = rootView.findViewById(id);
      if (schoolAreaLl == null) {
        break missingId;
      }

      id = R.id.schoolAreaTv;
      TextView schoolAreaTv = rootView.findViewById(id);
      if (schoolAreaTv == null) {
        break missingId;
      }

      id = R.id.school_back;
      ImageView schoolBack = rootView.findViewById(id);
      if (schoolBack == null) {
        break missingId;
      }

      id = R.id.schoolIntrTv;
      EditText schoolIntrTv = rootView.findViewById(id);
      if (schoolIntrTv == null) {
        break missingId;
      }

      id = R.id.schoolNameEt;
      EditText schoolNameEt = rootView.findViewById(id);
      if (schoolNameEt == null) {
        break missingId;
      }

      id = R.id.school_title;
      TextView schoolTitle = rootView.findViewById(id);
      if (schoolTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvTipCity;
      TextView tvTipCity = rootView.findViewById(id);
      if (tvTipCity == null) {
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

      // Reached only when all thirteen lookups returned a view; the cast requires the root itself
      // to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityEditSchoolInfoBinding((LinearLayout) rootView, btnSaveSchooleInfo,
          ivHeadImg, llEditSchool, schoolAreaLl, schoolAreaTv, schoolBack, schoolIntrTv,
          schoolNameEt, schoolTitle, tvInputNum, tvTipCity, tvTipCompany, tvTipIntroduction);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry form, so
    // a missing back button gives a message ending in id/school_back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
