/*
 * Binds tab_textview, a FrameLayout root holding one TextView with id tv_tab_item; inflate builds
 * the tree and bind finds that child, throwing a NullPointerException with its resource name if it
 * is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class TabTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTabItem;

  private TabTextviewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTabItem) {
    this.rootView = rootView;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root; attaching with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.tab_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup so the error path below can report it.
      id = R.id.tv_tab_item;
      TextView tvTabItem = rootView.findViewById(R.id.tv_tab_item);
      if (tvTabItem == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the child lookup, so a wrong root type surfaces as
      // ClassCastException only once the child is found.
      return new TabTextviewBinding((FrameLayout) rootView, tvTabItem);
    }
    // Reached only through the break, with id still holding tv_tab_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
