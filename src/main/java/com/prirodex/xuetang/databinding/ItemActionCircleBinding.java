/*
 * Binds the item_action_circle layout to its LinearLayout root plus an icon ImageView and a text
 * TextView. inflate builds the tree and delegates to bind. bind looks up the two IDs in order and
 * throws naming the first one absent. Otherwise it returns a binding holding both views and the
 * root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemActionCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final TextView tvActionText;

  /**
   * Private, so instances are built only by bind after both lookups succeed.
   */
  private ItemActionCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActionIcon,
      @NonNull TextView tvActionText) {
    this.rootView = rootView;
    this.ivActionIcon = ivActionIcon;
    this.tvActionText = tvActionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through the addView below.
    View root = inflater.inflate(R.layout.item_action_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.ivActionIcon is also used by item_action_dialog; the search covers only this root's
      // subtree, so the two layouts never mix.
      id = R.id.ivActionIcon;
      ImageView ivActionIcon = rootView.findViewById(id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.tvActionText;
      TextView tvActionText = rootView.findViewById(id);
      if (tvActionText == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after both children are found.
      return new ItemActionCircleBinding((LinearLayout) rootView, ivActionIcon, tvActionText);
    }
    // With ivActionIcon absent, id is still R.id.ivActionIcon, so tvActionText is never searched
    // or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
