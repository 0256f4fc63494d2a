/*
 * Holds typed references to the two text views of the photo_gallery_title layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks each child up by id and only
 * then builds the immutable holder.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PhotoGalleryTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPhotoEmpty;

  @NonNull
  public final TextView tvPhotoTitle;

  private PhotoGalleryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPhotoEmpty, @NonNull TextView tvPhotoTitle) {
    this.rootView = rootView;
    this.tvPhotoEmpty = tvPhotoEmpty;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the new root unattached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.photo_gallery_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If both views are missing, the error names tvPhotoEmpty, since it is checked first.
    missingId: {
      id = R.id.tvPhotoEmpty;
      TextView tvPhotoEmpty = rootView.findViewById(id);
      if (tvPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.tvPhotoTitle;
      TextView tvPhotoTitle = rootView.findViewById(id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      return new PhotoGalleryTitleBinding((RelativeLayout) rootView, tvPhotoEmpty, tvPhotoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
