/*
 * Wraps the share_user_main_pager layout and exposes its twenty-one required child views,
 * including a nested ConstraintLayout and a TextViewBottomAddBgLine, as final fields. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up every view by id in a fixed
 * order and throws on the first one missing, so a binding is only returned when all are present.
 * getRoot returns the outer ConstraintLayout that bind received.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.publish.view.TextViewBottomAddBgLine;

/**
 * The constructor is private and bind is the only caller, so fields are set exactly once from one
 * view tree.
 */
public final class ShareUserMainPagerBinding implements ViewBinding {
  /**
   * The outer layout root; it is separate from clUserInfo, which is a ConstraintLayout found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * A nested container found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivAuthenticLogo;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final LinearLayout llCompanyPos;

  @NonNull
  public final LinearLayout llPositionTag;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvPraiseTitle;

  /**
   * Typed as TextViewBottomAddBgLine, so the lookup in bind casts to that class, and a plain
   * TextView with this id would fail the cast.
   */
  @NonNull
  public final TextViewBottomAddBgLine tvScanQrTips;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCompanyPos;

  private ShareUserMainPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ConstraintLayout clUserInfo,
      @NonNull ImageView ivAuthenticLogo, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivQrImage, @NonNull ImageView ivTipIcon,
      @NonNull LinearLayout llCompanyPos, @NonNull LinearLayout llPositionTag,
      @NonNull TextView tvCompany, @NonNull TextView tvConsultNum, @NonNull TextView tvConsultTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle,
      @NonNull TextView tvPos, @NonNull TextView tvPraiseNum, @NonNull TextView tvPraiseTitle,
      @NonNull TextViewBottomAddBgLine tvScanQrTips, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTitle, @NonNull View vCompanyPos) {
    // Only stores references. Non-null holds because bind breaks out before construction whenever
    // any lookup returns null.
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.clUserInfo = clUserInfo;
    this.ivAuthenticLogo = ivAuthenticLogo;
    this.ivBottomBg = ivBottomBg;
    this.ivQrImage = ivQrImage;
    this.ivTipIcon = ivTipIcon;
    this.llCompanyPos = llCompanyPos;
    this.llPositionTag = llPositionTag;
    this.tvCompany = tvCompany;
    this.tvConsultNum = tvConsultNum;
    this.tvConsultTitle = tvConsultTitle;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvPos = tvPos;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPraiseTitle = tvPraiseTitle;
    this.tvScanQrTips = tvScanQrTips;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.vCompanyPos = vCompanyPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUserMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, so the caller must add getRoot() to a container
    // before it can appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUserMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent; parent,
    // when given, only supplies layout params. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.share_user_main_pager, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUserMainPagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is set before each, so whatever id holds after a
      // break is the first absent view. For example, with clUserInfo present but ivAuthenticLogo
      // absent, id ends as R.id.ivAuthenticLogo and the remaining nineteen views are not searched.
      id = R.id.civHeader;
      // The generic result is cast on assignment, so a view with this id of an unrelated type
      // throws ClassCastException here instead of reaching the null check.
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivAuthenticLogo;
      ImageView ivAuthenticLogo = rootView.findViewById(id);
      if (ivAuthenticLogo == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = rootView.findViewById(id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivQrImage;
      ImageView ivQrImage = rootView.findViewById(id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.ivTipIcon;
      ImageView ivTipIcon = rootView.findViewById(id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.llCompanyPos;
      LinearLayout llCompanyPos = rootView.findViewById(id);
      if (llCompanyPos == null) {
        break missingId;
      }

      id = R.id.llPositionTag;
      LinearLayout llPositionTag = rootView.findViewById(id);
      if (llPositionTag == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvConsultNum;
      TextView tvConsultNum = rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = rootView.findViewById(id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansTitle;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvPraiseTitle;
      TextView tvPraiseTitle = rootView.findViewById(id);
      if (tvPraiseTitle == null) {
        break missingId;
      }

      id = R.id.tvScanQrTips;
      // The cast on assignment requires this view to be a TextViewBottomAddBgLine, not just any
      // TextView.
      TextViewBottomAddBgLine tvScanQrTips = rootView.findViewById(id);
      if (tvScanQrTips == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCompanyPos;
      View vCompanyPos = rootView.findViewById(id);
      if (vCompanyPos == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ShareUserMainPagerBinding((ConstraintLayout) rootView, civHeader, clUserInfo,
          ivAuthenticLogo, ivBottomBg, ivQrImage, ivTipIcon, llCompanyPos, llPositionTag,
          tvCompany, tvConsultNum, tvConsultTitle, tvDesc, tvFansNum, tvFansTitle, tvPos,
          tvPraiseNum, tvPraiseTitle, tvScanQrTips, tvTeacherName, tvTitle, vCompanyPos);
    }
    // getResourceName yields package:id/entry, so a missing tvFansNum produces a message ending in
    // id/tvFansNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
