/*
 * Binds R.layout.item_chat_conversation_finished: a LinearLayout root holding one required
 * TextView, tvChatFinishedReason. The inflate overloads inflate the layout, optionally attach it
 * to parent, and pass it to bind. bind either locates that TextView or throws with its resource
 * name.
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

import com.prirodex.xuetang.R;

public final class ItemChatConversationFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatFinishedReason;

  private ItemChatConversationFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatFinishedReason) {
    this.rootView = rootView;
    this.tvChatFinishedReason = tvChatFinishedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_conversation_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationFinishedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Even with a single lookup, id is recorded first, so a missing view yields a message with
      // its resource name rather than a bare null.
      id = R.id.tvChatFinishedReason;
      TextView tvChatFinishedReason = rootView.findViewById(id);
      if (tvChatFinishedReason == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new ItemChatConversationFinishedBinding((LinearLayout) rootView, tvChatFinishedReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
