/*
 * Gives typed, non-null references to the views of the activity_consult_picture_launch layout,
 * whose root must be a FrameLayout. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind directly on a view tree they already hold. bind
 * searches that tree for every field's ID and hands the results to the private constructor, which
 * only stores them. If any ID is absent it throws instead, so a constructed binding never holds a
 * null view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityConsultPictureLaunchBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to FrameLayout; getRoot hands back this same
   * instance, and through it callers reach the whole inflated tree.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, assigned once in the constructor from a lookup in bind that
   * already succeeded, so it is never null after construction. Its declared type must match the
   * class of the view carrying the same ID in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Bound from the ID et_problem. Where a layout ID uses underscores, the field name is its
   * camel-case form, so iv_back, rv_child_list and tv_title map to ivBack, rvChildList and
   * tvTitle.
   */
  @NonNull
  public final EditText etProblem;

  @NonNull
  public final TextView freeConsultTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlFlowerPay;

  @NonNull
  public final RelativeLayout rlFreeConsult;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final TextView ttvReadAgreement;

  @NonNull
  public final TextView tvAllFonts;

  @NonNull
  public final TextView tvBrokenLineFlower;

  @NonNull
  public final TextView tvBrokenLinePrice;

  @NonNull
  public final TextView tvBrokenLineUnit;

  @NonNull
  public final TextView tvConsultAgeing;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultFree;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvConsultUnit;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvFlowerPay;

  @NonNull
  public final TextView tvFlowerPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowFonts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * The fields from here down are typed only as View, so bind accepts any view class at those IDs,
   * and callers get just the View methods without casting.
   */
  @NonNull
  public final View vBrokenLine;

  @NonNull
  public final View vBrokenLineFlower;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLineConsult;

  /**
   * Private and reached only from bind, which passes views already checked for null; it stores
   * each argument and does nothing else. Adding a view means adding a field, a parameter here, an
   * assignment and a lookup in bind, with the argument order kept in step, because many
   * neighbouring parameters share the TextView type and a swap would still compile.
   */
  private ActivityConsultPictureLaunchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull EditText etProblem,
      @NonNull TextView freeConsultTime, @NonNull ImageView ivBack, @NonNull ImageView ivFlower,
      @NonNull ImageView ivRead, @NonNull ImageView ivWechat, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlFlowerPay,
      @NonNull RelativeLayout rlFreeConsult, @NonNull RelativeLayout rlWechatPay,
      @NonNull RecyclerView rvChildList, @NonNull TextView ttvReadAgreement,
      @NonNull TextView tvAllFonts, @NonNull TextView tvBrokenLineFlower,
      @NonNull TextView tvBrokenLinePrice, @NonNull TextView tvBrokenLineUnit,
      @NonNull TextView tvConsultAgeing, @NonNull TextView tvConsultContent,
      @NonNull TextView tvConsultFree, @NonNull TextView tvConsultPrice,
      @NonNull TextView tvConsultTitle, @NonNull TextView tvConsultUnit,
      @NonNull TextView tvFlowerNum, @NonNull TextView tvFlowerPay, @NonNull TextView tvFlowerPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvShowFonts, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvWechatPay, @NonNull View vBrokenLine,
      @NonNull View vBrokenLineFlower, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLineConsult) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.etProblem = etProblem;
    this.freeConsultTime = freeConsultTime;
    this.ivBack = ivBack;
    this.ivFlower = ivFlower;
    this.ivRead = ivRead;
    this.ivWechat = ivWechat;
    this.llPay = llPay;
    this.llPrice = llPrice;
    this.rlFlowerPay = rlFlowerPay;
    this.rlFreeConsult = rlFreeConsult;
    this.rlWechatPay = rlWechatPay;
    this.rvChildList = rvChildList;
    this.ttvReadAgreement = ttvReadAgreement;
    this.tvAllFonts = tvAllFonts;
    this.tvBrokenLineFlower = tvBrokenLineFlower;
    this.tvBrokenLinePrice = tvBrokenLinePrice;
    this.tvBrokenLineUnit = tvBrokenLineUnit;
    this.tvConsultAgeing = tvConsultAgeing;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultFree = tvConsultFree;
    this.tvConsultPrice = tvConsultPrice;
    this.tvConsultTitle = tvConsultTitle;
    this.tvConsultUnit = tvConsultUnit;
    this.tvFlowerNum = tvFlowerNum;
    this.tvFlowerPay = tvFlowerPay;
    this.tvFlowerPrice = tvFlowerPrice;
    this.tvPrice = tvPrice;
    this.tvShowFonts = tvShowFonts;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWechatPay = tvWechatPay;
    this.vBrokenLine = vBrokenLine;
    this.vBrokenLineFlower = vBrokenLineFlower;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLineConsult = vLineConsult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater does not apply the root element's layout_ attributes, and
   * the returned tree is attached to nothing until the caller attaches it.
   */
  @NonNull
  public static ActivityConsultPictureLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so the root's layout parameters are resolved for it, and always
   * passes false to LayoutInflater. With true, inflate would return parent instead of the layout's
   * own FrameLayout, and bind's cast needs the latter. Attaching is done by addView instead, so
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityConsultPictureLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consult_picture_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultPictureLaunchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // id lives outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null. Lookups run in field order, so when several views are absent, the
    // first in that order (clPrice, then et_problem, and so on) is the one reported.
    missingId: {
      id = R.id.clPrice;
      // findViewById searches rootView and all of its descendants, so the view may sit at any
      // depth. Its generic result is cast to the declared type on assignment, throwing
      // ClassCastException if the view with that ID is of another class.
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      // Example: if the layout has no et_problem view, clPrice is found, this lookup returns null,
      // id stays R.id.et_problem, and control jumps past the return to the throw at the end.
      id = R.id.et_problem;
      EditText etProblem = rootView.findViewById(id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.freeConsultTime;
      TextView freeConsultTime = rootView.findViewById(id);
      if (freeConsultTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rlFlowerPay;
      RelativeLayout rlFlowerPay = rootView.findViewById(id);
      if (rlFlowerPay == null) {
        break missingId;
      }

      id = R.id.rlFreeConsult;
      RelativeLayout rlFreeConsult = rootView.findViewById(id);
      if (rlFreeConsult == null) {
        break missingId;
      }

      id = R.id.rlWechatPay;
      RelativeLayout rlWechatPay = rootView.findViewById(id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.rv_child_list;
      RecyclerView rvChildList = rootView.findViewById(id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.ttvReadAgreement;
      TextView ttvReadAgreement = rootView.findViewById(id);
      if (ttvReadAgreement == null) {
        break missingId;
      }

      id = R.id.tvAllFonts;
      TextView tvAllFonts = rootView.findViewById(id);
      if (tvAllFonts == null) {
        break missingId;
      }

      id = R.id.tvBrokenLineFlower;
      TextView tvBrokenLineFlower = rootView.findViewById(id);
      if (tvBrokenLineFlower == null) {
        break missingId;
      }

      id = R.id.tvBrokenLinePrice;
      TextView tvBrokenLinePrice = rootView.findViewById(id);
      if (tvBrokenLinePrice == null) {
        break missingId;
      }

      id = R.id.tvBrokenLineUnit;
      TextView tvBrokenLineUnit = rootView.findViewById(id);
      if (tvBrokenLineUnit == null) {
        break missingId;
      }

      id = R.id.tvConsultAgeing;
      TextView tvConsultAgeing = rootView.findViewById(id);
      if (tvConsultAgeing == null) {
        break missingId;
      }

      id = R.id.tvConsultContent;
      TextView tvConsultContent = rootView.findViewById(id);
      if (tvConsultContent == null) {
        break missingId;
      }

      id = R.id.tvConsultFree;
      TextView tvConsultFree = rootView.findViewById(id);
      if (tvConsultFree == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = rootView.findViewById(id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvConsultUnit;
      TextView tvConsultUnit = rootView.findViewById(id);
      if (tvConsultUnit == null) {
        break missingId;
      }

      id = R.id.tvFlowerNum;
      TextView tvFlowerNum = rootView.findViewById(id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvFlowerPay;
      TextView tvFlowerPay = rootView.findViewById(id);
      if (tvFlowerPay == null) {
        break missingId;
      }

      id = R.id.tvFlowerPrice;
      TextView tvFlowerPrice = rootView.findViewById(id);
      if (tvFlowerPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShowFonts;
      TextView tvShowFonts = rootView.findViewById(id);
      if (tvShowFonts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWechatPay;
      TextView tvWechatPay = rootView.findViewById(id);
      if (tvWechatPay == null) {
        break missingId;
      }

      id = R.id.vBrokenLine;
      View vBrokenLine = rootView.findViewById(id);
      if (vBrokenLine == null) {
        break missingId;
      }

      id = R.id.vBrokenLineFlower;
      View vBrokenLineFlower = rootView.findViewById(id);
      if (vBrokenLineFlower == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Last required lookup; only when it also succeeds does control reach the constructor call.
      id = R.id.vLineConsult;
      View vLineConsult = rootView.findViewById(id);
      if (vLineConsult == null) {
        break missingId;
      }

      // rootView is cast unchecked, so binding a tree whose top view is not a FrameLayout throws
      // ClassCastException here even though every ID was found.
      return new ActivityConsultPictureLaunchBinding((FrameLayout) rootView, clPrice, etProblem,
          freeConsultTime, ivBack, ivFlower, ivRead, ivWechat, llPay, llPrice, rlFlowerPay,
          rlFreeConsult, rlWechatPay, rvChildList, ttvReadAgreement, tvAllFonts, tvBrokenLineFlower,
          tvBrokenLinePrice, tvBrokenLineUnit, tvConsultAgeing, tvConsultContent, tvConsultFree,
          tvConsultPrice, tvConsultTitle, tvConsultUnit, tvFlowerNum, tvFlowerPay, tvFlowerPrice,
          tvPrice, tvShowFonts, tvTitle, tvUnit, tvWechatPay, vBrokenLine, vBrokenLineFlower,
          vLine1, vLine2, vLineConsult);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, for example one ending in id/et_problem, so the message names the
    // view rather than a raw number. It throws Resources.NotFoundException if these resources do
    // not define id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers can rely on bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
