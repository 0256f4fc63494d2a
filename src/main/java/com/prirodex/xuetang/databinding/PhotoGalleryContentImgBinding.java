/*
 * Gives typed access to the three views of the photo_gallery_content_img layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * each id and either builds the immutable holder or throws with the name of the first id that is
 * missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PhotoGalleryContentImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivSelectedState;

  @NonNull
  public final TextView tvPhotoTime;

  private PhotoGalleryContentImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivSelectedState,
      @NonNull TextView tvPhotoTime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivSelectedState = ivSelectedState;
    this.tvPhotoTime = tvPhotoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryContentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static PhotoGalleryContentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_gallery_content_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryContentImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivContent, iv_selectedState, tvPhotoTime, and id holds the last one
    // tried. If only iv_selectedState is missing, the message ends in ":id/iv_selectedState".
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_selectedState;
      ImageView ivSelectedState = rootView.findViewById(id);
      if (ivSelectedState == null) {
        break missingId;
      }

      id = R.id.tvPhotoTime;
      TextView tvPhotoTime = rootView.findViewById(id);
      if (tvPhotoTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; another root
      // type throws ClassCastException here.
      return new PhotoGalleryContentImgBinding((ConstraintLayout) rootView, ivContent,
          ivSelectedState, tvPhotoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
