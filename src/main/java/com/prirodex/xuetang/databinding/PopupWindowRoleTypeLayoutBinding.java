/*
 * Binds popup_window_role_type_layout, whose root is a LinearLayout rather than a FrameLayout,
 * holding a RecyclerView and a plain View. bind requires both, checking the list first, and throws
 * with the missing ID's name when either is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopupWindowRoleTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView roleTypeRv;

  /**
   * Typed as plain View; only its presence under the view_blank ID is checked.
   */
  @NonNull
  public final View viewBlank;

  private PopupWindowRoleTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView roleTypeRv, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.roleTypeRv = roleTypeRv;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowRoleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowRoleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_role_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowRoleTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.role_type_rv;
      RecyclerView roleTypeRv = rootView.findViewById(id);
      if (roleTypeRv == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = rootView.findViewById(id);
      if (viewBlank == null) {
        break missingId;
      }

      // Casts to LinearLayout, so binding this class to a view inflated from a FrameLayout-rooted
      // layout fails here.
      return new PopupWindowRoleTypeLayoutBinding((LinearLayout) rootView, roleTypeRv, viewBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
