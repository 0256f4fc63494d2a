/*
 * Binds the fragment_article_dynamics layout, whose root is a FrameLayout, exposing a
 * RecyclerView, a SmartRefreshLayout and a ViewStub. inflate builds the layout and hands its root
 * to bind. bind finds the three views in a fixed order and throws with the resource name of the
 * first one missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentArticleDynamicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlParent;

  /**
   * Holds the stub itself, not the view it later inflates. ViewStub.inflate removes the stub from
   * the tree, so a fresh bind on the same root after that would not find view_stub_noData and
   * would throw.
   */
  @NonNull
  public final ViewStub viewStubNoData;

  private FragmentArticleDynamicsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlParent,
      @NonNull ViewStub viewStubNoData) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlParent = srlParent;
    this.viewStubNoData = viewStubNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs; with true the inflater would
    // return the parent.
    View root = inflater.inflate(R.layout.fragment_article_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDynamicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_parent;
      SmartRefreshLayout srlParent = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlParent == null) {
        break missingId;
      }

      // Checked last, so a missing stub is reported only when rv_content and srl_parent are both
      // present.
      id = R.id.view_stub_noData;
      ViewStub viewStubNoData = (ViewStub) rootView.findViewById(id);
      if (viewStubNoData == null) {
        break missingId;
      }

      // All three views were found, so no field can be null; the root cast fails with
      // ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentArticleDynamicsBinding((FrameLayout) rootView, rvContent, srlParent,
          viewStubNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
