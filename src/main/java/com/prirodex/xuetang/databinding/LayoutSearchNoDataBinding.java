/*
 * Binds the layout_search_no_data layout, a LinearLayout root with two TextViews, tv_tips and
 * tv_tips_others, so callers can set them without repeated lookups. Both inflate overloads end in
 * bind, which also works on an already-inflated tree.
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

public final class LayoutSearchNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsOthers;

  private LayoutSearchNoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips,
      @NonNull TextView tvTipsOthers) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.tvTipsOthers = tvTipsOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root is returned detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Checked after tv_tips, so if both views are missing the exception names tv_tips.
      id = R.id.tv_tips_others;
      TextView tvTipsOthers = rootView.findViewById(id);
      if (tvTipsOthers == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new LayoutSearchNoDataBinding((LinearLayout) rootView, tvTips, tvTipsOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
