/*
 * Binds the layout_no_data layout, whose root is a LinearLayout, to typed fields for its two text
 * views. Both inflate overloads create the view tree and pass its root to bind. bind resolves
 * every child by ID before it builds the object, so an instance exists only once all fields hold
 * views.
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

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnName;

  @NonNull
  public final TextView tvContent;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnName,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnName = btnName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // happens on the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_name;
      TextView btnName = rootView.findViewById(id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, btnName, tvContent);
    }
    // Reached only through a break, when id holds the first lookup that returned null. For
    // example, if btn_name is found but tv_content is not, the message carries the full resource
    // name of tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
