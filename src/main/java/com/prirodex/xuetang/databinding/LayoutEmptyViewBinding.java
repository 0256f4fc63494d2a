/*
 * Holds typed references to the views of the layout_empty_view layout. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each required child and stops with an
 * exception at the first missing one; bind also accepts a tree inflated elsewhere. The root is
 * also exposed as emptyView, so that field and getRoot return one object.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewButton;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView ivEmpty;

  private LayoutEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull TextView emptyViewButton,
      @NonNull TextView emptyViewTv, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewButton = emptyViewButton;
    this.emptyViewTv = emptyViewTv;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater create layout params for the
    // parent's type; the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.empty_view_button;
      TextView emptyViewButton = rootView.findViewById(id);
      if (emptyViewButton == null) {
        break missingId;
      }

      id = R.id.empty_view_tv;
      TextView emptyViewTv = rootView.findViewById(id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((RelativeLayout) rootView, emptyView, emptyViewButton,
          emptyViewTv, ivEmpty);
    }
    // Reached only through a break, so id holds the first lookup that came back null; a missing
    // empty_view_tv, for instance, yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
