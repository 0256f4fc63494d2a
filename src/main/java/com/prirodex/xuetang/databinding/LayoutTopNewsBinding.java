/*
 * Exposes the views of a top-news section: a LinearLayout root, a title ImageView and a
 * RecyclerView for the content. inflate turns the layout resource into views and hands the root to
 * bind. bind checks that both children exist before constructing the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutTopNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvTopNewsContent;

  private LayoutTopNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvTopNewsContent) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rvTopNewsContent = rvTopNewsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the layout root. When attachToParent is true,
    // it is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivTitle is checked first, so if both views are missing the error names ivTitle.
      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvTopNewsContent;
      RecyclerView rvTopNewsContent = rootView.findViewById(id);
      if (rvTopNewsContent == null) {
        break missingId;
      }

      // The RecyclerView is only referenced here. This class sets no adapter or layout manager on
      // it.
      return new LayoutTopNewsBinding((LinearLayout) rootView, ivTitle, rvTopNewsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
