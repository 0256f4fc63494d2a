/*
 * Wraps the item_shcool_image layout: a RelativeLayout root holding two RoundedImageViews and one
 * plain ImageView. The inflate overloads build the tree and delegate to bind. bind finds the three
 * children by ID, stops at the first one missing, and reports that view's resource name in a
 * NullPointerException.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemShcoolImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView, so the view carrying iv_camera in the layout must be that class or
   * a subclass, or bind's cast throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCamera;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView schoolImg;

  private ItemShcoolImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCamera, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView schoolImg) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.schoolImg = schoolImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShcoolImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShcoolImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attach is passed as false;
    // attachToParent true adds the view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shcool_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShcoolImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups decides which ID is reported when several are absent. Here iv_camera is
      // checked first, then iv_delete, then school_img.
      id = R.id.iv_camera;
      RoundedImageView ivCamera = (RoundedImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.school_img;
      RoundedImageView schoolImg = (RoundedImageView) rootView.findViewById(id);
      if (schoolImg == null) {
        break missingId;
      }

      // All three lookups are non-null at this point, so every field of the new holder is
      // populated; the root cast expects a RelativeLayout.
      return new ItemShcoolImageBinding((RelativeLayout) rootView, ivCamera, ivDelete, schoolImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
