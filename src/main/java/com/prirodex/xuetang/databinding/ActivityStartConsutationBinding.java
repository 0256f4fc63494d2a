/*
 * Holds typed references to the views of the activity_start_consutation layout, whose root is a
 * LinearLayout, so callers can reach each widget without doing their own id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every required id under the
 * root, stops at the first one that is absent and throws with its resource name. When all ids are
 * found, bind hands the views to the private constructor. An instance keeps only these final
 * references, so it stays tied to the one view tree it was bound to.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Every view field is public final and set once in the private constructor, and bind is the only
 * caller of that constructor, so every instance has all twenty-eight views present.
 */
public final class ActivityStartConsutationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtConsultContent;

  @NonNull
  public final FrameLayout flBottomLayout;

  /**
   * Typed as LinearLayout, and the cast happens at the findViewById assignment in bind, so the
   * element with this id must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flFreeTime;

  @NonNull
  public final FrameLayout flPriceParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayTypeLogo;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * Typed as a plain View, so only View methods are reachable here without a cast, and bind
   * accepts a view of any class for this id.
   */
  @NonNull
  public final View llPayLine;

  @NonNull
  public final LinearLayout llPayMuddle;

  @NonNull
  public final LinearLayout llPayRule;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvEndBtn;

  @NonNull
  public final TextView tvFreeTips;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvInputNum2;

  @NonNull
  public final TextView tvMiddleBtn;

  @NonNull
  public final TextView tvMoneyLgo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeDesc;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvRuleTips;

  @NonNull
  public final TextView tvStartBtn;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvStartFreeTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFreeLine;

  @NonNull
  public final View vPayTypeLine;

  @NonNull
  public final View vPosition;

  private ActivityStartConsutationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtConsultContent, @NonNull FrameLayout flBottomLayout,
      @NonNull LinearLayout flFreeTime, @NonNull FrameLayout flPriceParent,
      @NonNull ImageView ivBack, @NonNull ImageView ivPayTypeLogo, @NonNull ImageView ivTakePhoto,
      @NonNull View llPayLine, @NonNull LinearLayout llPayMuddle, @NonNull LinearLayout llPayRule,
      @NonNull TextView tvConsultPrice, @NonNull TextView tvEndBtn, @NonNull TextView tvFreeTips,
      @NonNull TextView tvInputNum, @NonNull TextView tvInputNum2, @NonNull TextView tvMiddleBtn,
      @NonNull TextView tvMoneyLgo, @NonNull TextView tvPayType, @NonNull TextView tvPayTypeDesc,
      @NonNull TextView tvPayTypeTitle, @NonNull TextView tvRuleTips, @NonNull TextView tvStartBtn,
      @NonNull TextView tvStartEndTime, @NonNull TextView tvStartFreeTime,
      @NonNull TextView tvTitle, @NonNull View vFreeLine, @NonNull View vPayTypeLine,
      @NonNull View vPosition) {
    this.rootView = rootView;
    this.edtConsultContent = edtConsultContent;
    this.flBottomLayout = flBottomLayout;
    this.flFreeTime = flFreeTime;
    this.flPriceParent = flPriceParent;
    this.ivBack = ivBack;
    this.ivPayTypeLogo = ivPayTypeLogo;
    this.ivTakePhoto = ivTakePhoto;
    this.llPayLine = llPayLine;
    this.llPayMuddle = llPayMuddle;
    this.llPayRule = llPayRule;
    this.tvConsultPrice = tvConsultPrice;
    this.tvEndBtn = tvEndBtn;
    this.tvFreeTips = tvFreeTips;
    this.tvInputNum = tvInputNum;
    this.tvInputNum2 = tvInputNum2;
    this.tvMiddleBtn = tvMiddleBtn;
    this.tvMoneyLgo = tvMoneyLgo;
    this.tvPayType = tvPayType;
    this.tvPayTypeDesc = tvPayTypeDesc;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvRuleTips = tvRuleTips;
    this.tvStartBtn = tvStartBtn;
    this.tvStartEndTime = tvStartEndTime;
    this.tvStartFreeTime = tvStartFreeTime;
    this.tvTitle = tvTitle;
    this.vFreeLine = vFreeLine;
    this.vPayTypeLine = vPayTypeLine;
    this.vPosition = vPosition;
  }

  /**
   * Returns the exact view that bind received, narrowed to LinearLayout by the cast made in bind.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActivityStartConsutationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartConsutationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Supplying parent still lets
    // the inflater build layout params that suit that container. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_start_consutation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already in parent
    // when the exception leaves this method.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, because findViewById searches the view
   * and its descendants. The view itself must be a LinearLayout: the cast in the final return
   * otherwise throws ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static ActivityStartConsutationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labeled block to the lines after it, with id still set
    // to the id that failed. Reaching the return inside the block means all twenty-eight lookups
    // passed, so the throw below runs only on a miss.
    missingId: {
      id = R.id.edtConsultContent;
      // findViewById is generic, so the cast to EditText happens at this assignment; a view of
      // another class under this id throws ClassCastException instead of breaking out.
      EditText edtConsultContent = rootView.findViewById(id);
      if (edtConsultContent == null) {
        break missingId;
      }

      id = R.id.flBottomLayout;
      FrameLayout flBottomLayout = rootView.findViewById(id);
      if (flBottomLayout == null) {
        break missingId;
      }

      id = R.id.flFreeTime;
      LinearLayout flFreeTime = rootView.findViewById(id);
      if (flFreeTime == null) {
        break missingId;
      }

      id = R.id.flPriceParent;
      FrameLayout flPriceParent = rootView.findViewById(id);
      if (flPriceParent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPayTypeLogo;
      ImageView ivPayTypeLogo = rootView.findViewById(id);
      if (ivPayTypeLogo == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.llPayLine;
      View llPayLine = rootView.findViewById(id);
      if (llPayLine == null) {
        break missingId;
      }

      id = R.id.llPayMuddle;
      LinearLayout llPayMuddle = rootView.findViewById(id);
      if (llPayMuddle == null) {
        break missingId;
      }

      id = R.id.llPayRule;
      LinearLayout llPayRule = rootView.findViewById(id);
      if (llPayRule == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvEndBtn;
      TextView tvEndBtn = rootView.findViewById(id);
      if (tvEndBtn == null) {
        break missingId;
      }

      id = R.id.tvFreeTips;
      TextView tvFreeTips = rootView.findViewById(id);
      if (tvFreeTips == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvInputNum2;
      TextView tvInputNum2 = rootView.findViewById(id);
      if (tvInputNum2 == null) {
        break missingId;
      }

      id = R.id.tvMiddleBtn;
      TextView tvMiddleBtn = rootView.findViewById(id);
      if (tvMiddleBtn == null) {
        break missingId;
      }

      id = R.id.tvMoneyLgo;
      TextView tvMoneyLgo = rootView.findViewById(id);
      if (tvMoneyLgo == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTypeDesc;
      TextView tvPayTypeDesc = rootView.findViewById(id);
      if (tvPayTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvPayTypeTitle;
      TextView tvPayTypeTitle = rootView.findViewById(id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvRuleTips;
      TextView tvRuleTips = rootView.findViewById(id);
      if (tvRuleTips == null) {
        break missingId;
      }

      id = R.id.tvStartBtn;
      TextView tvStartBtn = rootView.findViewById(id);
      if (tvStartBtn == null) {
        break missingId;
      }

      id = R.id.tvStartEndTime;
      TextView tvStartEndTime = rootView.findViewById(id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartFreeTime;
      TextView tvStartFreeTime = rootView.findViewById(id);
      if (tvStartFreeTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFreeLine;
      View vFreeLine = rootView.findViewById(id);
      if (vFreeLine == null) {
        break missingId;
      }

      id = R.id.vPayTypeLine;
      View vPayTypeLine = rootView.findViewById(id);
      if (vPayTypeLine == null) {
        break missingId;
      }

      id = R.id.vPosition;
      View vPosition = rootView.findViewById(id);
      if (vPosition == null) {
        break missingId;
      }

      return new ActivityStartConsutationBinding((LinearLayout) rootView, edtConsultContent,
          flBottomLayout, flFreeTime, flPriceParent, ivBack, ivPayTypeLogo, ivTakePhoto, llPayLine,
          llPayMuddle, llPayRule, tvConsultPrice, tvEndBtn, tvFreeTips, tvInputNum, tvInputNum2,
          tvMiddleBtn, tvMoneyLgo, tvPayType, tvPayTypeDesc, tvPayTypeTitle, tvRuleTips, tvStartBtn,
          tvStartEndTime, tvStartFreeTime, tvTitle, vFreeLine, vPayTypeLine, vPosition);
    }
    // getResourceName turns the saved int into a readable package:type/entry name. For example, if
    // only tvRuleTips were absent, the twenty lookups before it pass, id holds R.id.tvRuleTips,
    // and the message ends in id/tvRuleTips. When several ids are absent, only the first in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it propagates unchanged out of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
