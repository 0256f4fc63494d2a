/*
 * Binds a moment row for a live course: a nested ItemLiveTitleBinding and a tv_error TextView
 * under a LinearLayout root. bind resolves layout_course first and delegates to
 * ItemLiveTitleBinding.bind. It then looks up tv_error. A missing ID ends in a
 * NullPointerException that names it.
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

public final class ItemMomentCourseLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Gives access to the course block's children through the nested binding instead of fields on
   * this class.
   */
  @NonNull
  public final ItemLiveTitleBinding layoutCourse;

  @NonNull
  public final TextView tvError;

  private ItemMomentCourseLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveTitleBinding layoutCourse, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.layoutCourse = layoutCourse;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_course_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCourseLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_course;
      // Fetched as a plain View, since only the nested binding's bind relies on its concrete
      // structure.
      View layoutCourse = rootView.findViewById(id);
      if (layoutCourse == null) {
        break missingId;
      }
      ItemLiveTitleBinding binding_layoutCourse = ItemLiveTitleBinding.bind(layoutCourse);

      // Looked up only after the nested bind returns, so an exception from
      // ItemLiveTitleBinding.bind stops binding before tv_error is checked.
      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemMomentCourseLiveBinding((LinearLayout) rootView, binding_layoutCourse, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
