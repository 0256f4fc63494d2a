/*
 * Binds publish_data_content_has_nodata_layout: a LinearLayout root with an ImageView and two
 * TextViews. inflate hands the new root to bind, which fetches ivNoData, tvPublish and tvTips in
 * that order and throws for the first one not found. The result's fields are therefore always
 * non-null.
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

public final class PublishDataContentHasNodataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTips;

  private PublishDataContentHasNodataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull TextView tvPublish, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvPublish = tvPublish;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDataContentHasNodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDataContentHasNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added to parent below only when asked, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.publish_data_content_has_nodata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDataContentHasNodataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // Skipped if ivNoData was missing, since the break leaves the block at once.
      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new PublishDataContentHasNodataLayoutBinding((LinearLayout) rootView, ivNoData,
          tvPublish, tvTips);
    }
    // id still holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
