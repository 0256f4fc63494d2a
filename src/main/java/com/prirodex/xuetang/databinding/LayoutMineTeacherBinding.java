/*
 * Holds typed references to a LinearLayout root and eight child views, four ImageViews and four
 * RelativeLayouts, all found by id. inflate builds the tree and hands it to bind. bind looks the
 * children up in declaration order and either builds the binding or throws with the name of the
 * first id that was absent. Every field is final, so the references stay fixed once bind returns.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutMineTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseIv;

  @NonNull
  public final RelativeLayout manageParentRl;

  @NonNull
  public final ImageView managerSchoolIv;

  @NonNull
  public final RelativeLayout managerSchoolRl;

  @NonNull
  public final ImageView parentIv;

  @NonNull
  public final ImageView policyIv;

  @NonNull
  public final RelativeLayout policyRl;

  @NonNull
  public final RelativeLayout qaRl;

  private LayoutMineTeacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseIv,
      @NonNull RelativeLayout manageParentRl, @NonNull ImageView managerSchoolIv,
      @NonNull RelativeLayout managerSchoolRl, @NonNull ImageView parentIv,
      @NonNull ImageView policyIv, @NonNull RelativeLayout policyRl,
      @NonNull RelativeLayout qaRl) {
    this.rootView = rootView;
    this.courseIv = courseIv;
    this.manageParentRl = manageParentRl;
    this.managerSchoolIv = managerSchoolIv;
    this.managerSchoolRl = managerSchoolRl;
    this.parentIv = parentIv;
    this.policyIv = policyIv;
    this.policyRl = policyRl;
    this.qaRl = qaRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to derive layout params from, so the root carries
   * none until a container adds it.
   */
  @NonNull
  public static LayoutMineTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, and attaching is a separate addView on parent. A true
   * attachToParent therefore needs a non-null parent. bind then runs on the same root in both
   * cases.
   */
  @NonNull
  public static LayoutMineTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Lookups follow a fixed sequence, so only the first missing view is reported. For example,
      // with both parentIv and qaRl absent, the message names parentIv.
      id = R.id.courseIv;
      // findViewById searches rootView and its descendants and returns the first match. The
      // generic return takes the declared type, so a view with this id of another class throws
      // ClassCastException.
      ImageView courseIv = rootView.findViewById(R.id.courseIv);
      if (courseIv == null) {
        break missingId;
      }

      id = R.id.manageParentRl;
      RelativeLayout manageParentRl = rootView.findViewById(R.id.manageParentRl);
      if (manageParentRl == null) {
        break missingId;
      }

      id = R.id.managerSchoolIv;
      ImageView managerSchoolIv = rootView.findViewById(R.id.managerSchoolIv);
      if (managerSchoolIv == null) {
        break missingId;
      }

      id = R.id.managerSchoolRl;
      RelativeLayout managerSchoolRl = rootView.findViewById(R.id.managerSchoolRl);
      if (managerSchoolRl == null) {
        break missingId;
      }

      id = R.id.parentIv;
      ImageView parentIv = rootView.findViewById(R.id.parentIv);
      if (parentIv == null) {
        break missingId;
      }

      id = R.id.policyIv;
      ImageView policyIv = rootView.findViewById(R.id.policyIv);
      if (policyIv == null) {
        break missingId;
      }

      id = R.id.policyRl;
      RelativeLayout policyRl = rootView.findViewById(R.id.policyRl);
      if (policyRl == null) {
        break missingId;
      }

      id = R.id.qaRl;
      RelativeLayout qaRl = rootView.findViewById(R.id.qaRl);
      if (qaRl == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LayoutMineTeacherBinding((LinearLayout) rootView, courseIv, manageParentRl,
          managerSchoolIv, managerSchoolRl, parentIv, policyIv, policyRl, qaRl);
    }
    // getResourceName turns the stored int into its package:type/name form. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
