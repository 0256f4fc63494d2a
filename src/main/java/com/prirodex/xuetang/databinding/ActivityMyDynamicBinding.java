/*
 * Binds the activity_my_dynamic layout: a LinearLayout root holding the fl_all FrameLayout and an
 * included header, which is exposed as a nested HeaderPublicWhiteBinding. inflate hands the
 * detached root to bind, which resolves both ids in turn and throws NullPointerException naming
 * the first one absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityMyDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  /**
   * Holds a binding, not a view; the header's children are reached through this object rather than
   * looked up here.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  private ActivityMyDynamicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAll,
      @NonNull HeaderPublicWhiteBinding titleBar) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than parent; parent must be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.activity_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDynamicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fl_all;
      FrameLayout flAll = rootView.findViewById(id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is only handed to HeaderPublicWhiteBinding.bind, which
      // builds the nested binding from it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      return new ActivityMyDynamicBinding((LinearLayout) rootView, flAll, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
