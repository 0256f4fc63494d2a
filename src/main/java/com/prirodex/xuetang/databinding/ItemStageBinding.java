/*
 * Wraps the item_stage layout: a LinearLayout root holding another LinearLayout and a TextView.
 * inflate builds the tree and passes it to bind, which finds both children by ID. bind throws a
 * NullPointerException naming the first missing ID, so a returned holder never has an absent
 * field.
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

public final class ItemStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a LinearLayout so callers can add or remove child views in it directly.
   */
  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final TextView tvParentName;

  private ItemStageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChildren,
      @NonNull TextView tvParentName) {
    this.rootView = rootView;
    this.llChildren = llChildren;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned detached but laid out for parent. With true
    // it is added just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are camelCase, so the layout must declare them with exactly the same spelling.
      id = R.id.llChildren;
      LinearLayout llChildren = (LinearLayout) rootView.findViewById(id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = (TextView) rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStageBinding((LinearLayout) rootView, llChildren, tvParentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
