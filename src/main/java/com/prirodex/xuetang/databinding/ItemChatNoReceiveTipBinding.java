/*
 * Wraps the item_chat_no_receive_tip layout, whose root is itself an AlignTextView with no child
 * views to look up, so the binding holds only that root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class ItemChatNoReceiveTipBinding implements ViewBinding {
  @NonNull
  private final AlignTextView rootView;

  private ItemChatNoReceiveTipBinding(@NonNull AlignTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AlignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNoReceiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNoReceiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_no_receive_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNoReceiveTipBinding bind(@NonNull View rootView) {
    // With no IDs to search, the only check left is on rootView itself. A null argument fails here
    // with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AlignTextView makes this cast throw ClassCastException, because
    // getRoot hands the view back under that type.
    return new ItemChatNoReceiveTipBinding((AlignTextView) rootView);
  }
}
