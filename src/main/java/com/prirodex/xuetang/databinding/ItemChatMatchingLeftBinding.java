/*
 * Binds the item_chat_matching_left layout: a LinearLayout root holding a chat bubble, a rounded
 * header image, a content view of the app's AlignTextView type and a time label. Both inflate
 * overloads inflate the layout detached and then call bind. bind finds the four children by ID in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ChatBubbleScrollLayout;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class ItemChatMatchingLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final RoundedImageView rivHeader;

  /**
   * Typed as AlignTextView rather than TextView, so the view declared under tvChatContent must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlignTextView tvChatContent;

  @NonNull
  public final TextView tvChatTime;

  private ItemChatMatchingLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull RoundedImageView rivHeader,
      @NonNull AlignTextView tvChatContent, @NonNull TextView tvChatTime) {
    this.rootView = rootView;
    this.bubble = bubble;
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
  public static ItemChatMatchingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMatchingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams. Attachment happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_matching_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMatchingLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the block with id left at the missing view's ID. For example,
    // if only riv_header is absent, id equals R.id.riv_header when the throw runs, and
    // tvChatContent and tvChatTime are never searched.
    missingId: {
      id = R.id.bubble;
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChatContent;
      AlignTextView tvChatContent = rootView.findViewById(id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      return new ItemChatMatchingLeftBinding((LinearLayout) rootView, bubble, rivHeader,
          tvChatContent, tvChatTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
