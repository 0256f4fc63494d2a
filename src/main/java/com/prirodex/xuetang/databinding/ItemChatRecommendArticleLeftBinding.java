/*
 * Gives typed access to the item_chat_recommend_article_left layout, holding a LinearLayout root
 * and twelve child views. inflate builds the tree and calls bind, which looks up each child by ID
 * and passes all of them to the private constructor, or throws naming the first missing ID. Eight
 * of the IDs match ones in the phone consult bindings in this document, while ivRecommendLogo,
 * llMessageContent, tvGoConsult, tvMoneyType and tvRecommendContent are specific to this layout.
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

public final class ItemChatRecommendArticleLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final RoundedImageView ivRecommendLogo;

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
   * Only bind calls this, after confirming that all twelve views exist; the body performs no
   * checks and just stores each reference.
   */
  private ItemChatRecommendArticleLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull RoundedImageView ivRecommendLogo,
      @NonNull LinearLayout llMessageContent, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChatTime, @NonNull TextView tvGoConsult, @NonNull TextView tvMoneyType,
      @NonNull TextView tvPhoneConsultTitle, @NonNull TextView tvRecommendContent,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.ivRecommendLogo = ivRecommendLogo;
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
  public static ItemChatRecommendArticleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller gets a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendArticleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only shapes the layout params, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_chat_recommend_article_left, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendArticleLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, so the return is skipped and execution reaches
    // the error path. With all twelve views present, the block ends by returning.
    missingId: {
      // id always holds the ID of the current lookup, so after a break it names the view that was
      // not found.
      id = R.id.bubble;
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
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
      RoundedImageView ivRecommendLogo = rootView.findViewById(id);
      if (ivRecommendLogo == null) {
        break missingId;
      }

      id = R.id.llMessageContent;
      LinearLayout llMessageContent = rootView.findViewById(id);
      if (llMessageContent == null) {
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

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, since the cast throws ClassCastException
      // otherwise.
      return new ItemChatRecommendArticleLeftBinding((LinearLayout) rootView, bubble, flViewParant,
          ivAuthedMark, ivRecommendLogo, llMessageContent, rivHeader, tvChatTime, tvGoConsult,
          tvMoneyType, tvPhoneConsultTitle, tvRecommendContent, vDivider);
    }
    // Converts the ID of the first failed lookup into its resource name; if, say, tvMoneyType is
    // absent, the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
