/*
 * Binds the item_chat_recommend_article_right layout to twelve typed view fields. This variant
 * holds ivRecommendLogo, which the no-image variants lack, and tvReadState, which the left-side
 * article variant lacks. Calls flow from either inflate overload into bind, which resolves each id
 * in declaration order and returns a holder only when every view exists. If any view is absent,
 * bind throws a NullPointerException that names the first id it could not find.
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

public final class ItemChatRecommendArticleRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  /**
   * Shares its type with rivHeader; the two are told apart only by their ids in bind.
   */
  @NonNull
  public final RoundedImageView ivRecommendLogo;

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
   * Private, so instances come only from bind, once each of the twelve views has been found.
   */
  private ItemChatRecommendArticleRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull RoundedImageView ivRecommendLogo,
      @NonNull LinearLayout llMessageContent, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChatTime, @NonNull TextView tvMoneyType,
      @NonNull TextView tvPhoneConsultTitle, @NonNull TextView tvReadState,
      @NonNull TextView tvRecommendContent, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.ivRecommendLogo = ivRecommendLogo;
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
    // The same object passed into bind, returned unchanged on every call.
    return rootView;
  }

  @NonNull
  public static ItemChatRecommendArticleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendArticleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params type while attaching stays off; when the caller asks for
    // attaching, it happens in the step below instead.
    View root = inflater.inflate(R.layout.item_chat_recommend_article_right, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent even if bind then throws for a
      // missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendArticleRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and a break leaves id set to the failing lookup. For example,
    // if ivRecommendLogo is missing, bubble, flViewParant and ivAuthedMark pass, the fourth lookup
    // fails, and the throw reports ivRecommendLogo.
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

      id = R.id.ivRecommendLogo;
      RoundedImageView ivRecommendLogo = rootView.findViewById(R.id.ivRecommendLogo);
      if (ivRecommendLogo == null) {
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

      // The cast to LinearLayout can still throw ClassCastException after all twelve lookups have
      // passed.
      return new ItemChatRecommendArticleRightBinding((LinearLayout) rootView, bubble, flViewParant,
          ivAuthedMark, ivRecommendLogo, llMessageContent, rivHeader, tvChatTime, tvMoneyType,
          tvPhoneConsultTitle, tvReadState, tvRecommendContent, vDivider);
    }
    // Produces a name such as com.prirodex.xuetang:id/ivRecommendLogo, so the
    // NullPointerException message points at the exact id absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
