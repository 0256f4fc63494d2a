/*
 * Binds the header_public_transparent_black layout, whose RelativeLayout root is reused as the
 * top-menu field, to typed fields for a left image, a right text, a right image, a second right
 * text and a title text. Callers get a binding from inflate, which inflates the layout and
 * optionally adds it to a parent, or from bind on an already inflated root. bind looks up the five
 * children by id in fixed order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class HeaderPublicTransparentBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout layoutTopmenu;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  /**
   * Kept apart from topMenuRight: the two text fields come from distinct ids, top_menu_right_tv
   * and top_menu_right.
   */
  @NonNull
  public final TextView topMenuRightTv;

  @NonNull
  public final TextView topMenuTitle;

  /**
   * Private and reached only from bind after all five lookups succeed, so every argument is
   * non-null.
   */
  private HeaderPublicTransparentBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTopmenu, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuRight, @NonNull ImageView topMenuRightImg,
      @NonNull TextView topMenuRightTv, @NonNull TextView topMenuTitle) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.topMenuRightTv = topMenuRightTv;
    this.topMenuTitle = topMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPublicTransparentBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPublicTransparentBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView that follows is the only attach and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_public_transparent_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there, because the add happens first.
    return bind(root);
  }

  @NonNull
  public static HeaderPublicTransparentBlackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before the lookups, so a root of the wrong type fails with ClassCastException rather
      // than the missing-view message.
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

      // Each lookup sets id first, so a null result leaves id at the view that was absent; missing
      // only top_menu_right_tv gives a message naming that id.
      id = R.id.top_menu_right_tv;
      TextView topMenuRightTv = rootView.findViewById(id);
      if (topMenuRightTv == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      return new HeaderPublicTransparentBlackBinding((RelativeLayout) rootView, layoutTopmenu,
          topMenuLeft, topMenuRight, topMenuRightImg, topMenuRightTv, topMenuTitle);
    }
    // Runs only after a break out of the block; getResourceName turns id into the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
