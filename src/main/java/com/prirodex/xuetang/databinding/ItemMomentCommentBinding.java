/*
 * Binds a LinearLayout row that holds a single CommentTextView, tv_comment. inflate loads the
 * layout and calls bind. bind finds that one child, and if it is absent, it throws
 * NullPointerException with the child's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.discover.widget.CommentTextView;

public final class ItemMomentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind throws ClassCastException if the view under tv_comment is not a
   * CommentTextView.
   */
  @NonNull
  public final CommentTextView tvComment;

  private ItemMomentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentTextView tvComment) {
    this.rootView = rootView;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params unless attachToParent is true, in which case it must be
   * non-null.
   */
  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is a single break, so id always equals R.id.tv_comment when the
    // throw below runs.
    missingId: {
      id = R.id.tv_comment;
      CommentTextView tvComment = (CommentTextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      return new ItemMomentCommentBinding((LinearLayout) rootView, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
