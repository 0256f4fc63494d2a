/*
 * Gives typed access to the image, tips text and publish-article text of the
 * main_page_has_nodata_layout layout, whose root is a LinearLayout. The inflate overloads build
 * the tree and call bind. bind looks up the three views in order and fails with the name of the
 * first missing one.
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

public final class MainPageHasNodataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvPublishArticle;

  @NonNull
  public final TextView tvTips;

  private MainPageHasNodataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull TextView tvPublishArticle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvPublishArticle = tvPublishArticle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageHasNodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageHasNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_page_has_nodata_layout, parent, false);
    if (attachToParent) {
      // The view is added only when asked, and a null parent with attachToParent true throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageHasNodataLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // Searched only once ivNoData is found, so a layout missing both reports ivNoData.
      id = R.id.tvPublishArticle;
      TextView tvPublishArticle = (TextView) rootView.findViewById(id);
      if (tvPublishArticle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root itself is not looked up, so it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new MainPageHasNodataLayoutBinding((LinearLayout) rootView, ivNoData,
          tvPublishArticle, tvTips);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
