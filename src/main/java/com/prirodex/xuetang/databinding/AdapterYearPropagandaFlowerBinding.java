/*
 * Binds the adapter_year_propaganda_flower layout, a LinearLayout holding a year label and a
 * nested RecyclerView. inflate creates the tree, optionally attaches it, and passes the root to
 * bind. bind finds both children or throws with the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterYearPropagandaFlowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list inside the item; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvYearActive;

  @NonNull
  public final TextView tvYear;

  private AdapterYearPropagandaFlowerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvYearActive, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.rvYearActive = rvYearActive;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYearPropagandaFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYearPropagandaFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is false. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_year_propaganda_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYearPropagandaFlowerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // rvYearActive is looked up first, so if both ids are absent the message names rvYearActive.
    missingId: {
      id = R.id.rvYearActive;
      RecyclerView rvYearActive = rootView.findViewById(id);
      if (rvYearActive == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new AdapterYearPropagandaFlowerBinding((LinearLayout) rootView, rvYearActive, tvYear);
    }
    // id holds whichever lookup failed, resolved here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
