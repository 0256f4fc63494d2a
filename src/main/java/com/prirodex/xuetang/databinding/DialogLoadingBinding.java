/*
 * Binds dialog_loading, whose RelativeLayout root contains an ImageView and a TextView. bind finds
 * both by id, and inflate only creates the tree before handing it to bind, so both paths end in
 * the same checks.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain ImageView rather than a progress widget; this binding only exposes it.
   */
  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final TextView text;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView progressbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // When attachToParent is true, parent must be non-null; addView without an index puts the root
    // after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only once both lookups have succeeded. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, progressbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
