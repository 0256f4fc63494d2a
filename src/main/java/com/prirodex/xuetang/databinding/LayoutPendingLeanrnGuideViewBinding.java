/*
 * Binds a guide overlay layout that holds a progress ImageView, a guide ImageView and a guide
 * TextView under a FrameLayout root. The inflate overloads inflate detached, attach on request,
 * and call bind. bind looks up the three children and reuses the root itself as userGuideFl. A
 * missing child stops bind with a NullPointerException naming its ID.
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

public final class LayoutPendingLeanrnGuideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as ImageView, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView progressbar;

  /**
   * This refers to the same FrameLayout instance as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout userGuideFl;

  @NonNull
  public final ImageView userGuideIv;

  @NonNull
  public final TextView userGuideTv;

  private LayoutPendingLeanrnGuideViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView progressbar, @NonNull FrameLayout userGuideFl,
      @NonNull ImageView userGuideIv, @NonNull TextView userGuideTv) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.userGuideFl = userGuideFl;
    this.userGuideIv = userGuideIv;
    this.userGuideTv = userGuideTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingLeanrnGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingLeanrnGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pending_leanrn_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingLeanrnGuideViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      // userGuideFl needs no lookup: the root is cast and reused, so this step cannot break out of
      // the block.
      FrameLayout userGuideFl = (FrameLayout) rootView;

      id = R.id.user_guide_iv;
      ImageView userGuideIv = rootView.findViewById(R.id.user_guide_iv);
      if (userGuideIv == null) {
        break missingId;
      }

      id = R.id.user_guide_tv;
      TextView userGuideTv = rootView.findViewById(R.id.user_guide_tv);
      if (userGuideTv == null) {
        break missingId;
      }

      return new LayoutPendingLeanrnGuideViewBinding((FrameLayout) rootView, progressbar,
          userGuideFl, userGuideIv, userGuideTv);
    }
    // Only a break leads here, with id set to the failing lookup, for example R.id.user_guide_tv
    // if only the text view is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
