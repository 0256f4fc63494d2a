/*
 * Holds typed references to the five child views of the item_chat_text_left layout, which has a
 * LinearLayout root. Both inflate overloads inflate the layout, optionally attach it, and hand it
 * to bind. bind searches for each child by id in a fixed order and builds the instance once every
 * one is found. Otherwise it throws with the name of the first id that is missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ChatBubbleScrollLayout;

public final class ItemChatTextLeftBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final AppCompatTextView tvChatContent;

  @NonNull
  public final TextView tvChatTime;

  /**
   * Private, so the only way to get an instance is bind, and every field is then non-null.
   */
  private ItemChatTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull ImageView ivAuthedMark,
      @NonNull RoundedImageView rivHeader, @NonNull AppCompatTextView tvChatContent,
      @NonNull TextView tvChatTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAuthedMark = ivAuthedMark;
    this.rivHeader = rivHeader;
    this.tvChatContent = tvChatContent;
    this.tvChatTime = tvChatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached view with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only provides layout params. If
    // attachToParent is true, addView below runs and parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      // The lookup order here sets which id the error names: with ivAuthedMark and tvChatTime both
      // absent, the message names ivAuthedMark. tvChatContent must be an AppCompatTextView or a
      // subclass of it, or the assignment fails with ClassCastException.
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

      id = R.id.tvChatContent;
      AppCompatTextView tvChatContent = rootView.findViewById(id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new ItemChatTextLeftBinding((LinearLayout) rootView, bubble, ivAuthedMark, rivHeader,
          tvChatContent, tvChatTime);
    }
    // getResourceName yields the full package:type/entry name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
