/*
 * Gives typed access to the pop_operation layout: a LinearLayout root with two ImageViews,
 * pop_back and pop_img. Both inflate overloads funnel into bind, which looks the two up in that
 * order and builds the holder only when both exist, otherwise throwing a NullPointerException that
 * names the missing one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popBack;

  @NonNull
  public final ImageView popImg;

  private PopOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView popBack,
      @NonNull ImageView popImg) {
    this.rootView = rootView;
    this.popBack = popBack;
    this.popImg = popImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the returned view equal to
    // the layout's top view, which bind casts to LinearLayout; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOperationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pop_back;
      ImageView popBack = rootView.findViewById(R.id.pop_back);
      if (popBack == null) {
        break missingId;
      }

      id = R.id.pop_img;
      ImageView popImg = rootView.findViewById(R.id.pop_img);
      if (popImg == null) {
        break missingId;
      }

      return new PopOperationBinding((LinearLayout) rootView, popBack, popImg);
    }
    // If pop_back is missing, id is R.id.pop_back here and pop_img was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
