/*
 * Binds the item_chat_recommend_article_no_img_right layout to eleven typed view fields, with
 * tvReadState in place of the left variant's tvGoConsult. Both inflate overloads lead into bind,
 * which checks each required id in turn and either builds the immutable holder or throws for the
 * first id it cannot find. Callers then place getRoot in the hierarchy and read or update the
 * public fields directly.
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

public final class ItemChatRecommendArticleNoImgRightBinding implements ViewBinding {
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
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvPhoneConsultTitle;

  @NonNull
  public final TextView tvReadState;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after it has confirmed that no argument is null, so every public field
   * is non-null for the life of the instance.
   */
  private ItemChatRecommendArticleNoImgRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull LinearLayout llMessageContent,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvChatTime,
      @NonNull TextView tvMoneyType, @NonNull TextView tvPhoneConsultTitle,
      @NonNull TextView tvReadState, @NonNull TextView tvRecommendContent, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.llMessageContent = llMessageContent;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvMoneyType = tvMoneyType;
    this.tvPhoneConsultTitle = tvPhoneConsultTitle;
    this.tvReadState = tvReadState;
    this.tvRecommendContent = tvRecommendContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; this is the view to attach, not any of the
    // child fields.
    return rootView;
  }

  @NonNull
  public static ItemChatRecommendArticleNoImgRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendArticleNoImgRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived; attaching here stays false so the
    // explicit branch below controls it.
    View root = inflater.inflate(R.layout.item_chat_recommend_article_no_img_right, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendArticleNoImgRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. Worked case: if only
    // vDivider is absent, the ten earlier lookups pass and the eleventh sets id to R.id.vDivider
    // before the break.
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

      id = R.id.tvReadState;
      TextView tvReadState = rootView.findViewById(R.id.tvReadState);
      if (tvReadState == null) {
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

      // Reached only when all eleven lookups succeeded; the cast still fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemChatRecommendArticleNoImgRightBinding((LinearLayout) rootView, bubble,
          flViewParant, ivAuthedMark, llMessageContent, rivHeader, tvChatTime, tvMoneyType,
          tvPhoneConsultTitle, tvReadState, tvRecommendContent, vDivider);
    }
    // getResourceName yields package:type/entry, for example
    // com.prirodex.xuetang:id/tvReadState, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
