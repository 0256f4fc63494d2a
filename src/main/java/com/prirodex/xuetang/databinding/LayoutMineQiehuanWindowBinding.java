/*
 * Gives typed access to the switch-window layout: a FrameLayout root and three LinearLayout
 * children found by id. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves each child in a fixed order and either constructs the binding or throws, naming the
 * first id it could not find. The root itself also serves as btnSwitchBg, so that field and
 * getRoot() return the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutMineQiehuanWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from the root view by a cast rather than found by id, so it can never be reported as
   * missing.
   */
  @NonNull
  public final FrameLayout btnSwitchBg;

  @NonNull
  public final LinearLayout btnSwitchExterps;

  @NonNull
  public final LinearLayout btnSwitchParents;

  @NonNull
  public final LinearLayout btnSwitchTeachers;

  private LayoutMineQiehuanWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnSwitchBg, @NonNull LinearLayout btnSwitchExterps,
      @NonNull LinearLayout btnSwitchParents, @NonNull LinearLayout btnSwitchTeachers) {
    this.rootView = rootView;
    this.btnSwitchBg = btnSwitchBg;
    this.btnSwitchExterps = btnSwitchExterps;
    this.btnSwitchParents = btnSwitchParents;
    this.btnSwitchTeachers = btnSwitchTeachers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineQiehuanWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, and attachToParent only decides whether addView runs
   * afterwards. Passing parent still lets the inflater build the root's layout params from it.
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayoutMineQiehuanWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_qiehuan_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineQiehuanWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // No id is recorded here because nothing is looked up. A root that is not a FrameLayout
      // fails with ClassCastException, not with the missing-id error.
      FrameLayout btnSwitchBg = (FrameLayout) rootView;

      id = R.id.btn_switch_exterps;
      LinearLayout btnSwitchExterps = rootView.findViewById(R.id.btn_switch_exterps);
      if (btnSwitchExterps == null) {
        break missingId;
      }

      id = R.id.btn_switch_parents;
      LinearLayout btnSwitchParents = rootView.findViewById(R.id.btn_switch_parents);
      if (btnSwitchParents == null) {
        break missingId;
      }

      id = R.id.btn_switch_teachers;
      LinearLayout btnSwitchTeachers = rootView.findViewById(R.id.btn_switch_teachers);
      if (btnSwitchTeachers == null) {
        break missingId;
      }

      return new LayoutMineQiehuanWindowBinding((FrameLayout) rootView, btnSwitchBg,
          btnSwitchExterps, btnSwitchParents, btnSwitchTeachers);
    }
    // Example: if btn_switch_parents is absent, id still holds R.id.btn_switch_parents at the
    // break, so the message ends with its resource name, of the form
    // package:id/btn_switch_parents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
