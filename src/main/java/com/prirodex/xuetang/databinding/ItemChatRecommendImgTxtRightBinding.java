/*
 * Holds typed references to the views of the item_chat_recommend_img_txt_right layout. Callers
 * obtain an instance through an inflate overload or through bind on a view that already carries
 * this layout. Both paths end in bind, which looks up sixteen required children by id in
 * declaration order. The private constructor runs only after all lookups succeed, so every public
 * field is non-null, and a missing view instead raises an exception naming its id. getRoot returns
 * the root LinearLayout.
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

public final class ItemChatRecommendImgTxtRightBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose override narrows the ViewBinding return type from View to
   * LinearLayout.
   */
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

  @NonNull
  public final ImageView ivRecommendLogo;

  /**
   * The one field typed RoundedImageView; the element with id rivHeader must be that class or a
   * subclass, or assigning the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvConsultPrice1;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvPhoneConsultTitle;

  @NonNull
  public final TextView tvReadState;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vScribing;

  /**
   * Called only from bind, with each argument already checked for null.
   */
  private ItemChatRecommendImgTxtRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flFreePrice,
      @NonNull FrameLayout flViewParant, @NonNull ImageView ivAuthedMark,
      @NonNull ImageView ivRecommendLogo, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChatTime, @NonNull TextView tvConsultPrice1,
      @NonNull TextView tvMoneyType, @NonNull TextView tvMoneyValue,
      @NonNull TextView tvPhoneConsultTitle, @NonNull TextView tvReadState,
      @NonNull TextView tvRecommendContent, @NonNull View vDivider, @NonNull View vScribing) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flFreePrice = flFreePrice;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.ivRecommendLogo = ivRecommendLogo;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvConsultPrice1 = tvConsultPrice1;
    this.tvMoneyType = tvMoneyType;
    this.tvMoneyValue = tvMoneyValue;
    this.tvPhoneConsultTitle = tvPhoneConsultTitle;
    this.tvReadState = tvReadState;
    this.tvRecommendContent = tvRecommendContent;
    this.vDivider = vDivider;
    this.vScribing = vScribing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the caller adds getRoot()
   * to a container itself.
   */
  @NonNull
  public static ItemChatRecommendImgTxtRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendImgTxtRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; with true the
    // inflater would return parent. When parent is given, it is used for the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_recommend_img_txt_right, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendImgTxtRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    // Its final statement returns, so falling out of the block happens only via break, leaving id
    // set to the view just searched for.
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

      // Stop-at-first example: with tvReadState and vScribing both missing, id is R.id.tvReadState
      // when the break fires, and the message names only tvReadState.
      id = R.id.tvReadState;
      TextView tvReadState = rootView.findViewById(id);
      if (tvReadState == null) {
        break missingId;
      }

      id = R.id.tvRecommendContent;
      TextView tvRecommendContent = rootView.findViewById(id);
      if (tvRecommendContent == null) {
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

      // Reached only when all sixteen views were found; the cast of rootView here throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemChatRecommendImgTxtRightBinding((LinearLayout) rootView, bubble, flFreePrice,
          flViewParant, ivAuthedMark, ivRecommendLogo, rivHeader, tvChatTime, tvConsultPrice1,
          tvMoneyType, tvMoneyValue, tvPhoneConsultTitle, tvReadState, tvRecommendContent, vDivider,
          vScribing);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
