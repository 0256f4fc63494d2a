/*
 * Wraps an inflated item_add_archives_picker layout so callers get direct references to its
 * LinearLayout root, an icon ImageView and a title TextView. Both inflate methods end in bind,
 * which can also be called on a view tree the caller already has. bind looks up each child by id
 * once and throws as soon as one is absent.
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

import com.prirodex.xuetang.R;

public final class ItemAddArchivesPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView itemTitle;

  private ItemAddArchivesPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddArchivesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can apply its layout parameters, and the view is
   * added by hand when attachToParent is true. A true flag with a null parent therefore fails at
   * addView.
   */
  @NonNull
  public static ItemAddArchivesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_archives_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddArchivesPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemAddArchivesPickerBinding((LinearLayout) rootView, imgIcon, itemTitle);
    }
    // Message reads like "Missing required view with ID: com.prirodex.xuetang:id/img_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
