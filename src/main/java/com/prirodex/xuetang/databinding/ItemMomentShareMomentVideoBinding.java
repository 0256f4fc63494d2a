/*
 * Binds item_moment_share_moment_video to typed fields: a LinearLayout root, the author-name
 * TextView and a nested ItemMomentSharedVideoBinding for the shared video block. inflate creates
 * the view tree and passes it to bind. bind resolves the shared block first, delegating its three
 * inner lookups, then the author name, and throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class ItemMomentShareMomentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMomentSharedVideoBinding layoutSharedMoment;

  @NonNull
  public final TextView tvAuthorName;

  private ItemMomentShareMomentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMomentSharedVideoBinding layoutSharedMoment, @NonNull TextView tvAuthorName) {
    this.rootView = rootView;
    this.layoutSharedMoment = layoutSharedMoment;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentShareMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentShareMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided here rather than by the inflater, so the root is in parent exactly
    // when attachToParent is true. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_moment_share_moment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentShareMomentVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.layout_shared_moment;
      View layoutSharedMoment = rootView.findViewById(id);
      if (layoutSharedMoment == null) {
        break missingId;
      }
      // Delegating here means iv_pic, rl_video and tv_content are all checked before
      // tv_author_name. The shared block's root must also be a LinearLayout for that bind's cast
      // to succeed.
      ItemMomentSharedVideoBinding binding_layoutSharedMoment = ItemMomentSharedVideoBinding.bind(layoutSharedMoment);

      id = R.id.tv_author_name;
      TextView tvAuthorName = (TextView) rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      return new ItemMomentShareMomentVideoBinding((LinearLayout) rootView, binding_layoutSharedMoment,
          tvAuthorName);
    }
    // The message carries the full resource name, e.g.
    // "com.prirodex.xuetang:id/tv_author_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
