/*
 * Binds the item_home_icon_top layout to the same fields, ids and root type as
 * ItemHomeIconBinding, an ImageView and a TextView under a LinearLayout. Only the inflated layout
 * differs. The two bindings are separate types, so a view bound with one cannot be passed where
 * the other is expected.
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

public final class ItemHomeIconTopBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  private ItemHomeIconTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIconTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIconTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_home_icon_top, not item_home_icon. The parent only supplies layout params, and
    // addView below attaches once, needing a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_home_icon_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIconTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_img;
      // R.id.iv_img and R.id.tv_name are the same constants used by ItemHomeIconBinding, since id
      // constants are shared by name across layouts.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemHomeIconTopBinding((LinearLayout) rootView, ivImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
