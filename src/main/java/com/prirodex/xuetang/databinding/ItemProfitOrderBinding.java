/*
 * Gives typed access to the fifteen child views of the profit order list item: one image, thirteen
 * text views and a divider, all under a LinearLayout root. inflate creates the item_profit_order
 * layout and passes its root to bind. bind resolves the children in a fixed order and constructs
 * the binding only once all of them have been found. If any ID is absent, bind stops at the first
 * gap and throws with that ID's resource name, so callers never receive a binding with null
 * fields. Each instance stays tied to one view tree for its lifetime.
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

public final class ItemProfitOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; inflate and bind expect the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only image view in this binding; bind fails with ClassCastException if the view under this
   * ID is not an ImageView.
   */
  @NonNull
  public final ImageView ivCopyLogo;

  @NonNull
  public final TextView tvExchangeDate;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvFlowerTitle;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTypeName;

  @NonNull
  public final TextView tvProductTypeTitle;

  @NonNull
  public final TextView tvProfitTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Typed as plain View, so any view class that carries this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameter order must match the argument order in bind's return statement. With thirteen
   * TextView parameters side by side, swapping two would still compile but would bind the wrong
   * views.
   */
  private ItemProfitOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyLogo,
      @NonNull TextView tvExchangeDate, @NonNull TextView tvExchangeTitle,
      @NonNull TextView tvFlowerNum, @NonNull TextView tvFlowerTitle,
      @NonNull TextView tvFriendName, @NonNull TextView tvFriendTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTypeName, @NonNull TextView tvProductTypeTitle,
      @NonNull TextView tvProfitTitle, @NonNull TextView tvTypeName,
      @NonNull TextView tvTypeTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCopyLogo = ivCopyLogo;
    this.tvExchangeDate = tvExchangeDate;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvFlowerNum = tvFlowerNum;
    this.tvFlowerTitle = tvFlowerTitle;
    this.tvFriendName = tvFriendName;
    this.tvFriendTitle = tvFriendTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTypeName = tvProductTypeName;
    this.tvProductTypeTitle = tvProductTypeTitle;
    this.tvProfitTitle = tvProfitTitle;
    this.tvTypeName = tvTypeName;
    this.tvTypeTitle = tvTypeTitle;
    this.vDivider = vDivider;
  }

  /**
   * Exposes the root so the caller can place it in a list or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static ItemProfitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemProfitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself, which
    // bind needs. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_profit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as that root comes from this layout.
   */
  @NonNull
  public static ItemProfitOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup so that, when a break exits the block, it still holds
    // the ID whose view was null.
    missingId: {
      id = R.id.ivCopyLogo;
      ImageView ivCopyLogo = rootView.findViewById(id);
      if (ivCopyLogo == null) {
        break missingId;
      }

      id = R.id.tvExchangeDate;
      TextView tvExchangeDate = rootView.findViewById(id);
      if (tvExchangeDate == null) {
        break missingId;
      }

      id = R.id.tvExchangeTitle;
      TextView tvExchangeTitle = rootView.findViewById(id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tvFlowerNum;
      TextView tvFlowerNum = rootView.findViewById(id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvFlowerTitle;
      TextView tvFlowerTitle = rootView.findViewById(id);
      if (tvFlowerTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendName;
      TextView tvFriendName = rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tvFriendTitle;
      TextView tvFriendTitle = rootView.findViewById(id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTypeName;
      TextView tvProductTypeName = rootView.findViewById(id);
      if (tvProductTypeName == null) {
        break missingId;
      }

      id = R.id.tvProductTypeTitle;
      TextView tvProductTypeTitle = rootView.findViewById(id);
      if (tvProductTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvProfitTitle;
      TextView tvProfitTitle = rootView.findViewById(id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means all fifteen views were found.
      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemProfitOrderBinding((LinearLayout) rootView, ivCopyLogo, tvExchangeDate,
          tvExchangeTitle, tvFlowerNum, tvFlowerTitle, tvFriendName, tvFriendTitle, tvOrderNumber,
          tvProductPrice, tvProductTypeName, tvProductTypeTitle, tvProfitTitle, tvTypeName,
          tvTypeTitle, vDivider);
    }
    // Example: if only the view with ID tvFriendName were absent, the first five lookups would
    // succeed, the sixth would break, and the message would end with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
