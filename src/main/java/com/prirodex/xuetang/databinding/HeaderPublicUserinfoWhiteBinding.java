/*
 * Wraps the header_public_userinfo_white layout so callers reach its top-menu views through typed
 * fields instead of repeated findViewById calls. Both inflate methods create the layout and pass
 * its root to bind, which looks up each required child by resource ID and builds the holder. bind
 * can also be called on a tree that is already inflated. If a child is missing, construction stops
 * with an exception naming the first absent ID.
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

public final class HeaderPublicUserinfoWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout layoutTopmenu;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  @NonNull
  public final TextView topMenuTitle;

  private HeaderPublicUserinfoWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTopmenu, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuRight, @NonNull ImageView topMenuRightImg,
      @NonNull TextView topMenuTitle) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.topMenuTitle = topMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPublicUserinfoWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root by hand. A true attachToParent therefore needs a non-null parent, and the binding
   * always wraps the inflated root, never the parent.
   */
  @NonNull
  public static HeaderPublicUserinfoWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_public_userinfo_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPublicUserinfoWhiteBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so breaking out of this block leaves it holding the ID
    // that was not found. Checks run in a fixed order, so only the first missing view is reported.
    missingId: {
      // The cast throws ClassCastException rather than the missing-ID error if the root is not a
      // RelativeLayout.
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

      id = R.id.top_menu_right_img;
      ImageView topMenuRightImg = rootView.findViewById(id);
      if (topMenuRightImg == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      return new HeaderPublicUserinfoWhiteBinding((RelativeLayout) rootView, layoutTopmenu,
          topMenuLeft, topMenuRight, topMenuRightImg, topMenuTitle);
    }
    // The numeric ID becomes its package:type/entry name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
