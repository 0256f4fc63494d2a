/*
 * Binds R.layout.activity_org_news: a LinearLayout root, a FrameLayout found by fl_container, and
 * the view under top_bar. That last view is wrapped in its own HeaderPublicTransparentBlackBinding
 * rather than stored raw. bind checks both ids, throwing NullPointerException with the missing
 * name, and only then builds the outer binding.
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

public final class ActivityOrgNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  private ActivityOrgNewsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull HeaderPublicTransparentBlackBinding topBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_org_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View and checked only for null; the typed wrapper comes from the
      // nested bind call that follows.
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after top_bar is confirmed non-null, so the nested bind always receives a found
      // view; topBar in the result is this wrapper, not the raw View.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      return new ActivityOrgNewsBinding((LinearLayout) rootView, flContainer, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
