/*
 * Binds the dialog_scroll_close layout, whose root is itself a ScrollCloseLayout holding a
 * container FrameLayout, a close ImageView, a title LinearLayout, a NestedScrollView and three
 * TextViews. inflate builds the tree and bind resolves the children, throwing a
 * NullPointerException for the first missing one. The root is exposed twice, through getRoot and
 * through scrollCloseView, and both refer to the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ScrollCloseLayout;

/**
 * The constructor is private, so callers reach an instance only through inflate or bind.
 */
public final class DialogScrollCloseBinding implements ViewBinding {
  /**
   * Holds the same object as scrollCloseView, because bind passes the root for both.
   */
  @NonNull
  private final ScrollCloseLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsvFirstView;

  /**
   * Never found by id: it is the root view cast to ScrollCloseLayout.
   */
  @NonNull
  public final ScrollCloseLayout scrollCloseView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleDesc;

  private DialogScrollCloseBinding(@NonNull ScrollCloseLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivClose, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nsvFirstView, @NonNull ScrollCloseLayout scrollCloseView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.nsvFirstView = nsvFirstView;
    this.scrollCloseView = scrollCloseView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ScrollCloseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the ScrollCloseLayout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.dialog_scroll_close, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsvFirstView;
      NestedScrollView nsvFirstView = rootView.findViewById(id);
      if (nsvFirstView == null) {
        break missingId;
      }

      // The root is reused as scrollCloseView with no lookup or null check. The cast runs before
      // the three title lookups, so a root of another type throws ClassCastException even when a
      // title view is also missing.
      ScrollCloseLayout scrollCloseView = (ScrollCloseLayout) rootView;

      // The title ids come from the app's R class, and findViewById searches the root and
      // everything below it.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      TextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as scrollCloseView.
      return new DialogScrollCloseBinding((ScrollCloseLayout) rootView, flContainer, ivClose,
          llTitle, nsvFirstView, scrollCloseView, tvTitle, tvTitle2, tvTitleDesc);
    }
    // Gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
