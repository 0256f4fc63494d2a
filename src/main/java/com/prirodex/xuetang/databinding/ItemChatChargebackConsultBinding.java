/*
 * Binds R.layout.item_chat_chargeback_consult, whose root is a single TextView with no child views
 * to look up, so the binding holds only that root.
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

public final class ItemChatChargebackConsultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChatChargebackConsultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChargebackConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChargebackConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_chargeback_consult, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChargebackConsultBinding bind(@NonNull View rootView) {
    // With no children to find, bind makes only two checks: this explicit null test, which throws
    // NullPointerException with the message "rootView", and the cast below, which needs the root
    // to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatChargebackConsultBinding((TextView) rootView);
  }
}
