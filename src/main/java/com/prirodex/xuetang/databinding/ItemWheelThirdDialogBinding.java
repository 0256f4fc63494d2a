/*
 * Binds the item_wheel_third_dialog layout, a ConstraintLayout root with a single TextView under
 * tv_content. inflate builds the tree and bind looks up that one view, throwing
 * NullPointerException with its resource name if it is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemWheelThirdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private. Instances exist only after bind has found tv_content.
   */
  private ItemWheelThirdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelThirdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with a null parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelThirdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wheel_third_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelThirdDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tv_content;
      // A view under tv_content that is not a TextView throws ClassCastException here.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWheelThirdDialogBinding((ConstraintLayout) rootView, tvContent);
    }
    // Since only one id is checked, the message always names "<package>:id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
