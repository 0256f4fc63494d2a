/*
 * Maps the eleven views of the dialog_select_price layout onto final fields: three ImageViews,
 * three LinearLayouts and five TextViews under a LinearLayout root. inflate builds the tree and
 * hands it to bind. bind checks the ids in alphabetical field order and returns an instance only
 * when none is null. The numbered fields are separate members, not an array, so code that treats
 * them by index has to map each number to its field by hand.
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

public final class DialogSelectPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivPrice1, llFirst1 and tvPrice1 share suffix 1, as do the 2 and 3 sets; the binding ties
   * nothing between them beyond the names.
   */
  @NonNull
  public final ImageView ivPrice1;

  @NonNull
  public final ImageView ivPrice2;

  @NonNull
  public final ImageView ivPrice3;

  @NonNull
  public final LinearLayout llFirst1;

  @NonNull
  public final LinearLayout llFirst2;

  @NonNull
  public final LinearLayout llFirst3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  /**
   * Several parameters share a type, so positional mistakes still compile: swapping tvCancel and
   * tvConfirm in bind's call would wire each field to the other view.
   */
  private DialogSelectPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrice1,
      @NonNull ImageView ivPrice2, @NonNull ImageView ivPrice3, @NonNull LinearLayout llFirst1,
      @NonNull LinearLayout llFirst2, @NonNull LinearLayout llFirst3, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice3) {
    this.rootView = rootView;
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.ivPrice3 = ivPrice3;
    this.llFirst1 = llFirst1;
    this.llFirst2 = llFirst2;
    this.llFirst3 = llFirst3;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies the root's layout params even though attachToParent is
    // false here; only the addView below attaches the root.
    View root = inflater.inflate(R.layout.dialog_select_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because the constructor runs only after all eleven checks, a bad layout yields one exception
    // per bind call, never a partly filled instance.
    missingId: {
      id = R.id.ivPrice1;
      ImageView ivPrice1 = rootView.findViewById(id);
      if (ivPrice1 == null) {
        break missingId;
      }

      id = R.id.ivPrice2;
      ImageView ivPrice2 = rootView.findViewById(id);
      if (ivPrice2 == null) {
        break missingId;
      }

      id = R.id.ivPrice3;
      ImageView ivPrice3 = rootView.findViewById(id);
      if (ivPrice3 == null) {
        break missingId;
      }

      id = R.id.llFirst1;
      LinearLayout llFirst1 = rootView.findViewById(id);
      if (llFirst1 == null) {
        break missingId;
      }

      id = R.id.llFirst2;
      LinearLayout llFirst2 = rootView.findViewById(id);
      if (llFirst2 == null) {
        break missingId;
      }

      id = R.id.llFirst3;
      LinearLayout llFirst3 = rootView.findViewById(id);
      if (llFirst3 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a different root type
      // throws ClassCastException at this point.
      return new DialogSelectPriceBinding((LinearLayout) rootView, ivPrice1, ivPrice2, ivPrice3,
          llFirst1, llFirst2, llFirst3, tvCancel, tvConfirm, tvPrice1, tvPrice2, tvPrice3);
    }
    // For example, if only tvPrice2 is absent, nine checks pass, id holds R.id.tvPrice2, and
    // tvPrice3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
