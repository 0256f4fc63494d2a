/*
 * Binds a role-switch layout whose FrameLayout root holds three FrameLayout children and two plain
 * Views. Unlike the other bindings, one field, btnSwitchBg, is not looked up: it is the root
 * itself, so getRoot and btnSwitchBg return the same object. inflate creates the views and defers
 * to bind for the lookups.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutUserInfoSwitchRoleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final FrameLayout btnSwitchBg;

  @NonNull
  public final FrameLayout btnSwitchExterps;

  @NonNull
  public final FrameLayout btnSwitchParents;

  @NonNull
  public final FrameLayout btnSwitchTeachers;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private LayoutUserInfoSwitchRoleItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnSwitchBg, @NonNull FrameLayout btnSwitchExterps,
      @NonNull FrameLayout btnSwitchParents, @NonNull FrameLayout btnSwitchTeachers,
      @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.btnSwitchBg = btnSwitchBg;
    this.btnSwitchExterps = btnSwitchExterps;
    this.btnSwitchParents = btnSwitchParents;
    this.btnSwitchTeachers = btnSwitchTeachers;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoSwitchRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoSwitchRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps bind working on the root itself. This matters here because
    // the root doubles as btnSwitchBg.
    View root = inflater.inflate(R.layout.layout_user_info_switch_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoSwitchRoleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the switch background.
      FrameLayout btnSwitchBg = (FrameLayout) rootView;

      // Only five ids are checked. The first absent one, in the order btn_switch_exterps,
      // btn_switch_parents, btn_switch_teachers, line1, line2, is the one reported.
      id = R.id.btn_switch_exterps;
      FrameLayout btnSwitchExterps = rootView.findViewById(id);
      if (btnSwitchExterps == null) {
        break missingId;
      }

      id = R.id.btn_switch_parents;
      FrameLayout btnSwitchParents = rootView.findViewById(id);
      if (btnSwitchParents == null) {
        break missingId;
      }

      id = R.id.btn_switch_teachers;
      FrameLayout btnSwitchTeachers = rootView.findViewById(id);
      if (btnSwitchTeachers == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as btnSwitchBg.
      return new LayoutUserInfoSwitchRoleItemBinding((FrameLayout) rootView, btnSwitchBg,
          btnSwitchExterps, btnSwitchParents, btnSwitchTeachers, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
