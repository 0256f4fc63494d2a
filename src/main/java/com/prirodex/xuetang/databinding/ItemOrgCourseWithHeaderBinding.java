/*
 * Holds typed references to the four required children of the item_org_course_with_header layout,
 * whose root is a LinearLayout: one CircleHeadView and three TextView fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind can also take a view inflated
 * elsewhere. It looks the children up by id in a fixed order and either returns a binding with no
 * null field or throws NullPointerException naming the first id not found.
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
import com.prirodex.xuetang.common.widget.CircleHeadView;

public final class ItemOrgCourseWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleHeadView ivHeaderImg;

  @NonNull
  public final TextView tvExpertTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudentNum;

  private ItemOrgCourseWithHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleHeadView ivHeaderImg, @NonNull TextView tvExpertTag, @NonNull TextView tvName,
      @NonNull TextView tvStudentNum) {
    this.rootView = rootView;
    this.ivHeaderImg = ivHeaderImg;
    this.tvExpertTag = tvExpertTag;
    this.tvName = tvName;
    this.tvStudentNum = tvStudentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgCourseWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgCourseWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build the root's layout params
    // from it. Attaching happens only in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_org_course_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgCourseWithHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_header_img;
      CircleHeadView ivHeaderImg = rootView.findViewById(id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.tv_expert_tag;
      TextView tvExpertTag = rootView.findViewById(id);
      if (tvExpertTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStudentNum;
      TextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new ItemOrgCourseWithHeaderBinding((LinearLayout) rootView, ivHeaderImg, tvExpertTag,
          tvName, tvStudentNum);
    }
    // Reached only by a break, with id left at the failed lookup. If tv_name is absent, id holds
    // R.id.tv_name and the message ends with that id's full name in package:type/entry form,
    // ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
