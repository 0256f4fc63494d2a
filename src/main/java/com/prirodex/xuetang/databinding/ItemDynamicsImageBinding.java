/*
 * Wraps R.layout.item_dynamics_image, whose LinearLayout root holds a RoundedImageView and a
 * RecyclerView. Both inflate overloads inflate the layout and hand the root to bind, which
 * requires both children and builds the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemDynamicsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivFindImage;

  @NonNull
  public final RecyclerView rvImage;

  private ItemDynamicsImageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivFindImage, @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.ivFindImage = ivFindImage;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given; the parent only lends layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.item_dynamics_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicsImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, ivFindImage then rvImage. If both are missing, only
    // ivFindImage is reported, because the first null breaks out at once.
    missingId: {
      id = R.id.ivFindImage;
      RoundedImageView ivFindImage = rootView.findViewById(id);
      if (ivFindImage == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemDynamicsImageBinding((LinearLayout) rootView, ivFindImage, rvImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
