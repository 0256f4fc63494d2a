/*
 * Wraps the inflated rank empty-state layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout detached, add it to the
 * parent when asked, then pass the root to bind. bind resolves the single child by ID and builds
 * the immutable binding, and a missing child ends in a NullPointerException naming that ID.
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

public final class LayoutParentRankEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout as rootView, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView tvTipContent;

  private LayoutParentRankEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentRankEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentRankEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply the root's layout
    // params without adding the root, so the add below happens only when requested.
    View root = inflater.inflate(R.layout.layout_parent_rank_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentRankEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout emptyView = (RelativeLayout) rootView;

    int id;
    // id holds the ID most recently looked up, so a break out of this block leaves it on the view
    // that was absent.
    missingId: {
      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(R.id.tv_tip_content);
      if (tvTipContent == null) {
        break missingId;
      }

      return new LayoutParentRankEmptyViewBinding((RelativeLayout) rootView, emptyView,
          tvTipContent);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
