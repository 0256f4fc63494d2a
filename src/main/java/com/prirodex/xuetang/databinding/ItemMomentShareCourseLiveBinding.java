/*
 * Binds the item_moment_share_course_live layout: a LinearLayout root with a nested course layout,
 * a container LinearLayout, a MomentContentView, and text views for an author name and an error
 * message. The nested layout is found by the ID layout_course and wrapped in an
 * ItemLiveTitleBinding, so its views are reached through layoutCourse. Both inflate overloads end
 * in bind, which resolves the five IDs in order and throws on the first one missing.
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
import com.prirodex.xuetang.discover.widget.MomentContentView;

/**
 * 课程直播动态分享
 */
public final class ItemMomentShareCourseLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view; it is built from the view with ID layout_course.
   */
  @NonNull
  public final ItemLiveTitleBinding layoutCourse;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MomentContentView tvAuthorContent;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvError;

  private ItemMomentShareCourseLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveTitleBinding layoutCourse, @NonNull LinearLayout llContainer,
      @NonNull MomentContentView tvAuthorContent, @NonNull TextView tvAuthorName,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.layoutCourse = layoutCourse;
    this.llContainer = llContainer;
    this.tvAuthorContent = tvAuthorContent;
    this.tvAuthorName = tvAuthorName;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentShareCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentShareCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_moment_share_course_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentShareCourseLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_course;
      // Fetching the nested layout as a plain View first lets a missing layout_course be reported
      // by name before its binding is built.
      View layoutCourse = rootView.findViewById(id);
      if (layoutCourse == null) {
        break missingId;
      }
      // This nested bind runs before the ll_container lookup, so any exception it raises comes
      // before a missing later view is detected.
      ItemLiveTitleBinding binding_layoutCourse = ItemLiveTitleBinding.bind(layoutCourse);

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_author_content;
      // The result is cast to MomentContentView on assignment, so tv_author_content must be
      // declared as that class or a subclass, otherwise ClassCastException is thrown.
      MomentContentView tvAuthorContent = rootView.findViewById(id);
      if (tvAuthorContent == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments must follow the constructor's
      // parameter order.
      return new ItemMomentShareCourseLiveBinding((LinearLayout) rootView, binding_layoutCourse,
          llContainer, tvAuthorContent, tvAuthorName, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
