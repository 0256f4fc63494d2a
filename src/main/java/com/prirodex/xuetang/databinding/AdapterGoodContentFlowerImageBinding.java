/*
 * Wraps the adapter_good_content_flower_image layout, a FrameLayout root holding one ImageView,
 * and exposes that view as goodContentFlowerIv. Instances come only from bind, reached directly or
 * through either inflate overload. bind rejects a tree without good_content_flower_iv by throwing
 * a NullPointerException that names the id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterGoodContentFlowerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView goodContentFlowerIv;

  private AdapterGoodContentFlowerImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView goodContentFlowerIv) {
    this.rootView = rootView;
    this.goodContentFlowerIv = goodContentFlowerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodContentFlowerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodContentFlowerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params; addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_good_content_flower_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodContentFlowerImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.good_content_flower_iv;
      ImageView goodContentFlowerIv = rootView.findViewById(id);
      if (goodContentFlowerIv == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, even after the
      // image view was found.
      return new AdapterGoodContentFlowerImageBinding((FrameLayout) rootView, goodContentFlowerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
