/*
 * Binds the study-experience image item, a FrameLayout root holding a delete image and a
 * RoundedImageView, so callers can reach both children through final fields. The inflate methods
 * create the tree from its layout resource and delegate to bind. bind finds each child by ID and
 * throws a NullPointerException naming the first missing one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterPublishStudyExperienceImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivMindImage;

  private AdapterPublishStudyExperienceImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivMindImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMindImage = ivMindImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishStudyExperienceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishStudyExperienceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params while still returning
    // the item root for bind. attachToParent true expects a non-null parent.
    View root = inflater.inflate(R.layout.adapter_publish_study_experience_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishStudyExperienceImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivDelete is checked first, so if both children are absent the message names ivDelete.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMindImage;
      RoundedImageView ivMindImage = rootView.findViewById(id);
      if (ivMindImage == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root has another type.
      return new AdapterPublishStudyExperienceImageBinding((FrameLayout) rootView, ivDelete,
          ivMindImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
