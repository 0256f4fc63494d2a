/*
 * Binds the child_record_image_round_item resource, whose whole layout is a single
 * RoundedImageView. bind does no id lookups: the root is the only view, so it serves as both the
 * root and the childRecordImageIv field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ChildRecordImageRoundItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * The same object as rootView, so changes made through this field or through getRoot affect one
   * view.
   */
  @NonNull
  public final RoundedImageView childRecordImageIv;

  private ChildRecordImageRoundItemBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView childRecordImageIv) {
    this.rootView = rootView;
    this.childRecordImageIv = childRecordImageIv;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRecordImageRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRecordImageRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RoundedImageView itself is returned; a given parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.child_record_image_round_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRecordImageRoundItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the named view itself, so no missing-id error can arise; a root that is not a
    // RoundedImageView throws ClassCastException here.
    RoundedImageView childRecordImageIv = (RoundedImageView) rootView;

    return new ChildRecordImageRoundItemBinding((RoundedImageView) rootView, childRecordImageIv);
  }
}
