/*
 * Binds the header_public_account_list layout, whose RelativeLayout root is itself the top-menu
 * container, to typed fields for a left image and right and title texts. inflate produces the root
 * and hands it to bind, which looks up three children by id and stops with a NullPointerException
 * that names the first one missing.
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

public final class HeaderPublicAccountListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout layoutTopmenu;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final TextView topMenuTitle;

  private HeaderPublicAccountListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTopmenu, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuRight, @NonNull TextView topMenuTitle) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuTitle = topMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPublicAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must place getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPublicAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params; attachToParent true with a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_public_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPublicAccountListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with ClassCastException
      // before any child is searched.
      RelativeLayout layoutTopmenu = (RelativeLayout) rootView;

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      TextView topMenuRight = rootView.findViewById(id);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      return new HeaderPublicAccountListBinding((RelativeLayout) rootView, layoutTopmenu,
          topMenuLeft, topMenuRight, topMenuTitle);
    }
    // Reached only through a break; id holds the first of the three ids whose lookup returned
    // null, for example R.id.top_menu_right if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
