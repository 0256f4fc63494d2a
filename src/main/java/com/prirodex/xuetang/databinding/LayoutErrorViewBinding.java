/*
 * Holds typed references to the three children of the layout_error_view layout under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds ivError, tvError and
 * tvErrorRelaod in that order and throws NullPointerException naming the first one absent.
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

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorRelaod;

  private LayoutErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull TextView tvError, @NonNull TextView tvErrorRelaod) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvErrorRelaod = tvErrorRelaod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs to cast, rather than the parent.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivError;
      // The unchecked cast behind findViewById's generic return fails with ClassCastException if
      // the view with this id is not an ImageView.
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorRelaod;
      TextView tvErrorRelaod = rootView.findViewById(id);
      if (tvErrorRelaod == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; every lookup above has
      // succeeded when this line runs.
      return new LayoutErrorViewBinding((LinearLayout) rootView, ivError, tvError, tvErrorRelaod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
