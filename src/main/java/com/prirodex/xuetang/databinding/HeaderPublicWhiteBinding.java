/*
 * Gives typed access to the header_public_white layout: the root RelativeLayout plus five children
 * found by ID. inflate creates the layout and hands its root to bind. bind resolves each child in
 * a fixed order and fails fast with the resource name of the first one missing. Calling bind alone
 * suits a view tree that already exists.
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

public final class HeaderPublicWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root itself, so this and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutTopmenu;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuLeftTv;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  @NonNull
  public final TextView topMenuTitle;

  private HeaderPublicWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTopmenu, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuLeftTv, @NonNull TextView topMenuRight,
      @NonNull ImageView topMenuRightImg, @NonNull TextView topMenuTitle) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.topMenuLeft = topMenuLeft;
    this.topMenuLeftTv = topMenuLeftTv;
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
  public static HeaderPublicWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException. In every
   * other case the returned binding is built from the inflated root, not from the parent.
   */
  @NonNull
  public static HeaderPublicWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_public_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPublicWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to one error path. Because id is reassigned before each search, on
    // exit it names the view that was absent; for example, a layout lacking top_menu_left_tv stops
    // here with that ID even if later views also exist.
    missingId: {
      RelativeLayout layoutTopmenu = (RelativeLayout) rootView;

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_left_tv;
      TextView topMenuLeftTv = rootView.findViewById(id);
      if (topMenuLeftTv == null) {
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

      return new HeaderPublicWhiteBinding((RelativeLayout) rootView, layoutTopmenu, topMenuLeft,
          topMenuLeftTv, topMenuRight, topMenuRightImg, topMenuTitle);
    }
    // Looks up the readable name for the message only on failure, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
