/*
 * Binds the dialog_can_see_picker layout. The inflate overloads build the tree, and bind turns an
 * included top-bar subtree into its own nested binding alongside the llContent container. If an id
 * is not found, bind throws with that id's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogCanSeePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludePickerviewTopbarBinding canSeeTopBar;

  @NonNull
  public final LinearLayout llContent;

  private DialogCanSeePickerBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePickerviewTopbarBinding canSeeTopBar, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.canSeeTopBar = canSeeTopBar;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCanSeePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCanSeePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. A true attachToParent then relies
    // on parent being non-null for addView.
    View root = inflater.inflate(R.layout.dialog_can_see_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCanSeePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Stops at the first missing id. canSeeTopBar is checked and wrapped before llContent is
    // searched, so a tree lacking both reports canSeeTopBar.
    missingId: {
      id = R.id.canSeeTopBar;
      View canSeeTopBar = rootView.findViewById(R.id.canSeeTopBar);
      if (canSeeTopBar == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, and this binding keeps that
      // nested object rather than the raw View.
      IncludePickerviewTopbarBinding binding_canSeeTopBar = IncludePickerviewTopbarBinding.bind(canSeeTopBar);

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout for this cast to succeed.
      return new DialogCanSeePickerBinding((LinearLayout) rootView, binding_canSeeTopBar, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
