/*
 * Binds the fragment_course_video_list layout: a LinearLayout root with a ViewStub, a
 * RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the tree and hands it to bind,
 * which finds the four views in order and either returns a binding holding all of them or throws
 * with the name of the first absent ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentCourseVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub itself, not the view it later inflates; after inflation the stub is removed
   * from its parent, so this reference no longer points into the visible tree.
   */
  @NonNull
  public final ViewStub noDataViewStub;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearchPrompt;

  private FragmentCourseVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub noDataViewStub, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSearchPrompt) {
    this.rootView = rootView;
    this.noDataViewStub = noDataViewStub;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvSearchPrompt = tvSearchPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the new view layout params from parent without
    // attaching it; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_course_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noDataViewStub;
      // bind must run before the stub is inflated: an inflated ViewStub leaves the hierarchy, so
      // this lookup would then return null and bind would throw.
      ViewStub noDataViewStub = rootView.findViewById(id);
      if (noDataViewStub == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvSearchPrompt;
      TextView tvSearchPrompt = rootView.findViewById(id);
      if (tvSearchPrompt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here,
      // after all four lookups have already succeeded.
      return new FragmentCourseVideoListBinding((LinearLayout) rootView, noDataViewStub, rvContent,
          srlRefresh, tvSearchPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
