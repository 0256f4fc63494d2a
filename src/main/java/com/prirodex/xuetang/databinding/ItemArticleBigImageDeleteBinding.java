/*
 * Wraps an item_article_big_image_delete layout whose root is a SwipeMenuLayout holding a TextView
 * found by the tvDelBtn id. bind, reached directly or through either inflate method, casts the
 * root and looks up that one child, throwing if it is absent.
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

public final class ItemArticleBigImageDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Holds the same object as the root, not a separate child, because bind fills it from the root
   * cast rather than from an id lookup.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvDelBtn;

  private ItemArticleBigImageDeleteBinding(@NonNull SwipeMenuLayout rootView,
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
  public static ItemArticleBigImageDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBigImageDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_big_image_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBigImageDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a SwipeMenuLayout throws
      // ClassCastException before the tvDelBtn check.
      SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

      id = R.id.tvDelBtn;
      TextView tvDelBtn = rootView.findViewById(id);
      if (tvDelBtn == null) {
        break missingId;
      }

      return new ItemArticleBigImageDeleteBinding((SwipeMenuLayout) rootView, sml, tvDelBtn);
    }
    // Only the tvDelBtn lookup can break out of the block, so this message can only ever name that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
