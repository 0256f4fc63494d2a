/*
 * Holds typed references to the twenty-one child views of the adapter_family_edu_course layout,
 * whose root is a ConstraintLayout, so an adapter can fill them without repeated lookups. Both
 * inflate overloads hand the inflated root to bind, which is the only path to the constructor.
 * bind finds each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it, so a returned object has every field non-null. One child,
 * ll_expert, is not kept as a plain view: it is passed to LayoutVideoColortagExpertBinding.bind,
 * and that nested binding is what the llExpert field holds.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

public final class AdapterFamilyEduCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOrdinary;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivScholarshipType;

  @NonNull
  public final ImageView ivType;

  /**
   * Holds the nested binding built from the view with id ll_expert, not that view itself; the view
   * is not stored separately in this class.
   */
  @NonNull
  public final LayoutVideoColortagExpertBinding llExpert;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvClassnum;

  @NonNull
  public final TextView tvCosttype;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFreeBuy;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final ImageTextView tvLiveTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final OrdinaryPriceTextView tvPriceOriginal;

  @NonNull
  public final TextView tvScholarship;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vBottom1;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null; each parameter goes to the field of the same name with no further work.
   */
  private AdapterFamilyEduCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOrdinary, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivScholarshipType, @NonNull ImageView ivType,
      @NonNull LayoutVideoColortagExpertBinding llExpert, @NonNull LinearLayout llTop,
      @NonNull TextView tvBuyTips, @NonNull TextView tvClassnum, @NonNull TextView tvCosttype,
      @NonNull TextView tvDesc, @NonNull TextView tvFreeBuy, @NonNull TextView tvLecturer,
      @NonNull ImageTextView tvLiveTime, @NonNull TextView tvNickname, @NonNull TextView tvPriceNow,
      @NonNull OrdinaryPriceTextView tvPriceOriginal, @NonNull TextView tvScholarship,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTitle, @NonNull View vBottom,
      @NonNull View vBottom1) {
    this.rootView = rootView;
    this.flOrdinary = flOrdinary;
    this.ivImg = ivImg;
    this.ivScholarshipType = ivScholarshipType;
    this.ivType = ivType;
    this.llExpert = llExpert;
    this.llTop = llTop;
    this.tvBuyTips = tvBuyTips;
    this.tvClassnum = tvClassnum;
    this.tvCosttype = tvCosttype;
    this.tvDesc = tvDesc;
    this.tvFreeBuy = tvFreeBuy;
    this.tvLecturer = tvLecturer;
    this.tvLiveTime = tvLiveTime;
    this.tvNickname = tvNickname;
    this.tvPriceNow = tvPriceNow;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvScholarship = tvScholarship;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vBottom1 = vBottom1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyEduCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyEduCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which bind needs,
    // while parent, when given, still supplies layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_family_edu_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyEduCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches the root and all its descendants, so a child nested inside an inner
    // container still counts as found; the checks run in the order of the constructor's
    // parameters, which decides which id is reported when several are missing.
    missingId: {
      id = R.id.fl_ordinary;
      FrameLayout flOrdinary = rootView.findViewById(id);
      if (flOrdinary == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_scholarship_type;
      ImageView ivScholarshipType = rootView.findViewById(id);
      if (ivScholarshipType == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_expert;
      // Looked up as a plain View because only its nested binding is kept; the null check has to
      // come first because this view becomes the root handed to the nested bind below.
      View llExpert = rootView.findViewById(id);
      if (llExpert == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even when a later id turns
      // out to be missing.
      LayoutVideoColortagExpertBinding binding_llExpert = LayoutVideoColortagExpertBinding.bind(llExpert);

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvBuyTips;
      TextView tvBuyTips = rootView.findViewById(id);
      if (tvBuyTips == null) {
        break missingId;
      }

      id = R.id.tv_classnum;
      TextView tvClassnum = rootView.findViewById(id);
      if (tvClassnum == null) {
        break missingId;
      }

      id = R.id.tv_costtype;
      TextView tvCosttype = rootView.findViewById(id);
      if (tvCosttype == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFreeBuy;
      TextView tvFreeBuy = rootView.findViewById(id);
      if (tvFreeBuy == null) {
        break missingId;
      }

      id = R.id.tv_lecturer;
      TextView tvLecturer = rootView.findViewById(id);
      if (tvLecturer == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      // findViewById is generic, so assigning to ImageTextView compiles without a cast; a view of
      // another class under this id throws ClassCastException here at runtime.
      ImageTextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = rootView.findViewById(id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      OrdinaryPriceTextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_scholarship;
      TextView tvScholarship = rootView.findViewById(id);
      if (tvScholarship == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = rootView.findViewById(id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vBottom1;
      View vBottom1 = rootView.findViewById(id);
      if (vBottom1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout with another root type fails
      // with ClassCastException even when every child was found.
      return new AdapterFamilyEduCourseBinding((ConstraintLayout) rootView, flOrdinary, ivImg,
          ivScholarshipType, ivType, binding_llExpert, llTop, tvBuyTips, tvClassnum, tvCosttype,
          tvDesc, tvFreeBuy, tvLecturer, tvLiveTime, tvNickname, tvPriceNow, tvPriceOriginal,
          tvScholarship, tvStudyNum, tvTitle, vBottom, vBottom1);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
