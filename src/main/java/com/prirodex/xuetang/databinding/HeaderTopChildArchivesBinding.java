/*
 * Wraps the header_top_child_archives layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind resolves each required child by ID and then either constructs
 * the binding or throws, naming the first absent ID. Because the root doubles as layoutTopmenu,
 * that field and getRoot return the same LinearLayout.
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

public final class HeaderTopChildArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root, cast to LinearLayout, for both
   * arguments.
   */
  @NonNull
  public final LinearLayout layoutTopmenu;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView tvLookPdf;

  @NonNull
  public final View vStatusBarSpace;

  private HeaderTopChildArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopmenu, @NonNull ImageView topMenuLeft,
      @NonNull TextView tvLookPdf, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.topMenuLeft = topMenuLeft;
    this.tvLookPdf = tvLookPdf;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopChildArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopChildArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root out
    // of the tree until the addView below; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.header_top_child_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopChildArchivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID exception.
      LinearLayout layoutTopmenu = (LinearLayout) rootView;

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.tvLookPdf;
      TextView tvLookPdf = rootView.findViewById(id);
      if (tvLookPdf == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      return new HeaderTopChildArchivesBinding((LinearLayout) rootView, layoutTopmenu, topMenuLeft,
          tvLookPdf, vStatusBarSpace);
    }
    // id still holds the last ID assigned before the break, so the message names the first absent
    // view in lookup order, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
