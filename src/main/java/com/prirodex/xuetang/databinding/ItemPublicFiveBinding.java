/*
 * Binds the item_public_five list item, a RelativeLayout root that holds a FrameLayout, two image
 * views and a text view. inflate builds the layout and passes the root to bind. bind looks up the
 * four children in order and either constructs the binding or throws with the first missing ID's
 * resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemPublicFiveBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout container; bind's lookup fails with ClassCastException if the view under this ID
   * is of another type.
   */
  @NonNull
  public final FrameLayout iconFl;

  @NonNull
  public final ImageView isBlock;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  private ItemPublicFiveBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout iconFl,
      @NonNull ImageView isBlock, @NonNull ImageView itemImg, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.iconFl = iconFl;
    this.isBlock = isBlock;
    this.itemImg = itemImg;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned View as the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_public_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout; otherwise the first missing child triggers
   * NullPointerException.
   */
  @NonNull
  public static ItemPublicFiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon_fl;
      FrameLayout iconFl = rootView.findViewById(id);
      if (iconFl == null) {
        break missingId;
      }

      id = R.id.is_block;
      ImageView isBlock = rootView.findViewById(id);
      if (isBlock == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemPublicFiveBinding((RelativeLayout) rootView, iconFl, isBlock, itemImg,
          itemName);
    }
    // id here is the last value assigned before the break, which is the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
