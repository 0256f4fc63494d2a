/*
 * Gives typed access to the 29 views of the adapter_consult_choice_course layout under a
 * ConstraintLayout root. These are two avatar-area images, a selection image, one RelativeLayout,
 * three LinearLayouts, three FrameLayouts, sixteen text views and three dividers. Both inflate
 * overloads finish in bind, which looks up the views one by one in a fixed order and returns only
 * when all are present. A missing view stops the search at once and raises an exception carrying
 * that view's resource name, so no field of a built instance is null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class AdapterConsultChoiceCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Despite the ll prefix, this is a RelativeLayout. bind casts to that type, so the layout
   * element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCommentRateLocation;

  @NonNull
  public final LinearLayout llConsultParent;

  @NonNull
  public final LinearLayout llHelpPeople;

  /**
   * llOffline, llPhone and llPictureText are FrameLayouts, not LinearLayouts. Changing an
   * element's type in the layout requires changing the field, the constructor parameter and the
   * bind variable together.
   */
  @NonNull
  public final FrameLayout llOffline;

  @NonNull
  public final FrameLayout llPhone;

  @NonNull
  public final FrameLayout llPictureText;

  @NonNull
  public final LinearLayout llPositionTag;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tvAppraiseRate;

  @NonNull
  public final TextView tvAppraiseRateNum;

  @NonNull
  public final TextView tvCompanyPosition;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHelpPeople;

  @NonNull
  public final TextView tvHelpPeopleNum;

  @NonNull
  public final TextView tvHelpPeopleNumType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOfflineTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvPictureTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * The dividers are typed as plain View, so a view of any class with these ids satisfies bind.
   */
  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider5;

  /**
   * Takes 29 views after the root, 16 of them TextViews. Arguments of the same type can be swapped
   * without a compile error, so bind's call must list them in exactly this order.
   */
  private AdapterConsultChoiceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthedMark, @NonNull CircleImageView ivAvatar,
      @NonNull RelativeLayout llCommentRateLocation, @NonNull LinearLayout llConsultParent,
      @NonNull LinearLayout llHelpPeople, @NonNull FrameLayout llOffline,
      @NonNull FrameLayout llPhone, @NonNull FrameLayout llPictureText,
      @NonNull LinearLayout llPositionTag, @NonNull ImageView selectIv,
      @NonNull TextView tvAppraiseRate, @NonNull TextView tvAppraiseRateNum,
      @NonNull TextView tvCompanyPosition, @NonNull TextView tvDesc,
      @NonNull TextView tvHelpPeople, @NonNull TextView tvHelpPeopleNum,
      @NonNull TextView tvHelpPeopleNumType, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname, @NonNull TextView tvOffline,
      @NonNull TextView tvOfflineTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPicture,
      @NonNull TextView tvPictureTitle, @NonNull TextView tvPrice, @NonNull View vDivider3,
      @NonNull View vDivider4, @NonNull View vDivider5) {
    this.rootView = rootView;
    this.ivAuthedMark = ivAuthedMark;
    this.ivAvatar = ivAvatar;
    this.llCommentRateLocation = llCommentRateLocation;
    this.llConsultParent = llConsultParent;
    this.llHelpPeople = llHelpPeople;
    this.llOffline = llOffline;
    this.llPhone = llPhone;
    this.llPictureText = llPictureText;
    this.llPositionTag = llPositionTag;
    this.selectIv = selectIv;
    this.tvAppraiseRate = tvAppraiseRate;
    this.tvAppraiseRateNum = tvAppraiseRateNum;
    this.tvCompanyPosition = tvCompanyPosition;
    this.tvDesc = tvDesc;
    this.tvHelpPeople = tvHelpPeople;
    this.tvHelpPeopleNum = tvHelpPeopleNum;
    this.tvHelpPeopleNumType = tvHelpPeopleNumType;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvOffline = tvOffline;
    this.tvOfflineTitle = tvOfflineTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPicture = tvPicture;
    this.tvPictureTitle = tvPictureTitle;
    this.tvPrice = tvPrice;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDivider5 = vDivider5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultChoiceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultChoiceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent.
    // Attaching happens below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_consult_choice_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultChoiceCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the 29 lookups writes its id before calling findViewById, so on a break id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The declared local type drives the cast from findViewById, so a layout element of another
      // type throws ClassCastException here rather than breaking out of the block.
      id = R.id.llCommentRateLocation;
      RelativeLayout llCommentRateLocation = rootView.findViewById(id);
      if (llCommentRateLocation == null) {
        break missingId;
      }

      id = R.id.llConsultParent;
      LinearLayout llConsultParent = rootView.findViewById(id);
      if (llConsultParent == null) {
        break missingId;
      }

      id = R.id.llHelpPeople;
      LinearLayout llHelpPeople = rootView.findViewById(id);
      if (llHelpPeople == null) {
        break missingId;
      }

      // Three FrameLayout lookups run in a row. If llOffline is present and llPhone is missing,
      // the message names llPhone even when llPictureText is missing too.
      id = R.id.llOffline;
      FrameLayout llOffline = rootView.findViewById(id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.llPhone;
      FrameLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPictureText;
      FrameLayout llPictureText = rootView.findViewById(id);
      if (llPictureText == null) {
        break missingId;
      }

      id = R.id.llPositionTag;
      LinearLayout llPositionTag = rootView.findViewById(id);
      if (llPositionTag == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      // The sixteen TextView lookups start here, in the same order as the constructor parameters.
      id = R.id.tvAppraiseRate;
      TextView tvAppraiseRate = rootView.findViewById(id);
      if (tvAppraiseRate == null) {
        break missingId;
      }

      id = R.id.tvAppraiseRateNum;
      TextView tvAppraiseRateNum = rootView.findViewById(id);
      if (tvAppraiseRateNum == null) {
        break missingId;
      }

      id = R.id.tvCompanyPosition;
      TextView tvCompanyPosition = rootView.findViewById(id);
      if (tvCompanyPosition == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHelpPeople;
      TextView tvHelpPeople = rootView.findViewById(id);
      if (tvHelpPeople == null) {
        break missingId;
      }

      id = R.id.tvHelpPeopleNum;
      TextView tvHelpPeopleNum = rootView.findViewById(id);
      if (tvHelpPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvHelpPeopleNumType;
      TextView tvHelpPeopleNumType = rootView.findViewById(id);
      if (tvHelpPeopleNumType == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvOfflineTitle;
      TextView tvOfflineTitle = rootView.findViewById(id);
      if (tvOfflineTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TextView tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvPictureTitle;
      TextView tvPictureTitle = rootView.findViewById(id);
      if (tvPictureTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The three dividers are checked last, so a missing divider is reported only when every
      // earlier view was found.
      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View vDivider4 = rootView.findViewById(id);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.vDivider5;
      View vDivider5 = rootView.findViewById(id);
      if (vDivider5 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. The argument order
      // mirrors the constructor parameter list one for one.
      return new AdapterConsultChoiceCourseBinding((ConstraintLayout) rootView, ivAuthedMark,
          ivAvatar, llCommentRateLocation, llConsultParent, llHelpPeople, llOffline, llPhone,
          llPictureText, llPositionTag, selectIv, tvAppraiseRate, tvAppraiseRateNum,
          tvCompanyPosition, tvDesc, tvHelpPeople, tvHelpPeopleNum, tvHelpPeopleNumType, tvLocation,
          tvNickname, tvOffline, tvOfflineTitle, tvPhone, tvPhoneTitle, tvPicture, tvPictureTitle,
          tvPrice, vDivider3, vDivider4, vDivider5);
    }
    // getResourceName gives the entry name of the id left at the break, such as
    // package:id/tvPrice, so the failure points at the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
