/*
 * Binds the item_chat_recommend_article_no_img_left layout to typed fields so callers reach its
 * eleven child views without looking them up themselves. Both inflate overloads end in bind, and
 * bind can also be called directly on a root that is already inflated. bind looks up every
 * required id in a fixed order and builds an instance only when all of them are present; otherwise
 * it throws, naming the first absent id. The fields never change after construction, and getRoot
 * returns the LinearLayout that the caller places on screen.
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

public final class ItemChatRecommendArticleNoImgLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvGoConsult;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvPhoneConsultTitle;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final View vDivider;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemChatRecommendArticleNoImgLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull LinearLayout llMessageContent,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvChatTime,
      @NonNull TextView tvGoConsult, @NonNull TextView tvMoneyType,
      @NonNull TextView tvPhoneConsultTitle, @NonNull TextView tvRecommendContent,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.llMessageContent = llMessageContent;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvGoConsult = tvGoConsult;
    this.tvMoneyType = tvMoneyType;
    this.tvPhoneConsultTitle = tvPhoneConsultTitle;
    this.tvRecommendContent = tvRecommendContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecommendArticleNoImgLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the caller has to add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendArticleNoImgLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build layout params from the XML attributes;
    // the view is attached only in the explicit step below.
    View root = inflater.inflate(R.layout.item_chat_recommend_article_no_img_left, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendArticleNoImgLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break is the only way out of this block to the throw, because a full pass returns from
    // inside it. For example, if tvChatTime is absent, the five lookups before it succeed and id
    // is left at R.id.tvChatTime. Only that id is reported, even when later ids are missing too.
    missingId: {
      id = R.id.bubble;
      ChatBubbleScrollLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.flViewParant;
      FrameLayout flViewParant = rootView.findViewById(R.id.flViewParant);
      if (flViewParant == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(R.id.ivAuthedMark);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.llMessageContent;
      LinearLayout llMessageContent = rootView.findViewById(R.id.llMessageContent);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(R.id.rivHeader);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(R.id.tvChatTime);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvGoConsult;
      TextView tvGoConsult = rootView.findViewById(R.id.tvGoConsult);
      if (tvGoConsult == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      TextView tvMoneyType = rootView.findViewById(R.id.tvMoneyType);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tvPhoneConsultTitle;
      TextView tvPhoneConsultTitle = rootView.findViewById(R.id.tvPhoneConsultTitle);
      if (tvPhoneConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendContent;
      TextView tvRecommendContent = rootView.findViewById(R.id.tvRecommendContent);
      if (tvRecommendContent == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ItemChatRecommendArticleNoImgLeftBinding((LinearLayout) rootView, bubble,
          flViewParant, ivAuthedMark, llMessageContent, rivHeader, tvChatTime, tvGoConsult,
          tvMoneyType, tvPhoneConsultTitle, tvRecommendContent, vDivider);
    }
    // The name has the package:type/entry form, e.g. com.prirodex.xuetang:id/bubble, so the
    // message names the exact absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
