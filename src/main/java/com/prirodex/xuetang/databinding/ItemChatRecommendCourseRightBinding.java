/*
 * Holds typed references to the views of the item_chat_recommend_course_right layout. Both inflate
 * overloads build the layout and pass its root to bind. bind resolves thirteen child views by id
 * in a fixed order and calls the private constructor only when every one was found; otherwise it
 * throws, naming the first missing id. Every field is final and set once, and getRoot returns the
 * same object bind received.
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

public final class ItemChatRecommendCourseRightBinding implements ViewBinding {
  /**
   * The layout root; bind casts its argument to LinearLayout, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  /**
   * Declared as RoundedImageView, so the layout element with this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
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
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvPhoneConsultTitle;

  @NonNull
  public final TextView tvReadState;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final View vDivider;

  /**
   * Private: only bind calls it, after all lookups succeed, so no field of a constructed binding
   * is null.
   */
  private ItemChatRecommendCourseRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull RoundedImageView ivRecommendLogo,
      @NonNull LinearLayout llMessageContent, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChatTime, @NonNull TextView tvMoneyType, @NonNull TextView tvMoneyValue,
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
    this.tvMoneyValue = tvMoneyValue;
    this.tvPhoneConsultTitle = tvPhoneConsultTitle;
    this.tvReadState = tvReadState;
    this.tvRecommendContent = tvRecommendContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecommendCourseRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root through addView instead, so the value
   * bound is the layout root rather than parent; parent still lets the inflater build the root's
   * layout params. attachToParent true needs a non-null parent, since addView is then called on
   * it.
   */
  @NonNull
  public static ItemChatRecommendCourseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_recommend_course_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendCourseRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    // Its last statement returns, so the only way out of the block is a break, which reaches the
    // error path with id still set to the lookup that failed.
    missingId: {
      // Lookup order decides the reported id: if both tvMoneyType and vDivider are missing, the
      // break happens at tvMoneyType and vDivider is never searched.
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

      return new ItemChatRecommendCourseRightBinding((LinearLayout) rootView, bubble,
          flViewParant, ivAuthedMark, ivRecommendLogo, llMessageContent, rivHeader, tvChatTime,
          tvMoneyType, tvMoneyValue, tvPhoneConsultTitle, tvReadState, tvRecommendContent, vDivider
          );
    }
    // getResourceName gives the full package:type/entry name, so a missing tvReadState produces a
    // message ending in id/tvReadState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
