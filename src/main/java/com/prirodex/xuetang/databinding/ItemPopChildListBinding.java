/*
 * Binds the item_pop_child_list layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and passes its root to bind, which finds the header image, name text and divider
 * by ID and throws on the first one that is absent.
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

public final class ItemPopChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivChildHeader;

  @NonNull
  public final TextView tvChildName;

  /**
   * The divider is kept as a plain View, so only generic View operations such as visibility apply
   * to it without a cast.
   */
  @NonNull
  public final View vDivider;

  private ItemPopChildListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivChildHeader, @NonNull TextView tvChildName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.rivChildHeader = rivChildHeader;
    this.tvChildName = tvChildName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent only supplies layout parameters, and attachment happens below.
    View root = inflater.inflate(R.layout.item_pop_child_list, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopChildListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order header, name, divider. For example, a missing _vDivider is reported
    // only after rivChildHeader and _tvChildName have both been found.
    missingId: {
      id = R.id.rivChildHeader;
      RoundedImageView rivChildHeader = rootView.findViewById(id);
      if (rivChildHeader == null) {
        break missingId;
      }

      id = R.id._tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id._vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemPopChildListBinding((LinearLayout) rootView, rivChildHeader, tvChildName,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
