/*
 * Binds the layout_mine_page_item layout: a LinearLayout root holding two ImageViews and two
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the four children by ID
 * in field order and builds the holder only after all are found, so the public fields are never
 * null.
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

public final class LayoutMinePageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held as a TextView; the view under this ID must be one, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivRedNumber;

  @NonNull
  public final TextView tvName;

  private LayoutMinePageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivIcon, @NonNull TextView ivRedNumber, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivIcon = ivIcon;
    this.ivRedNumber = ivRedNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is detached and carries no layout params from a container.
   */
  @NonNull
  public static LayoutMinePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params only. It must be non-null when attachToParent is true, and bind
   * then runs on the already attached root.
   */
  @NonNull
  public static LayoutMinePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinePageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // If ivIcon and tvName are both absent, the break happens while id holds ivIcon's ID, so
    // ivIcon is the name reported.
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRedNumber;
      TextView ivRedNumber = rootView.findViewById(id);
      if (ivRedNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout is found only after every
      // child lookup has passed.
      return new LayoutMinePageItemBinding((LinearLayout) rootView, ivDot, ivIcon, ivRedNumber,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
