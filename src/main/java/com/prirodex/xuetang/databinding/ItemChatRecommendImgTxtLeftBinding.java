/*
 * Holds typed references to the views of the item_chat_recommend_img_txt_left layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds sixteen required
 * child views by id, in a fixed order, before calling the private constructor. A lookup that
 * returns null stops binding at once with an exception naming that id, so a caller either gets a
 * binding whose fields are all set or no binding at all. getRoot hands back the root LinearLayout
 * for attaching to a container.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ChatBubbleScrollLayout;

/**
 * Fields are public and final, so callers read them directly and a binding always refers to the
 * views it was built from.
 */
public final class ItemChatRecommendImgTxtLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flFreePrice;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  /**
   * ivRecommendLogo is a plain ImageView here while rivHeader is a RoundedImageView; each declared
   * type must match its layout element, since findViewById's result is cast to it on assignment in
   * bind.
   */
  @NonNull
  public final ImageView ivRecommendLogo;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvConsultPrice1;

  @NonNull
  public final TextView tvGoConsult;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvPhoneConsultTitle;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final TextView tvRedFlowerNum;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vScribing;

  /**
   * Only bind reaches this private constructor, and only once every view was found.
   */
  private ItemChatRecommendImgTxtLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flFreePrice,
      @NonNull FrameLayout flViewParant, @NonNull ImageView ivAuthedMark,
      @NonNull ImageView ivRecommendLogo, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChatTime, @NonNull TextView tvConsultPrice1,
      @NonNull TextView tvGoConsult, @NonNull TextView tvMoneyType, @NonNull TextView tvMoneyValue,
      @NonNull TextView tvPhoneConsultTitle, @NonNull TextView tvRecommendContent,
      @NonNull TextView tvRedFlowerNum, @NonNull View vDivider, @NonNull View vScribing) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flFreePrice = flFreePrice;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.ivRecommendLogo = ivRecommendLogo;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvConsultPrice1 = tvConsultPrice1;
    this.tvGoConsult = tvGoConsult;
    this.tvMoneyType = tvMoneyType;
    this.tvMoneyValue = tvMoneyValue;
    this.tvPhoneConsultTitle = tvPhoneConsultTitle;
    this.tvRecommendContent = tvRecommendContent;
    this.tvRedFlowerNum = tvRedFlowerNum;
    this.vDivider = vDivider;
    this.vScribing = vScribing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself; without a parent the inflater builds no layout params for the root from its layout_
   * attributes.
   */
  @NonNull
  public static ItemChatRecommendImgTxtLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendImgTxtLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root and not parent; parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.item_chat_recommend_img_txt_left, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendImgTxtLeftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    // Breaking out of this label skips the return, so control reaches the error path only through
    // a failed lookup, with id left at that view's id.
    missingId: {
      id = R.id.bubble;
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.flFreePrice;
      FrameLayout flFreePrice = rootView.findViewById(id);
      if (flFreePrice == null) {
        break missingId;
      }

      id = R.id.flViewParant;
      FrameLayout flViewParant = rootView.findViewById(id);
      if (flViewParant == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.ivRecommendLogo;
      ImageView ivRecommendLogo = rootView.findViewById(id);
      if (ivRecommendLogo == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice1;
      TextView tvConsultPrice1 = rootView.findViewById(id);
      if (tvConsultPrice1 == null) {
        break missingId;
      }

      id = R.id.tvGoConsult;
      TextView tvGoConsult = rootView.findViewById(id);
      if (tvGoConsult == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      TextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tvMoneyValue;
      TextView tvMoneyValue = rootView.findViewById(id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneConsultTitle;
      TextView tvPhoneConsultTitle = rootView.findViewById(id);
      if (tvPhoneConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendContent;
      TextView tvRecommendContent = rootView.findViewById(id);
      if (tvRecommendContent == null) {
        break missingId;
      }

      // Example of the stop-at-first rule: if tvRedFlowerNum is absent, id is R.id.tvRedFlowerNum
      // at the break, and vDivider and vScribing are never looked up, even if they are also
      // missing.
      id = R.id.tvRedFlowerNum;
      TextView tvRedFlowerNum = rootView.findViewById(id);
      if (tvRedFlowerNum == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vScribing;
      View vScribing = rootView.findViewById(id);
      if (vScribing == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all sixteen lookups pass, so a
      // non-LinearLayout root throws ClassCastException rather than the missing-view exception.
      return new ItemChatRecommendImgTxtLeftBinding((LinearLayout) rootView, bubble, flFreePrice,
          flViewParant, ivAuthedMark, ivRecommendLogo, rivHeader, tvChatTime, tvConsultPrice1,
          tvGoConsult, tvMoneyType, tvMoneyValue, tvPhoneConsultTitle, tvRecommendContent,
          tvRedFlowerNum, vDivider, vScribing);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
