/*
 * Wraps the item_tab_layout_main_pager layout: a FrameLayout root holding an ImageView, a
 * GradientTextView and a plain TextView. inflate creates the tree and delegates to bind. bind
 * looks the three children up by ID and either returns a holder with all of them set or throws
 * naming the first ID not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.GradientTextView;

public final class ItemTabLayoutMainPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  /**
   * Must be a GradientTextView in the layout; a plain TextView under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final GradientTextView tvTabName;

  /**
   * A separate TextView from tvTabName, so the two labels can be shown or styled independently.
   */
  @NonNull
  public final TextView tvTabNameSelect;

  private ItemTabLayoutMainPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTabIcon, @NonNull GradientTextView tvTabName,
      @NonNull TextView tvTabNameSelect) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
    this.tvTabNameSelect = tvTabNameSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; attachToParent only controls the addView that follows,
    // and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tab_layout_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutMainPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTabIcon;
      ImageView ivTabIcon = (ImageView) rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      GradientTextView tvTabName = (GradientTextView) rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching here means ivTabIcon and tvTabName were both found.
      id = R.id.tvTabNameSelect;
      TextView tvTabNameSelect = (TextView) rootView.findViewById(id);
      if (tvTabNameSelect == null) {
        break missingId;
      }

      // Root cast expects a FrameLayout; every child reference passed in is non-null by this
      // point.
      return new ItemTabLayoutMainPagerBinding((FrameLayout) rootView, ivTabIcon, tvTabName,
          tvTabNameSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
