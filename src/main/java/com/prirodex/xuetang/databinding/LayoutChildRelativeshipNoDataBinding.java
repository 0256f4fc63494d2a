/*
 * Wraps a layout whose LinearLayout root holds a TextView with id tvTipContent. inflate builds the
 * view tree and hands it to bind, which looks the child up once and throws if it is absent, so
 * both fields are set before any caller gets the object.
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

public final class LayoutChildRelativeshipNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipContent;

  private LayoutChildRelativeshipNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildRelativeshipNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildRelativeshipNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false leaves
    // attaching to the flag below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_child_relativeship_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildRelativeshipNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTipContent;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      return new LayoutChildRelativeshipNoDataBinding((LinearLayout) rootView, tvTipContent);
    }
    // id still holds the lookup that failed, so the message names that resource in the
    // package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
