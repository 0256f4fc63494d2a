/*
 * Binds R.layout.item_chat_consultor_order_wait_accepted, whose root is itself an
 * AlignSpanTextView. There are no child lookups, so the binding just wraps that root and getRoot
 * returns it with its exact type.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignSpanTextView;

public final class ItemChatConsultorOrderWaitAcceptedBinding implements ViewBinding {
  @NonNull
  private final AlignSpanTextView rootView;

  private ItemChatConsultorOrderWaitAcceptedBinding(@NonNull AlignSpanTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AlignSpanTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConsultorOrderWaitAcceptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConsultorOrderWaitAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_consultor_order_wait_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConsultorOrderWaitAcceptedBinding bind(@NonNull View rootView) {
    // This explicit null test is the only check besides the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AlignSpanTextView; any other root type throws ClassCastException
    // here.
    return new ItemChatConsultorOrderWaitAcceptedBinding((AlignSpanTextView) rootView);
  }
}
