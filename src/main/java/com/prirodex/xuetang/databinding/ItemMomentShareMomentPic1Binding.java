/*
 * Binds the item_moment_share_moment_pic_1 layout to typed fields: a LinearLayout root, the
 * author-name TextView and a nested ItemMomentSharedPic1Binding for the shared-moment block. Both
 * inflate overloads end in bind. bind finds each required view under the root and builds an
 * instance only when all are found; otherwise it throws a NullPointerException that names the
 * first missing ID.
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

public final class ItemMomentShareMomentPic1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMomentSharedPic1Binding layoutSharedMoment;

  @NonNull
  public final TextView tvAuthorName;

  private ItemMomentShareMomentPic1Binding(@NonNull LinearLayout rootView,
      @NonNull ItemMomentSharedPic1Binding layoutSharedMoment, @NonNull TextView tvAuthorName) {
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
  public static ItemMomentShareMomentPic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentShareMomentPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still lets it build the root's
    // layout params from that parent, and addView attaches only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_moment_share_moment_pic_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentShareMomentPic1Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.layout_shared_moment;
      View layoutSharedMoment = rootView.findViewById(id);
      if (layoutSharedMoment == null) {
        break missingId;
      }
      // The nested bind runs before tv_author_name is looked up. So a gap inside the shared block
      // throws from ItemMomentSharedPic1Binding.bind, naming iv_pic or tv_content instead.
      ItemMomentSharedPic1Binding binding_layoutSharedMoment = ItemMomentSharedPic1Binding.bind(layoutSharedMoment);

      id = R.id.tv_author_name;
      TextView tvAuthorName = (TextView) rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      return new ItemMomentShareMomentPic1Binding((LinearLayout) rootView, binding_layoutSharedMoment,
          tvAuthorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
