/*
 * Binds the header_public_transparent layout, whose RelativeLayout root is also the top-menu
 * field, to typed references for a left image, right text, right image and title text. inflate
 * builds the root, attaches it to a parent only when attachToParent is true, and passes it to
 * bind. bind searches for the four children by id in declaration order and returns a binding only
 * if every one is found; otherwise it throws a NullPointerException naming the first missing
 * resource.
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

public final class HeaderPublicTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, taken in bind by cast rather than by id lookup.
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

  /**
   * bind is the only caller and passes only views it has checked for null.
   */
  private HeaderPublicTransparentBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderPublicTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller is responsible
    // for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPublicTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root because false is passed; when attachToParent is true
    // the code adds it itself, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.header_public_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPublicTransparentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // lookup.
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

      // As in each step, a null result ends the block with id left at this value, so a layout
      // without top_menu_right_img is reported by that name.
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

      return new HeaderPublicTransparentBinding((RelativeLayout) rootView, layoutTopmenu,
          topMenuLeft, topMenuRight, topMenuRightImg, topMenuTitle);
    }
    // Only reached after a break, so id is never left unassigned here, and getResourceName gives
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
