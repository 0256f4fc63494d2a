/*
 * Binds the popup_modify_avatar layout, whose root is a FrameLayout, to typed references for a
 * TextView, three LinearLayouts and the root itself. inflate delegates to bind, which checks four
 * IDs in order, reuses the root as layoutRoot, and throws on the first missing ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopupModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final LinearLayout layoutContain;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout llyCamera;

  @NonNull
  public final LinearLayout llyGallery;

  private PopupModifyAvatarBinding(@NonNull FrameLayout rootView, @NonNull TextView ivCancel,
      @NonNull LinearLayout layoutContain, @NonNull FrameLayout layoutRoot,
      @NonNull LinearLayout llyCamera, @NonNull LinearLayout llyGallery) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.llyCamera = llyCamera;
    this.llyGallery = llyGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attachment happens by hand and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_modify_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupModifyAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This ID comes from a library's R class rather than the app's own, and the same constant is
      // what getResourceName reports if the lookup fails.
      id = com.aliyun.vodplayer.R.id.ivCancel;
      TextView ivCancel = rootView.findViewById(com.aliyun.vodplayer.R.id.ivCancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_contain;
      LinearLayout layoutContain = rootView.findViewById(R.id.layout_contain);
      if (layoutContain == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, not a searched child, so it needs no null check and is
      // the same object getRoot returns; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.lly_camera;
      LinearLayout llyCamera = rootView.findViewById(R.id.lly_camera);
      if (llyCamera == null) {
        break missingId;
      }

      id = R.id.lly_gallery;
      LinearLayout llyGallery = rootView.findViewById(R.id.lly_gallery);
      if (llyGallery == null) {
        break missingId;
      }

      return new PopupModifyAvatarBinding((FrameLayout) rootView, ivCancel, layoutContain,
          layoutRoot, llyCamera, llyGallery);
    }
    // If lly_gallery alone is missing, id holds R.id.lly_gallery, set after the layoutRoot step,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
