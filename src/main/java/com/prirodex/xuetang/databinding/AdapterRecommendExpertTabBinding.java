/*
 * Binds the recommend-expert tab layout, a LinearLayout root holding a CircleImageView and a text
 * view. Inflation builds the tree and passes its root to bind. bind resolves both children by ID
 * and throws a NullPointerException with the resource name of the first one it cannot find.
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
import com.prirodex.xuetang.common.view.CircleImageView;

public final class AdapterRecommendExpertTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivTab;

  @NonNull
  public final TextView tvTabContent;

  private AdapterRecommendExpertTabBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivTab, @NonNull TextView tvTabContent) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTabContent = tvTabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendExpertTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendExpertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below. The inflater always gets false, so it
    // returns the new root, not the parent.
    View root = inflater.inflate(R.layout.adapter_recommend_expert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendExpertTabBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, which becomes the missing one when a break exits the
    // labeled block.
    int id;
    missingId: {
      id = R.id.ivTab;
      CircleImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTabContent;
      TextView tvTabContent = rootView.findViewById(id);
      if (tvTabContent == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. The root cast expects a LinearLayout.
      return new AdapterRecommendExpertTabBinding((LinearLayout) rootView, ivTab, tvTabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
