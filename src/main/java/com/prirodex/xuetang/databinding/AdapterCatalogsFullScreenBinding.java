/*
 * Gives typed access to the ivPlayState image and the tvTitle text of the
 * adapter_catalogs_full_screen layout, which sits under a LinearLayout root. bind checks
 * ivPlayState first and tvTitle second. It builds the binding only when both exist, and otherwise
 * throws with the first missing id.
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

public final class AdapterCatalogsFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final TextView tvTitle;

  private AdapterCatalogsFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlayState = ivPlayState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCatalogsFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCatalogsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.adapter_catalogs_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCatalogsFullScreenBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivPlayState;
      ImageView ivPlayState = rootView.findViewById(id);
      if (ivPlayState == null) {
        // Breaks with id still set to R.id.ivPlayState, so tvTitle is never looked up when this
        // view is absent.
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterCatalogsFullScreenBinding((LinearLayout) rootView, ivPlayState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
