/*
 * Binds a scholarship-course moment row: a nested ItemArticleVideoCourseBinding plus a tv_error
 * TextView, under a LinearLayout root. It uses the same nested type as
 * ItemMomentCourseVideoBinding, so both rows expose the course block through the same fields. bind
 * wraps layout_course first, then looks up tv_error. It reports the first missing ID by resource
 * name.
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

public final class ItemMomentCourseScholarshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with ID layout_course; its fields reach the inner children.
   */
  @NonNull
  public final ItemArticleVideoCourseBinding layoutCourse;

  @NonNull
  public final TextView tvError;

  private ItemMomentCourseScholarshipBinding(@NonNull LinearLayout rootView,
      @NonNull ItemArticleVideoCourseBinding layoutCourse, @NonNull TextView tvError) {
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
  public static ItemMomentCourseScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCourseScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_course_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCourseScholarshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_course;
      // Fetched as a plain View and handed to the nested bind, which needs no cast here.
      View layoutCourse = rootView.findViewById(id);
      if (layoutCourse == null) {
        break missingId;
      }
      ItemArticleVideoCourseBinding binding_layoutCourse = ItemArticleVideoCourseBinding.bind(layoutCourse);

      // Checked only after the nested bind returns, so failures inside it surface first.
      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new ItemMomentCourseScholarshipBinding((LinearLayout) rootView, binding_layoutCourse,
          tvError);
    }
    // Because id is reassigned before each lookup, the name here is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
