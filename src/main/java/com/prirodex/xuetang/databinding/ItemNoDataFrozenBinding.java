/*
 * Binds the item_no_data_frozen layout, a LinearLayout root holding the TextView tvErrorTips, to a
 * holder; inflate creates the views, and bind looks up tvErrorTips or throws with its resource
 * name.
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

public final class ItemNoDataFrozenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID tv_error_tips, whose R.id value is shared by every layout using the same ID
   * name, such as the one bound by ItemNoDataMyAccountBinding.
   */
  @NonNull
  public final TextView tvErrorTips;

  private ItemNoDataFrozenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorTips) {
    this.rootView = rootView;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below through addView when
    // requested.
    View root = inflater.inflate(R.layout.item_no_data_frozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataFrozenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_error_tips;
      TextView tvErrorTips = rootView.findViewById(id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the root must be a LinearLayout or the cast
      // throws.
      return new ItemNoDataFrozenBinding((LinearLayout) rootView, tvErrorTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
