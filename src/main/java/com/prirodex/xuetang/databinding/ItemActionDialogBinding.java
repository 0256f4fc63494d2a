/*
 * Binds the item_action_dialog layout to its LinearLayout root and three typed children: an icon,
 * a description text and an action text. inflate builds the tree and hands the root to bind. bind
 * looks up the IDs in the order icon, description, text. It returns a binding only if all three
 * exist, and otherwise throws with the first missing ID's resource name.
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

public final class ItemActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvActionText;

  /**
   * Private, so every instance comes from bind with all three views verified non-null.
   */
  private ItemActionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActionIcon,
      @NonNull TextView tvActionDesc, @NonNull TextView tvActionText) {
    this.rootView = rootView;
    this.ivActionIcon = ivActionIcon;
    this.tvActionDesc = tvActionDesc;
    this.tvActionText = tvActionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for that container without attaching; the
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivActionIcon;
      ImageView ivActionIcon = rootView.findViewById(id);
      if (ivActionIcon == null) {
        break missingId;
      }

      // Checked before tvActionText, so if both are missing the message names tvActionDesc.
      id = R.id.tvActionDesc;
      TextView tvActionDesc = rootView.findViewById(id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tvActionText;
      TextView tvActionText = rootView.findViewById(id);
      if (tvActionText == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemActionDialogBinding((LinearLayout) rootView, ivActionIcon, tvActionDesc,
          tvActionText);
    }
    // Builds the package:id/name string for whichever ID broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
