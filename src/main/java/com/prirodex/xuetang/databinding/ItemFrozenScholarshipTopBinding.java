/*
 * Binds the item_frozen_scholarship_top layout, a LinearLayout root, to its single required
 * TextView. Both inflate overloads end in bind, which throws if that view is absent.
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

public final class ItemFrozenScholarshipTopBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFrozenScholarMoney;

  private ItemFrozenScholarshipTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFrozenScholarMoney) {
    this.rootView = rootView;
    this.tvFrozenScholarMoney = tvFrozenScholarMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrozenScholarshipTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrozenScholarshipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_frozen_scholarship_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrozenScholarshipTopBinding bind(@NonNull View rootView) {
    // With a single required view, the check and the throw sit inline instead of in a labeled
    // block.
    int id = R.id.tvFrozenScholarMoney;
    TextView tvFrozenScholarMoney = rootView.findViewById(id);
    if (tvFrozenScholarMoney == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root; another type throws ClassCastException.
    return new ItemFrozenScholarshipTopBinding((LinearLayout) rootView, tvFrozenScholarMoney);
  }
}
