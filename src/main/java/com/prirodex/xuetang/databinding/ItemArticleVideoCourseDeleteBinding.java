/*
 * Binds item_article_video_course_delete, whose root is a swipe-menu layout holding a delete text
 * view. bind casts the root first and then finds the one child by id. Both the sml field and
 * getRoot therefore return the same SwipeMenuLayout instance.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.prirodex.xuetang.R;

public final class ItemArticleVideoCourseDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvDelBtn;

  private ItemArticleVideoCourseDeleteBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout sml, @NonNull TextView tvDelBtn) {
    this.rootView = rootView;
    this.sml = sml;
    this.tvDelBtn = tvDelBtn;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoCourseDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoCourseDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; when attachToParent is true the
    // next line adds the view, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_article_video_course_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoCourseDeleteBinding bind(@NonNull View rootView) {
    // The root view itself is the swipe menu.
    SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvDelBtn;
      TextView tvDelBtn = rootView.findViewById(id);
      if (tvDelBtn == null) {
        break missingId;
      }

      // The same object is passed twice, once as the root and once as sml.
      return new ItemArticleVideoCourseDeleteBinding((SwipeMenuLayout) rootView, sml, tvDelBtn);
    }
    // Reached only if tvDelBtn was not found; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
