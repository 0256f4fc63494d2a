/*
 * Binds a LinearLayout item that exposes a single ImageView found by id. The inflate overloads
 * load the layout and pass the root to bind. bind returns a binding only if ivTitleTips exists at
 * or below the root, and otherwise throws naming that id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemTypeTitleTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleTips;

  private ItemTypeTitleTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleTips) {
    this.rootView = rootView;
    this.ivTitleTips = ivTitleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTitleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTitleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_type_title_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTitleTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With only one lookup, the only id this block can leave behind is R.id.ivTitleTips, so that
    // is the id the error names.
    missingId: {
      id = R.id.ivTitleTips;
      ImageView ivTitleTips = rootView.findViewById(id);
      if (ivTitleTips == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTypeTitleTipsBinding((LinearLayout) rootView, ivTitleTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
