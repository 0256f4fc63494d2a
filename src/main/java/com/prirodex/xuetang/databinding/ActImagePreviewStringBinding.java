/*
 * Binds the act_image_preview_string layout: a ConstraintLayout root with a Banner from
 * com.youth.banner and an ImageButton. bind requires both children, checking banner_previews first
 * and then ibtn_back. It returns a binding only when both are present; otherwise it throws, naming
 * the first missing ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.youth.banner.Banner;

public final class ActImagePreviewStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerPreviews;

  @NonNull
  public final ImageButton ibtnBack;

  private ActImagePreviewStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerPreviews, @NonNull ImageButton ibtnBack) {
    this.rootView = rootView;
    this.bannerPreviews = bannerPreviews;
    this.ibtnBack = ibtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImagePreviewStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImagePreviewStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_image_preview_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImagePreviewStringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The element with this ID must be a Banner or a subclass. Any other view class makes this
      // assignment throw ClassCastException before the null check runs.
      id = R.id.banner_previews;
      Banner bannerPreviews = rootView.findViewById(id);
      if (bannerPreviews == null) {
        break missingId;
      }

      // Checked after the banner, so a layout missing both views reports only banner_previews.
      id = R.id.ibtn_back;
      ImageButton ibtnBack = rootView.findViewById(id);
      if (ibtnBack == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type surfaces as
      // ClassCastException only after both children were found.
      return new ActImagePreviewStringBinding((ConstraintLayout) rootView, bannerPreviews, ibtnBack);
    }
    // On a missing view, id holds that view's ID. For example, a missing ibtn_back gives a message
    // ending in id/ibtn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
