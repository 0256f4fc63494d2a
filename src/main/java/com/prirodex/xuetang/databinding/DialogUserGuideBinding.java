/*
 * Wraps the dialog_user_guide layout: a FrameLayout root, three ImageViews and a userGuideFl field
 * that is the root itself. inflate creates the tree and bind fills the fields. bind looks up the
 * three images by id but takes userGuideFl straight from the root, so only the images can cause
 * the missing-id exception.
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

public final class DialogUserGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final ImageView userGuideBottomIv;

  /**
   * The same object as getRoot() returns, not a separate child. bind assigns it from the root view
   * rather than by lookup.
   */
  @NonNull
  public final FrameLayout userGuideFl;

  @NonNull
  public final ImageView userGuideIv;

  private DialogUserGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView progressbar,
      @NonNull ImageView userGuideBottomIv, @NonNull FrameLayout userGuideFl,
      @NonNull ImageView userGuideIv) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.userGuideBottomIv = userGuideBottomIv;
    this.userGuideFl = userGuideFl;
    this.userGuideIv = userGuideIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false makes inflate return the FrameLayout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_user_guide, parent, false);
    // A true flag with a null parent fails on addView, so callers attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break carries the current id out of the block; the throw below reports that id.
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

      // No lookup here. The root itself is used, so id still holds user_guide_bottom_iv and this
      // step cannot reach the missing-id path.
      FrameLayout userGuideFl = (FrameLayout) rootView;

      id = R.id.user_guide_iv;
      ImageView userGuideIv = rootView.findViewById(id);
      if (userGuideIv == null) {
        break missingId;
      }

      // userGuideFl and the root argument are the same FrameLayout, passed twice.
      return new DialogUserGuideBinding((FrameLayout) rootView, progressbar, userGuideBottomIv,
          userGuideFl, userGuideIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
