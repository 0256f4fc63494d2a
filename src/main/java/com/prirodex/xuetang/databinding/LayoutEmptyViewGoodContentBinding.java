/*
 * Holds typed references to the views of the layout_empty_view_good_content layout, which has
 * separate title and description TextViews beside a button text and an image. inflate builds the
 * tree and passes it to bind, which resolves four children in a fixed order and throws on the
 * first absent one. The root itself is stored as both rootView and emptyView.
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

public final class LayoutEmptyViewGoodContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewButton;

  @NonNull
  public final TextView emptyViewDesc;

  @NonNull
  public final TextView emptyViewTitle;

  @NonNull
  public final ImageView ivEmpty;

  private LayoutEmptyViewGoodContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull TextView emptyViewButton,
      @NonNull TextView emptyViewDesc, @NonNull TextView emptyViewTitle,
      @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewButton = emptyViewButton;
    this.emptyViewDesc = emptyViewDesc;
    this.emptyViewTitle = emptyViewTitle;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewGoodContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater creates no layout params for the root until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewGoodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view_good_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewGoodContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      RelativeLayout emptyView = (RelativeLayout) rootView;

      // Lookups run in this order, so when several children are missing only the first is
      // reported, empty_view_button before empty_view_desc and so on.
      id = R.id.empty_view_button;
      TextView emptyViewButton = rootView.findViewById(id);
      if (emptyViewButton == null) {
        break missingId;
      }

      id = R.id.empty_view_desc;
      TextView emptyViewDesc = rootView.findViewById(id);
      if (emptyViewDesc == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyViewGoodContentBinding((RelativeLayout) rootView, emptyView,
          emptyViewButton, emptyViewDesc, emptyViewTitle, ivEmpty);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id, such
    // as its empty_view_title entry, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
