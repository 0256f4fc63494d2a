/*
 * Binds popup_window_other_list_layout: a FrameLayout root with a CardView and a RecyclerView.
 * This is the same view set the rank-list binding exposes, but from a different layout resource.
 * bind finds both views by ID and throws naming the first missing one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopupWindowOtherListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final RecyclerView rvContent;

  private PopupWindowOtherListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvContent, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowOtherListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowOtherListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the rank-list binding's inflate; the IDs cvContent
    // and rv_content are shared.
    View root = inflater.inflate(R.layout.popup_window_other_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowOtherListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvContent;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a binding built on a view of any other type throws here.
      return new PopupWindowOtherListLayoutBinding((FrameLayout) rootView, cvContent, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
