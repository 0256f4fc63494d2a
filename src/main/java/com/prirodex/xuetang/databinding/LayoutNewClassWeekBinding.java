/*
 * Binds a LinearLayout root with an ImageView and a RecyclerView, both found by id. inflate
 * creates the tree, and bind either builds the binding or throws naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutNewClassWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvList;

  private LayoutNewClassWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewClassWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, and attaching is a separate addView, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutNewClassWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_class_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewClassWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // LayoutMomentChildLabelBinding and LayoutMonentsFamousSchoolsBinding also look up iv_title.
      // Each search covers only the root it is given, so sharing the id across layouts does not
      // mix up views.
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new LayoutNewClassWeekBinding((LinearLayout) rootView, ivTitle, rvList);
    }
    // Example: with iv_title present and rv_list absent, id holds R.id.rv_list at the break, and
    // the message ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
