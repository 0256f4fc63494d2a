/*
 * Wraps the item_moment_image_show layout, whose root is itself a SquareImageView, so no child
 * lookup is needed and ivImage and the root are the same view object. The inflate overloads
 * inflate detached, attach only on request, and pass the root to bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.SquareImageView;

/**
 * 朋友圈单一图片显示
 */
public final class ItemMomentImageShowBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView ivImage;

  private ItemMomentImageShowBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentImageShowBinding bind(@NonNull View rootView) {
    // With no findViewById step to fail on, a null root is rejected explicitly here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a SquareImageView; the same reference
    // is then stored twice.
    SquareImageView ivImage = (SquareImageView) rootView;

    return new ItemMomentImageShowBinding((SquareImageView) rootView, ivImage);
  }
}
