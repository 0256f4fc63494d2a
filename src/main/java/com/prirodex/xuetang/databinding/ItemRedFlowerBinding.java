/*
 * Binds the item_red_flower layout, whose root is a FrameLayout. inflate creates the view tree and
 * forwards the root to bind. bind finds an image view and a text view by id and wraps them with
 * the root. A missing child makes bind throw with that child's resource name.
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

public final class ItemRedFlowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvRFNum;

  /**
   * Private; bind supplies both children only after null-checking them.
   */
  private ItemRedFlowerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelectIcon,
      @NonNull TextView tvRFNum) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.tvRFNum = tvRFNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView, so passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_red_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedFlowerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // ivSelectIcon is looked up first, so if both views are missing the message names
    // ivSelectIcon.
    missingId: {
      id = R.id.ivSelectIcon;
      ImageView ivSelectIcon = rootView.findViewById(id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.tvRFNum;
      TextView tvRFNum = rootView.findViewById(id);
      if (tvRFNum == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires the root to be a FrameLayout
      // or it throws ClassCastException.
      return new ItemRedFlowerBinding((FrameLayout) rootView, ivSelectIcon, tvRFNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
