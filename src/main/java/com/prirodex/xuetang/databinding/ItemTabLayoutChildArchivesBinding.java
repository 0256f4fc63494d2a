/*
 * Wraps the item_tab_layout_child_archives layout: a FrameLayout root with an ImageView, a
 * GradientTextView, a second TextView and a plain View. Both inflate overloads end in bind, which
 * resolves the four children by ID in declaration order. bind throws on the first one absent,
 * naming it through its resource name.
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
import com.prirodex.xuetang.main.view.GradientTextView;

public final class ItemTabLayoutChildArchivesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  /**
   * Declared as the app's GradientTextView, so the layout view with ID tvTabName must be that
   * class or the cast in bind fails.
   */
  @NonNull
  public final GradientTextView tvTabName;

  @NonNull
  public final TextView tvTabName2;

  /**
   * Kept as a plain View, so no cast is applied and any view type under vSpaceView is accepted.
   */
  @NonNull
  public final View vSpaceView;

  private ItemTabLayoutChildArchivesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTabIcon, @NonNull GradientTextView tvTabName,
      @NonNull TextView tvTabName2, @NonNull View vSpaceView) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
    this.tvTabName2 = tvTabName2;
    this.vSpaceView = vSpaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutChildArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutChildArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The explicit addView below is what attaches it.
    View root = inflater.inflate(R.layout.item_tab_layout_child_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutChildArchivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivTabIcon is checked first, so when several IDs are absent the message names ivTabIcon
      // before any later one.
      id = R.id.ivTabIcon;
      ImageView ivTabIcon = (ImageView) rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      GradientTextView tvTabName = (GradientTextView) rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tvTabName2;
      TextView tvTabName2 = (TextView) rootView.findViewById(id);
      if (tvTabName2 == null) {
        break missingId;
      }

      id = R.id.vSpaceView;
      // No cast follows findViewById here, because the field type is View.
      View vSpaceView = rootView.findViewById(id);
      if (vSpaceView == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type; a different root class throws
      // ClassCastException.
      return new ItemTabLayoutChildArchivesBinding((FrameLayout) rootView, ivTabIcon, tvTabName,
          tvTabName2, vSpaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
