/*
 * Wraps the item_chat_teacher_no_receive_tip layout, whose root is itself a TextView with no child
 * views to look up, so bind only checks for null and casts.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemChatTeacherNoReceiveTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChatTeacherNoReceiveTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTeacherNoReceiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTeacherNoReceiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params. Attaching is done separately below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_teacher_no_receive_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTeacherNoReceiveTipBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException with the message "rootView" before the cast. A
    // non-null view that is not a TextView fails with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatTeacherNoReceiveTipBinding((TextView) rootView);
  }
}
