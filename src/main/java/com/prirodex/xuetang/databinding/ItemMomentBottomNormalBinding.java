/*
 * Binds a RelativeLayout row holding four ImageTextView children with IDs tv_collection,
 * tv_comment, tv_share and tv_thumb_up. The inflate overloads only load the layout and defer to
 * bind. bind looks up the four views in that order inside a labeled block. It breaks out on the
 * first missing ID so the code after the block can report it by resource name; when all four are
 * found, it builds the holder.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

public final class ItemMomentBottomNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageTextView tvCollection;

  @NonNull
  public final ImageTextView tvComment;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final ImageTextView tvThumbUp;

  private ItemMomentBottomNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView tvCollection, @NonNull ImageTextView tvComment,
      @NonNull ImageTextView tvShare, @NonNull ImageTextView tvThumbUp) {
    this.rootView = rootView;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvThumbUp = tvThumbUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemMomentBottomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBottomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it solely when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_moment_bottom_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBottomNormalBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the block names exactly the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.tv_collection;
      ImageTextView tvCollection = (ImageTextView) rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageTextView tvComment = (ImageTextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageTextView tvShare = (ImageTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thumb_up;
      ImageTextView tvThumbUp = (ImageTextView) rootView.findViewById(id);
      if (tvThumbUp == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the top view is not a RelativeLayout.
      return new ItemMomentBottomNormalBinding((RelativeLayout) rootView, tvCollection, tvComment,
          tvShare, tvThumbUp);
    }
    // For example, if tv_share were absent, id still holds R.id.tv_share here and the message ends
    // with its name; tv_thumb_up is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
