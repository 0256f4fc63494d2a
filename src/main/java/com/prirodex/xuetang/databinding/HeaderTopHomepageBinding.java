/*
 * Wraps the header_top_homepage layout, whose root is a RelativeLayout, in a binding with one
 * typed field per required view. inflate builds the tree and delegates to bind. bind casts the
 * root, then checks six child IDs in a fixed order. It returns a binding only when all six are
 * present, and otherwise throws for the first one missing. The root is stored twice, as rootView
 * for getRoot and as the public layoutTopmenu, so both refer to one object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class HeaderTopHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Identical to rootView, since bind hands the cast root to both constructor parameters.
   */
  @NonNull
  public final RelativeLayout layoutTopmenu;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final ImageView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HeaderTopHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTopmenu, @NonNull LinearLayout llRight,
      @NonNull ImageView topMenuLeft, @NonNull ImageView topMenuRight,
      @NonNull ImageView topMenuRightImg, @NonNull TextView topMenuTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.llRight = llRight;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.topMenuTitle = topMenuTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the view through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_top_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopHomepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of any other class throws ClassCastException before any
      // child lookup.
      RelativeLayout layoutTopmenu = (RelativeLayout) rootView;

      // findViewById searches rootView and its descendants, so views with the same ID elsewhere in
      // the window are not picked up.
      id = R.id.ll_right;
      // findViewById is generic, so a view found under this ID but of another class fails here
      // with ClassCastException rather than reaching the null check.
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      ImageView topMenuRight = rootView.findViewById(id);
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

      // v_status_bar_space is only required to exist; any View subclass is accepted, because the
      // target type is plain View.
      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      return new HeaderTopHomepageBinding((RelativeLayout) rootView, layoutTopmenu, llRight,
          topMenuLeft, topMenuRight, topMenuRightImg, topMenuTitle, vStatusBarSpace);
    }
    // For example, a missing title gives "Missing required view with ID:
    // com.prirodex.xuetang:id/top_menu_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so
    // callers that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
