/*
 * Binds the popup_ranklist layout: a FrameLayout root holding a CardView and a RecyclerView. Both
 * inflate overloads end in bind, which finds each view by ID and builds the holder only if all are
 * present, so every field is non-null.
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

/**
 * 排行榜
 */
public final class PopupRanklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final RecyclerView rvContent;

  private PopupRanklistBinding(@NonNull FrameLayout rootView, @NonNull CardView cvContent,
      @NonNull RecyclerView rvContent) {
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
  public static PopupRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRanklistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID.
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

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PopupRanklistBinding((FrameLayout) rootView, cvContent, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
