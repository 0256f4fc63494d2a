/*
 * Maps the dialog_user_guide_parent_rank layout to typed fields: a FrameLayout root, three
 * ImageViews and userGuideFl, which aliases the root. Callers inflate through either overload or
 * call bind on an existing view. bind finds the images by id in a fixed order and throws naming
 * the first absent one.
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

public final class DialogUserGuideParentRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final ImageView userGuideBottomIv;

  /**
   * Holds the root FrameLayout again rather than a nested layout, because bind fills it from the
   * root view.
   */
  @NonNull
  public final FrameLayout userGuideFl;

  @NonNull
  public final ImageView userGuideIv;

  private DialogUserGuideParentRankBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView progressbar, @NonNull ImageView userGuideBottomIv,
      @NonNull FrameLayout userGuideFl, @NonNull ImageView userGuideIv) {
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
  public static DialogUserGuideParentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideParentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. The parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_user_guide_parent_rank, parent, false);
    // A null parent with attachToParent true fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideParentRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id names the view that was missing.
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

      // Taken from the root without a search. id is left at user_guide_bottom_iv, but no break can
      // follow this step.
      FrameLayout userGuideFl = (FrameLayout) rootView;

      // If only user_guide_iv is absent, the first two lookups pass, this one breaks, and the
      // message ends in id/user_guide_iv.
      id = R.id.user_guide_iv;
      ImageView userGuideIv = rootView.findViewById(id);
      if (userGuideIv == null) {
        break missingId;
      }

      // Reached once all three image lookups succeed. The root cast assumes the layout's top
      // element is a FrameLayout.
      return new DialogUserGuideParentRankBinding((FrameLayout) rootView, progressbar,
          userGuideBottomIv, userGuideFl, userGuideIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
