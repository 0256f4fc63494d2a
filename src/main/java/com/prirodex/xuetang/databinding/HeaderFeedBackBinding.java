/*
 * Binds the header_feed_back layout, a LinearLayout root holding a top menu with left, title and
 * right views plus a plain View under vStatusBarSpace. Both inflate overloads end in bind. bind
 * reuses the root as layoutTopmenu, looks up six children by id and throws NullPointerException
 * with the resource name of the first one not found.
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

/**
 * 反馈 标题
 */
public final class HeaderFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, so the binding exposes the root under two
   * names.
   */
  @NonNull
  public final LinearLayout layoutTopmenu;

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

  /**
   * Because this is typed as a plain View, bind accepts any view type under vStatusBarSpace
   * without a cast.
   */
  @NonNull
  public final View vStatusBarSpace;

  private HeaderFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopmenu, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuLeftTv, @NonNull TextView topMenuRight,
      @NonNull ImageView topMenuRightImg, @NonNull TextView topMenuTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.topMenuLeft = topMenuLeft;
    this.topMenuLeftTv = topMenuLeftTv;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.topMenuTitle = topMenuTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated detached and added to parent afterwards, so the returned binding
    // stays rooted at the header view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup: the root must be a LinearLayout. Since id is not yet
      // assigned, a failed cast surfaces as ClassCastException rather than the missing-view
      // message.
      LinearLayout layoutTopmenu = (LinearLayout) rootView;

      id = R.id.top_menu_left;
      ImageView topMenuLeft = (ImageView) rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      // The left side needs both an ImageView under top_menu_left and a TextView under
      // top_menu_left_tv. A layout that keeps only one of them makes bind throw.
      id = R.id.top_menu_left_tv;
      TextView topMenuLeftTv = (TextView) rootView.findViewById(id);
      if (topMenuLeftTv == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      TextView topMenuRight = (TextView) rootView.findViewById(id);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_right_img;
      ImageView topMenuRightImg = (ImageView) rootView.findViewById(id);
      if (topMenuRightImg == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = (TextView) rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      return new HeaderFeedBackBinding((LinearLayout) rootView, layoutTopmenu, topMenuLeft,
          topMenuLeftTv, topMenuRight, topMenuRightImg, topMenuTitle, vStatusBarSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
