/*
 * Binds the child_record_image_item resource, whose whole layout is a single ImageView. bind does
 * no id lookups: the root is the only view, so it serves as both the root and the
 * childRecordImageIv field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ChildRecordImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, so changes made through this field or through getRoot affect one
   * view.
   */
  @NonNull
  public final ImageView childRecordImageIv;

  private ChildRecordImageItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView childRecordImageIv) {
    this.rootView = rootView;
    this.childRecordImageIv = childRecordImageIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRecordImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRecordImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView itself is returned; a given parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.child_record_image_item, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRecordImageItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the named view itself, so no missing-id error can arise; a root of another class
    // throws ClassCastException here.
    ImageView childRecordImageIv = (ImageView) rootView;

    return new ChildRecordImageItemBinding((ImageView) rootView, childRecordImageIv);
  }
}
