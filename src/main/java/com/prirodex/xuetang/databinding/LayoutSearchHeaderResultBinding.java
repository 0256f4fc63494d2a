/*
 * Binds the layout_search_header_result layout, a LinearLayout root holding a divider View and a
 * result TextView, for typed access. inflate builds the tree and hands it to bind, which resolves
 * both ids and either returns a binding or throws with the missing id's name.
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

public final class LayoutSearchHeaderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvResult;

  private LayoutSearchHeaderResultBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHeaderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHeaderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params derived from parent apply. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_search_header_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHeaderResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This id is read from the com.warkiz.widget R class rather than the app's R. The lookup
      // succeeds only if a view in the tree carries that integer id.
      id = com.warkiz.widget.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // both lookups pass.
      return new LayoutSearchHeaderResultBinding((LinearLayout) rootView, divider, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
