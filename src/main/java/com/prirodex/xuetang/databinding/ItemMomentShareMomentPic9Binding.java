/*
 * Binds item_moment_share_moment_pic_9 to typed fields: a LinearLayout root, the author-name
 * TextView and a nested ItemMomentSharedPic9Binding for the shared multi-image block. Callers
 * either inflate or hand an existing root to bind. bind checks layout_shared_moment first and
 * tv_author_name second, so an absent view is reported by the first ID in that order.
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

public final class ItemMomentShareMomentPic9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMomentSharedPic9Binding layoutSharedMoment;

  @NonNull
  public final TextView tvAuthorName;

  private ItemMomentShareMomentPic9Binding(@NonNull LinearLayout rootView,
      @NonNull ItemMomentSharedPic9Binding layoutSharedMoment, @NonNull TextView tvAuthorName) {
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
  public static ItemMomentShareMomentPic9Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentShareMomentPic9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_share_moment_pic_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentShareMomentPic9Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.layout_shared_moment;
      View layoutSharedMoment = rootView.findViewById(id);
      if (layoutSharedMoment == null) {
        break missingId;
      }
      // This call requires rv_image_list and tv_content under the shared block and a LinearLayout
      // as that block's root. Its exception can therefore name an ID this class never stores.
      ItemMomentSharedPic9Binding binding_layoutSharedMoment = ItemMomentSharedPic9Binding.bind(layoutSharedMoment);

      id = R.id.tv_author_name;
      TextView tvAuthorName = (TextView) rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMomentShareMomentPic9Binding((LinearLayout) rootView, binding_layoutSharedMoment,
          tvAuthorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
