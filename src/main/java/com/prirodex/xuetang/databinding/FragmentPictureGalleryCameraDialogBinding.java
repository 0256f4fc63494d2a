/*
 * Holds direct references to the views of the fragment_picture_gallery_camera_dialog layout, so
 * callers need no repeated findViewById calls. Both inflate overloads produce the root view and
 * hand it to bind. bind resolves the nine child views by ID in a fixed order and passes them, with
 * the root, to the private constructor. A lookup that returns null ends bind with a
 * NullPointerException that names the missing ID, so no instance ever holds a null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentPictureGalleryCameraDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so every instance comes from bind after all nine lookups have returned non-null
   * views.
   */
  private FragmentPictureGalleryCameraDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGallery, @NonNull TextView tvCamera, @NonNull TextView tvCameraTips,
      @NonNull TextView tvCancel, @NonNull TextView tvGallery, @NonNull TextView tvPicture,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.llGallery = llGallery;
    this.tvCamera = tvCamera;
    this.tvCameraTips = tvCameraTips;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvPicture = tvPicture;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureGalleryCameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureGalleryCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // rather than the inflated root that bind needs; the parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_picture_gallery_camera_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureGalleryCameraDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Each break leaves this labeled block with id still set to the lookup that failed, skipping
    // the constructor call.
    missingId: {
      id = R.id.llGallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraTips;
      TextView tvCameraTips = rootView.findViewById(id);
      if (tvCameraTips == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TextView tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPictureGalleryCameraDialogBinding((LinearLayout) rootView, llGallery,
          tvCamera, tvCameraTips, tvCancel, tvGallery, tvPicture, vLine, vLine1, vLine2);
    }
    // getResourceName returns "package:type/entry", e.g. "com.prirodex.xuetang:id/tvCamera"
    // when tvCamera is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
