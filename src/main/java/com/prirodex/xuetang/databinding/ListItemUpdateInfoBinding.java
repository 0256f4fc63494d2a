/*
 * Gives typed access to the tvDec and tvTitle views of the list_item_update_info layout. The
 * inflate overloads build the tree and delegate to bind, which requires both views and wraps them
 * with the RelativeLayout root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ListItemUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  private ListItemUpdateInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDec,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent: the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUpdateInfoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names tvDec.
      id = R.id.tvDec;
      TextView tvDec = (TextView) rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is reused as is, so it must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ListItemUpdateInfoBinding((RelativeLayout) rootView, tvDec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type whichever view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
