/*
 * Binds a layout made of a single TextView, which is both the root and the only view exposed. The
 * inflate overloads load the layout and pass it to bind, which checks it for null and casts it.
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

public final class ItemTextviewFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTextviewFlowlayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens below. So a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_textview_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewFlowlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the TextView. A root of any other type
    // throws ClassCastException.
    return new ItemTextviewFlowlayoutBinding((TextView) rootView);
  }
}
