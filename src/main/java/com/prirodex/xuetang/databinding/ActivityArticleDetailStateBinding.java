/*
 * Wraps the layout R.layout.activity_article_detail_state and holds its six child views plus the
 * LinearLayout root. inflate creates the view tree and hands it to bind; bind can also be called
 * alone on an existing tree. Each lookup must succeed before the constructor runs, so every field
 * is set exactly once and never null.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityArticleDetailStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStateLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, after each view was checked.
   */
  private ActivityArticleDetailStateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivStateLogo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivStateLogo = ivStateLogo;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the attach step under this method's
    // control. The parent still shapes the root's layout parameters when it is given.
    View root = inflater.inflate(R.layout.activity_article_detail_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.flTopBar;
      // findViewById searches the root and all its descendants. If an id occurs twice in the tree,
      // only the first match found is kept.
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStateLogo;
      ImageView ivStateLogo = rootView.findViewById(id);
      if (ivStateLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Only reachable when all six lookups returned non-null views, so the constructor never
      // receives null.
      return new ActivityArticleDetailStateBinding((LinearLayout) rootView, flTopBar, ivBack,
          ivStateLogo, tvTitle, tvTitle1, tvTitle2);
    }
    // getResourceName turns the raw integer id into a readable package:type/entry name for the
    // exception. A tree lacking tvTitle2 alone fails here naming tvTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
