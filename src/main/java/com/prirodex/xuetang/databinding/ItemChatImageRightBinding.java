/*
 * Binds the six required children of the item_chat_image_right layout, including a ProgressBar and
 * two RoundedImageViews, to public final fields of an immutable holder. Inflation goes through
 * bind, which searches the root's tree for each id in field order. A missing view ends binding
 * with a NullPointerException carrying that view's resource name; otherwise the holder wraps the
 * LinearLayout root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemChatImageRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthedMark;

  /**
   * Required like every other field. A layout variant without a pbLoading view makes bind throw
   * instead of leaving this field null.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvReadState;

  private ItemChatImageRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthedMark, @NonNull ProgressBar pbLoading,
      @NonNull RoundedImageView rivHeader, @NonNull RoundedImageView rivImage,
      @NonNull TextView tvChatTime, @NonNull TextView tvReadState) {
    this.rootView = rootView;
    this.ivAuthedMark = ivAuthedMark;
    this.pbLoading = pbLoading;
    this.rivHeader = rivHeader;
    this.rivImage = rivImage;
    this.tvChatTime = tvChatTime;
    this.tvReadState = tvReadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. The explicit addView
    // runs only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageRightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The lookups run in the order the fields are declared. The first null among the six ends the
    // block, so the remaining ids are never searched.
    missingId: {
      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.rivImage;
      RoundedImageView rivImage = rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvReadState;
      TextView tvReadState = rootView.findViewById(id);
      if (tvReadState == null) {
        break missingId;
      }

      // All six views are non-null at this point. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemChatImageRightBinding((LinearLayout) rootView, ivAuthedMark, pbLoading,
          rivHeader, rivImage, tvChatTime, tvReadState);
    }
    // If only tvReadState is absent, the five earlier lookups pass and the message carries the
    // resource name of R.id.tvReadState, the last id stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
