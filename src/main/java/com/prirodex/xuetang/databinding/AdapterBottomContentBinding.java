/*
 * Binds the adapter_bottom_content layout, which exposes no child views, so bind only checks and
 * casts the LinearLayout root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterBottomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterBottomContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.adapter_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomContentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here before the cast, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterBottomContentBinding((LinearLayout) rootView);
  }
}
