/*
 * Gives typed access to the dialog_user_guide_unit_parent layout: a FrameLayout root, three
 * ImageViews, a plain marker View, and userGuideFl, which is the root itself. inflate builds the
 * tree and bind fills the fields. bind searches four children by id in order and uses the root for
 * userGuideFl, throwing with the name of the first id that returns null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogUserGuideUnitParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final ImageView userGuideBottomIv;

  /**
   * Aliases the root; bind sets it from the root view, so it and getRoot() are one object.
   */
  @NonNull
  public final FrameLayout userGuideFl;

  @NonNull
  public final ImageView userGuideIv;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View userGuideMarkView;

  private DialogUserGuideUnitParentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView progressbar, @NonNull ImageView userGuideBottomIv,
      @NonNull FrameLayout userGuideFl, @NonNull ImageView userGuideIv,
      @NonNull View userGuideMarkView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.userGuideBottomIv = userGuideBottomIv;
    this.userGuideFl = userGuideFl;
    this.userGuideIv = userGuideIv;
    this.userGuideMarkView = userGuideMarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideUnitParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideUnitParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. attachToRoot false keeps the layout
    // root as the return value.
    View root = inflater.inflate(R.layout.dialog_user_guide_unit_parent, parent, false);
    // Attaching is done by hand, so parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideUnitParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing child is reported, since the block is left at the first null.
    missingId: {
      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.user_guide_bottom_iv;
      ImageView userGuideBottomIv = rootView.findViewById(id);
      if (userGuideBottomIv == null) {
        break missingId;
      }

      // Uses the root directly. This step cannot fail, so a later break reports a later id.
      FrameLayout userGuideFl = (FrameLayout) rootView;

      id = R.id.user_guide_iv;
      ImageView userGuideIv = rootView.findViewById(id);
      if (userGuideIv == null) {
        break missingId;
      }

      // The last id checked. If user_guide_iv and the marker are both missing, the earlier break
      // means the message names user_guide_iv.
      id = R.id.user_guide_mark_view;
      View userGuideMarkView = rootView.findViewById(id);
      if (userGuideMarkView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and passed both as the root and as userGuideFl.
      return new DialogUserGuideUnitParentBinding((FrameLayout) rootView, progressbar,
          userGuideBottomIv, userGuideFl, userGuideIv, userGuideMarkView);
    }
    // The message carries the resource name of the id left over from the break, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
