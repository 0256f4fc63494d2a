/*
 * Holds direct references to the three required child views of the dialog_license layout, whose
 * root must be a LinearLayout. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or they call bind directly on a tree that is
 * already inflated. bind resolves every view once, so later access is a field read rather than a
 * lookup.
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
import com.prirodex.xuetang.common.widget.ScaleImageView;

public final class DialogLicenseBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; callers add it to a window or parent to show the views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ScaleImageView sampleImg;

  private DialogLicenseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView imgClose, @NonNull ScaleImageView sampleImg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.sampleImg = sampleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicenseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null jumps past the return, so only the first
    // missing id ends up in the message.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.sampleImg;
      ScaleImageView sampleImg = rootView.findViewById(id);
      if (sampleImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all the
      // children were found.
      return new DialogLicenseBinding((LinearLayout) rootView, btnConfirm, imgClose, sampleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
