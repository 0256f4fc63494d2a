/*
 * Binds tips_popwindow, a LinearLayout root holding an icon ImageView and a content TextView under
 * the ids ivTipIcon and tvTipContent. inflate builds the tree unattached, adds it to a parent if
 * asked, and bind checks both children in that order. A missing child throws a
 * NullPointerException naming its id, so a returned binding has both fields set.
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

public final class TipsPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final TextView tvTipContent;

  private TipsPopwindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTipIcon,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.ivTipIcon = ivTipIcon;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent when asked to attach, so the root is added by hand to keep
    // bind working on the inflated view.
    View root = inflater.inflate(R.layout.tips_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsPopwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so the break leaves the one not found.
    missingId: {
      id = R.id.ivTipIcon;
      ImageView ivTipIcon = rootView.findViewById(R.id.ivTipIcon);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = rootView.findViewById(R.id.tvTipContent);
      if (tvTipContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, such as a tree whose root
      // TipsDownPopwindowBinding accepts as a RelativeLayout.
      return new TipsPopwindowBinding((LinearLayout) rootView, ivTipIcon, tvTipContent);
    }
    // Resolves the id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
