/*
 * Binds the item_chat_matching_right layout, a LinearLayout root with a chat bubble, an
 * authentication mark image, a rounded header image and a content TextView. Unlike the left-hand
 * binding, it has ivAuthedMark and no time label, and its content view is a plain TextView. Both
 * inflate overloads inflate the layout detached and delegate to bind, which requires all four IDs
 * to be present.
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

public final class ItemChatMatchingRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatContent;

  /**
   * Reachable only from bind, which passes each view only after checking that it is non-null.
   */
  private ItemChatMatchingRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull ImageView ivAuthedMark,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvChatContent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAuthedMark = ivAuthedMark;
    this.rivHeader = rivHeader;
    this.tvChatContent = tvChatContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMatchingRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMatchingRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as
    // attaching directly. The difference is that root stays the item's own root, whereas an
    // attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.item_chat_matching_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMatchingRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bubble, iv_authed_mark, riv_header, tvChatContent. The first null ends the block
    // and the throw reports that ID, so the later views are never searched.
    missingId: {
      id = R.id.bubble;
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_authed_mark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChatContent;
      TextView tvChatContent = rootView.findViewById(id);
      if (tvChatContent == null) {
        break missingId;
      }

      return new ItemChatMatchingRightBinding((LinearLayout) rootView, bubble, ivAuthedMark,
          rivHeader, tvChatContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
