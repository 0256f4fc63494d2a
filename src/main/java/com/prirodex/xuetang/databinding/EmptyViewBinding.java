/*
 * Binds the empty_view layout, a LinearLayout holding an image, a subtitle and a title. inflate
 * builds the tree and passes it to bind, which resolves the three children by ID and throws on the
 * first absent one, so callers either get every reference or an exception.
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

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyViewIv;

  @NonNull
  public final TextView emptyViewSubTitle;

  @NonNull
  public final TextView emptyViewTitle;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyViewIv,
      @NonNull TextView emptyViewSubTitle, @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewIv = emptyViewIv;
    this.emptyViewSubTitle = emptyViewSubTitle;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; addView below does the
    // attaching, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are snake case (empty_view_iv and the others), which is the form that appears in a
      // failure message.
      id = R.id.empty_view_iv;
      ImageView emptyViewIv = rootView.findViewById(id);
      if (emptyViewIv == null) {
        break missingId;
      }

      id = R.id.empty_view_sub_title;
      TextView emptyViewSubTitle = rootView.findViewById(id);
      if (emptyViewSubTitle == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookups; a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new EmptyViewBinding((LinearLayout) rootView, emptyViewIv, emptyViewSubTitle,
          emptyViewTitle);
    }
    // Example: with empty_view_sub_title absent, id holds R.id.empty_view_sub_title and
    // empty_view_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
