/*
 * Wraps the item_chat_image_left layout so callers get its four required children, two of them
 * RoundedImageViews, as typed final fields. Both inflate overloads funnel into bind. bind looks
 * each id up under the root and either returns a holder around the LinearLayout root or throws a
 * NullPointerException naming the first id not found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemChatImageLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final RoundedImageView rivHeader;

  /**
   * rivHeader and rivImage share the RoundedImageView type, so swapping their ids in bind would
   * still compile. Only the id used decides which view each field holds.
   */
  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final TextView tvChatTime;

  private ItemChatImageLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthedMark,
      @NonNull RoundedImageView rivHeader, @NonNull RoundedImageView rivImage,
      @NonNull TextView tvChatTime) {
    this.rootView = rootView;
    this.ivAuthedMark = ivAuthedMark;
    this.rivHeader = rivHeader;
    this.rivImage = rivImage;
    this.tvChatTime = tvChatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, parent must be
    // non-null before addView is reached.
    View root = inflater.inflate(R.layout.item_chat_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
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

      // Reached only when all four lookups returned non-null. The cast requires the inflated root
      // to be a LinearLayout.
      return new ItemChatImageLeftBinding((LinearLayout) rootView, ivAuthedMark, rivHeader, rivImage,
          tvChatTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
