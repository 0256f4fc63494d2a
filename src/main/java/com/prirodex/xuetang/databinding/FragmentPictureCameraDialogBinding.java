/*
 * Binds the seven required views of the fragment_picture_camera_dialog layout, including a
 * LinearLayout, four text views and two views held as plain View. inflate inflates detached,
 * optionally adds the root to the caller's parent, and hands it to bind. bind resolves the ids in
 * a fixed order and returns a binding only when every one is found; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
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

public final class FragmentPictureCameraDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the public fields are views found within this same
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final TextView tvCacel;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraTips;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  private FragmentPictureCameraDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCamera, @NonNull TextView tvCacel, @NonNull TextView tvCamera,
      @NonNull TextView tvCameraTips, @NonNull TextView tvPicture, @NonNull View vLine,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.tvCacel = tvCacel;
    this.tvCamera = tvCamera;
    this.tvCameraTips = tvCameraTips;
    this.tvPicture = tvPicture;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureCameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached here so that the returned view is the layout root, not the parent; a true
    // flag with a null parent then throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_picture_camera_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureCameraDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      // Order fixes the reported id: with llCamera and vLine both absent, the exception names
      // llCamera.
      id = R.id.llCamera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.tvCacel;
      TextView tvCacel = rootView.findViewById(id);
      if (tvCacel == null) {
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

      // The cast of rootView throws ClassCastException if the top element of the layout is not a
      // LinearLayout.
      return new FragmentPictureCameraDialogBinding((LinearLayout) rootView, llCamera, tvCacel,
          tvCamera, tvCameraTips, tvPicture, vLine, vLine1);
    }
    // Gives e.g. "com.prirodex.xuetang:id/tvCacel" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
