/*
 * Binds the friend profit list item. inflate builds the item_profit_friend layout, and bind looks
 * up its rounded header image and three text views, then wraps them with the LinearLayout root.
 * The fields are final references into that one view tree. A layout that lacks any of the four IDs
 * makes bind throw rather than return a binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemProfitFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rounded image view from an external library. The lookup in bind only succeeds if the view with
   * this ID is that type or a subclass; otherwise the assignment fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHeaderIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  private ItemProfitFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHeaderIcon, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root,
    // while attachment is left to the addView call.
    View root = inflater.inflate(R.layout.item_profit_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. Lookups run in the order shown, so
   * only that first ID is reported even if later ones are also absent.
   */
  @NonNull
  public static ItemProfitFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivHeaderIcon;
      RoundedImageView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemProfitFriendBinding((LinearLayout) rootView, ivHeaderIcon, tvName, tvNumber,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
