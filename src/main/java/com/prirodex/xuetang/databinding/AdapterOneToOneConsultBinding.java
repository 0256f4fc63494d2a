/*
 * Binds the adapter_one_to_one_consult layout to typed, final references for its root and
 * thirty-three child fields. The inflate overloads build the tree and pass its root to bind. bind
 * uses the root itself as ctlParent, then finds the other thirty-two children by ID in the same
 * order as the constructor's parameters. The private constructor runs only after every lookup
 * succeeds, so bind returns no binding with a missing view. The first absent view instead ends
 * binding with a NullPointerException naming its ID. The binding keeps no other state and does not
 * change the views.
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

public final class AdapterOneToOneConsultBinding implements ViewBinding {
  /**
   * Same object as ctlParent, since bind passes the root in both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind takes it straight from the root view cast to ConstraintLayout, so it
   * needs no null check.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Declared as RelativeLayout, so the view under R.id.llCommentRateLocation must be of that
   * class. findViewById's generic result is cast on assignment, and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llCommentRateLocation;

  @NonNull
  public final LinearLayout llConsultParent;

  @NonNull
  public final LinearLayout llHelpPeople;

  /**
   * llOffline, llPhone and llPictureText are FrameLayout fields; as with every typed field here,
   * the class in the layout must match or the implicit cast in bind fails.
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
  public final LinearLayout llPriceParent;

  @NonNull
  public final TextView tvAppraiseRate;

  @NonNull
  public final TextView tvAppraiseRateNum;

  @NonNull
  public final TextView tvCompanyPosition;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoConsult;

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

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceType;

  /**
   * The three divider fields are plain View, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider5;

  /**
   * Private and only called by bind once every argument has been found non-null; it stores the
   * thirty-four references and does nothing else.
   */
  private AdapterOneToOneConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView ivAuthedMark,
      @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout llCommentRateLocation,
      @NonNull LinearLayout llConsultParent, @NonNull LinearLayout llHelpPeople,
      @NonNull FrameLayout llOffline, @NonNull FrameLayout llPhone,
      @NonNull FrameLayout llPictureText, @NonNull LinearLayout llPositionTag,
      @NonNull LinearLayout llPriceParent, @NonNull TextView tvAppraiseRate,
      @NonNull TextView tvAppraiseRateNum, @NonNull TextView tvCompanyPosition,
      @NonNull TextView tvDesc, @NonNull TextView tvGoConsult, @NonNull TextView tvHelpPeople,
      @NonNull TextView tvHelpPeopleNum, @NonNull TextView tvHelpPeopleNumType,
      @NonNull TextView tvLocation, @NonNull TextView tvNickname, @NonNull TextView tvOffline,
      @NonNull TextView tvOfflineTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPicture, @NonNull TextView tvPictureTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvPriceType, @NonNull View vDivider3,
      @NonNull View vDivider4, @NonNull View vDivider5) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.ivAuthedMark = ivAuthedMark;
    this.ivAvatar = ivAvatar;
    this.llCommentRateLocation = llCommentRateLocation;
    this.llConsultParent = llConsultParent;
    this.llHelpPeople = llHelpPeople;
    this.llOffline = llOffline;
    this.llPhone = llPhone;
    this.llPictureText = llPictureText;
    this.llPositionTag = llPositionTag;
    this.llPriceParent = llPriceParent;
    this.tvAppraiseRate = tvAppraiseRate;
    this.tvAppraiseRateNum = tvAppraiseRateNum;
    this.tvCompanyPosition = tvCompanyPosition;
    this.tvDesc = tvDesc;
    this.tvGoConsult = tvGoConsult;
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
    this.tvPrice2 = tvPrice2;
    this.tvPriceType = tvPriceType;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDivider5 = vDivider5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance held in ctlParent.
    return rootView;
  }

  @NonNull
  public static AdapterOneToOneConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOneToOneConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns the layout's
    // root for bind. The parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_one_to_one_consult, parent, false);
    // Adds the root as the parent's last child; a true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOneToOneConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break below jumps past the return to the throw, with id set to the view just not found.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // is attempted.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      // Lookups follow the constructor's parameter order, so when several views are absent the
      // message names the earliest in this sequence; e.g. if both tvPrice and ivAvatar are
      // missing, ivAvatar is reported.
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

      id = R.id.llPriceParent;
      LinearLayout llPriceParent = rootView.findViewById(id);
      if (llPriceParent == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these text views may sit at any
      // depth below the root.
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

      id = R.id.tvGoConsult;
      TextView tvGoConsult = rootView.findViewById(id);
      if (tvGoConsult == null) {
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

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceType;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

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

      // The root is cast a second time here; it is the same object already held in ctlParent.
      return new AdapterOneToOneConsultBinding((ConstraintLayout) rootView, ctlParent, ivAuthedMark,
          ivAvatar, llCommentRateLocation, llConsultParent, llHelpPeople, llOffline, llPhone,
          llPictureText, llPositionTag, llPriceParent, tvAppraiseRate, tvAppraiseRateNum,
          tvCompanyPosition, tvDesc, tvGoConsult, tvHelpPeople, tvHelpPeopleNum,
          tvHelpPeopleNumType, tvLocation, tvNickname, tvOffline, tvOfflineTitle, tvPhone,
          tvPhoneTitle, tvPicture, tvPictureTitle, tvPrice, tvPrice2, tvPriceType, vDivider3,
          vDivider4, vDivider5);
    }
    // getResourceName turns the integer ID into its full name, e.g. package:id/tvPrice2, so the
    // message identifies the view without decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
