/*
 * Binds the header_article_item layout, a RelativeLayout bar with a left ImageView, a title
 * TextView and ImageView, and four views on the right. bind is reached directly or from inflate.
 * It treats the root itself as layoutTopmenu, then looks up seven children by id in a fixed order
 * and throws on the first one missing. The finished binding holds the root twice, once as rootView
 * and once as layoutTopmenu.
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

public final class HeaderArticleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same RelativeLayout as rootView, so a change made through either field
   * affects one view.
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
   * bind casts the view under top_menu_right_iv to TextView, so the layout must declare a TextView
   * there or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView topMenuRightIv;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final ImageView topMenuTitleIv;

  @NonNull
  public final TextView tvMoreButtonPin;

  private HeaderArticleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTopmenu, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuRight, @NonNull ImageView topMenuRightImg,
      @NonNull TextView topMenuRightIv, @NonNull TextView topMenuTitle,
      @NonNull ImageView topMenuTitleIv, @NonNull TextView tvMoreButtonPin) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.topMenuRightIv = topMenuRightIv;
    this.topMenuTitle = topMenuTitle;
    this.topMenuTitleIv = topMenuTitleIv;
    this.tvMoreButtonPin = tvMoreButtonPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a detached inflate means the binding always wraps the header root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderArticleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is taken from the root without a lookup, so it never sets id and can never trigger
      // the missing-view error. A root that is not a RelativeLayout fails this cast before any
      // lookup runs.
      RelativeLayout layoutTopmenu = (RelativeLayout) rootView;

      id = R.id.top_menu_left;
      ImageView topMenuLeft = (ImageView) rootView.findViewById(id);
      if (topMenuLeft == null) {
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

      id = R.id.top_menu_right_iv;
      TextView topMenuRightIv = (TextView) rootView.findViewById(id);
      if (topMenuRightIv == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = (TextView) rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.top_menu_title_iv;
      ImageView topMenuTitleIv = (ImageView) rootView.findViewById(id);
      if (topMenuTitleIv == null) {
        break missingId;
      }

      id = R.id.tvMoreButtonPin;
      TextView tvMoreButtonPin = (TextView) rootView.findViewById(id);
      if (tvMoreButtonPin == null) {
        break missingId;
      }

      return new HeaderArticleItemBinding((RelativeLayout) rootView, layoutTopmenu, topMenuLeft,
          topMenuRight, topMenuRightImg, topMenuRightIv, topMenuTitle, topMenuTitleIv,
          tvMoreButtonPin);
    }
    // At this point id is the lookup that failed, so if only the title is absent it is
    // R.id.top_menu_title and the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
