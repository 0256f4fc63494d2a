/*
 * Holds the views of the fragment_publish_data_content layout: a LinearLayout root with a refresh
 * layout and a RecyclerView. inflate builds the tree and delegates to bind, which resolves both
 * children by id in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentPublishDataContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentPublishDataContentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mSRLRefresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.mSRLRefresh = mSRLRefresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with a null parent, so the inflater cannot create layout params
   * for the root and its layout attributes are dropped.
   */
  @NonNull
  public static FragmentPublishDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView attaches the root afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publish_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishDataContentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentPublishDataContentBinding((LinearLayout) rootView, mSRLRefresh,
          rvContent);
    }
    // getResourceName turns the failing int id into its package:type/entry name, so the message
    // shows the resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
