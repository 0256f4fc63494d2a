/*
 * Binds the item_chat_new_conversation layout, a LinearLayout root holding a single TextView under
 * tvNewChatInfo. inflate delegates to bind, which finds that one view and throws a
 * NullPointerException naming the ID if it is absent.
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

public final class ItemChatNewConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewChatInfo;

  private ItemChatNewConversationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewChatInfo) {
    this.rootView = rootView;
    this.tvNewChatInfo = tvNewChatInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than the parent because attachToParent is false here. A
    // true flag adds the root to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_new_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvNewChatInfo;
      TextView tvNewChatInfo = rootView.findViewById(id);
      if (tvNewChatInfo == null) {
        break missingId;
      }

      // The cast assumes bind was handed the layout's LinearLayout root. Passing the TextView
      // itself, or any other view type, throws ClassCastException.
      return new ItemChatNewConversationBinding((LinearLayout) rootView, tvNewChatInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
