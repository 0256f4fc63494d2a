/*
 * Binds the LinearLayout root of R.layout.item_change_manager_layout and exposes two of its
 * children, an ImageView and a TextView, as final fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up the two children by id and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemChangeManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvChildName;

  private ItemChangeManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedIcon, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent is applied by hand afterwards, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_change_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeManagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path after the block reports whichever id
      // was not found. ivSelectedIcon is checked first, so if both views are absent only it is
      // named.
      id = R.id.ivSelectedIcon;
      ImageView ivSelectedIcon = rootView.findViewById(id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChangeManagerLayoutBinding((LinearLayout) rootView, ivSelectedIcon,
          tvChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
