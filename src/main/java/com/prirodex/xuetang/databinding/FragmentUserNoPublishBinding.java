/*
 * Binds the fragment_user_no_publish layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView, so callers get both as typed fields. Only the list is looked up by id; if it is
 * missing, bind throws with its resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentUserNoPublishBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvBottomContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentUserNoPublishBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvBottomContent, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvBottomContent = rvBottomContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_no_publish, parent, false);
    // Attaching is done by hand only on request, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNoPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only rv_bottom_content is searched for, so it is the single id this block can report.
    missingId: {
      id = R.id.rv_bottom_content;
      RecyclerView rvBottomContent = rootView.findViewById(id);
      if (rvBottomContent == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than found, and srlRefresh is
      // the same object getRoot returns; a root of another class fails here with
      // ClassCastException.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragmentUserNoPublishBinding((SmartRefreshLayout) rootView, rvBottomContent,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
