/*
 * Binds item_moment_share_scholarship to typed fields: a LinearLayout root, a nested
 * ItemArticleVideoCourseBinding, a container layout, a MomentContentView for the author's text,
 * and TextViews for the author name and an error message. bind checks five IDs in declaration
 * order (layout_course, ll_container, tv_author_content, tv_author_name, tv_error). It either
 * returns a binding holding all of them or throws a NullPointerException naming the first one
 * absent.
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

public final class ItemMomentShareScholarshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemArticleVideoCourseBinding layoutCourse;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MomentContentView tvAuthorContent;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvError;

  private ItemMomentShareScholarshipBinding(@NonNull LinearLayout rootView,
      @NonNull ItemArticleVideoCourseBinding layoutCourse, @NonNull LinearLayout llContainer,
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
  public static ItemMomentShareScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentShareScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_share_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. With attachToParent true, a layout missing a view is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMomentShareScholarshipBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.layout_course;
      View layoutCourse = rootView.findViewById(id);
      if (layoutCourse == null) {
        break missingId;
      }
      // layout_course is handed to ItemArticleVideoCourseBinding.bind before any other lookup, so
      // whatever that call throws propagates ahead of the four checks below.
      ItemArticleVideoCourseBinding binding_layoutCourse = ItemArticleVideoCourseBinding.bind(layoutCourse);

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_author_content;
      // The view at tv_author_content must be a MomentContentView; any other type fails this cast
      // with ClassCastException rather than the missing-view error.
      MomentContentView tvAuthorContent = (MomentContentView) rootView.findViewById(id);
      if (tvAuthorContent == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = (TextView) rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the remaining requirement is that the root be a
      // LinearLayout for this cast.
      return new ItemMomentShareScholarshipBinding((LinearLayout) rootView, binding_layoutCourse, llContainer,
          tvAuthorContent, tvAuthorName, tvError);
    }
    // getResourceName yields "package:type/entry", e.g. "com.prirodex.xuetang:id/tv_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
