/*
 * Binds the item_moments_image_edit layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up six required children by ID and stores them,
 * with the ConstraintLayout root, in a new holder whose fields are all final. Callers either
 * inflate new views or bind a tree that already exists, then read the public fields; the holder
 * keeps no other state.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemMomentsImageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivReupload;

  @NonNull
  public final ImageView ivUploading;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemMomentsImageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDelete, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivReupload, @NonNull ImageView ivUploading,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivReupload = ivReupload;
    this.ivUploading = ivUploading;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with a literal false lets the inflater build layout params for that
    // parent without adding the view to it. Attaching is done separately below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moments_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsImageEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the ID
    // of the lookup just tried, so the message names the first missing view in this order. For
    // example, if iv_delete is absent, the message reports that resource name and the later views
    // are never looked up.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_reupload;
      ImageView ivReupload = rootView.findViewById(id);
      if (ivReupload == null) {
        break missingId;
      }

      id = R.id.iv_uploading;
      ImageView ivUploading = rootView.findViewById(id);
      if (ivUploading == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ItemMomentsImageEditBinding((ConstraintLayout) rootView, ivCamera, ivDelete,
          ivImage, ivReupload, ivUploading, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
