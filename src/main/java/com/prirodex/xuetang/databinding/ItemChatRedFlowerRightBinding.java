/*
 * Holds typed references to the views of the item_chat_red_flower_right layout, so callers reach
 * its six child views without searching again. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the instance only when all six are found. Otherwise it throws,
 * naming the first id that is missing. The root of the layout must be a LinearLayout, because bind
 * casts it to that type.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ChatBubbleScrollLayout;

public final class ItemChatRedFlowerRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvReadState;

  /**
   * Private, so every instance comes from bind, which passes only non-null views found under the
   * same root.
   */
  private ItemChatRedFlowerRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull ImageView ivAuthedMark,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvChatTime,
      @NonNull TextView tvFlowerNum, @NonNull TextView tvReadState) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAuthedMark = ivAuthedMark;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvFlowerNum = tvFlowerNum;
    this.tvReadState = tvReadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRedFlowerRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRedFlowerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a parent is used only to build the root's layout params.
    // Attaching happens below and needs a non-null parent whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_red_flower_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRedFlowerRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      // findViewById checks rootView and then its descendants. The order of these lookups decides
      // which id is reported when several are missing: if both ivAuthedMark and tvReadState are
      // absent, the message names ivAuthedMark.
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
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

      id = R.id.tvFlowerNum;
      TextView tvFlowerNum = rootView.findViewById(id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvReadState;
      TextView tvReadState = rootView.findViewById(id);
      if (tvReadState == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new ItemChatRedFlowerRightBinding((LinearLayout) rootView, bubble, ivAuthedMark,
          rivHeader, tvChatTime, tvFlowerNum, tvReadState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
