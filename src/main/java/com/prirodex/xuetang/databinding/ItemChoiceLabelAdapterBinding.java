/*
 * Binds item_choice_label_adapter, a FrameLayout root with an image view, a text view and a plain
 * view. inflate builds the tree and bind checks the three children by id. The private constructor
 * then stores them in final fields.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemChoiceLabelAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View vBottomDivider;

  private ItemChoiceLabelAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvContent, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvContent = tvContent;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceLabelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceLabelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to it depends on attachToParent and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choice_label_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceLabelAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the current lookup, so on a break it is the missing one. For
    // example, it is R.id.vBottomDivider when the first two views were found.
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vBottomDivider;
      View vBottomDivider = rootView.findViewById(id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new ItemChoiceLabelAdapterBinding((FrameLayout) rootView, ivSelected, tvContent,
          vBottomDivider);
    }
    // Built only after a lookup failed; no binding is returned in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
