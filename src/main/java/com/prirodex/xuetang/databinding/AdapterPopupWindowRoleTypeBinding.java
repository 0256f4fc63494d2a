/*
 * Wraps an inflated role-type item, a RelativeLayout root holding an image view and a text view,
 * in an object that exposes both children as final fields. Either inflate method builds the view
 * tree from the layout resource and passes the new root to bind. bind looks up each child by ID
 * and fails fast with a NullPointerException naming the first ID it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterPopupWindowRoleTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roleTypeImg;

  @NonNull
  public final TextView roleTypeTv;

  private AdapterPopupWindowRoleTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView roleTypeImg, @NonNull TextView roleTypeTv) {
    this.rootView = rootView;
    this.roleTypeImg = roleTypeImg;
    this.roleTypeTv = roleTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopupWindowRoleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopupWindowRoleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the new item root rather than the parent,
    // which is what bind needs, while a non-null parent still supplies layout params. Attaching is
    // done separately, and attachToParent true expects a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_popup_window_role_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopupWindowRoleTypeBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.role_type_img;
      ImageView roleTypeImg = rootView.findViewById(id);
      if (roleTypeImg == null) {
        break missingId;
      }

      id = R.id.role_type_tv;
      TextView roleTypeTv = rootView.findViewById(id);
      if (roleTypeTv == null) {
        break missingId;
      }

      return new AdapterPopupWindowRoleTypeBinding((RelativeLayout) rootView, roleTypeImg,
          roleTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
