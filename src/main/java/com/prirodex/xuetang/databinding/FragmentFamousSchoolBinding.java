/*
 * Binds fragment_famous_school, a LinearLayout root with a SmartRefreshLayout and a RecyclerView.
 * inflate builds the tree and bind looks up both children by id. bind returns an immutable binding
 * or throws a NullPointerException naming the missing id.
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

public final class FragmentFamousSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentFamousSchoolBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static FragmentFamousSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_famous_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousSchoolBinding bind(@NonNull View rootView) {
    int id;
    // The refresh layout is checked first, so when both views are absent the message names
    // mSRLRefresh.
    missingId: {
      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(R.id.mSRLRefresh);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFamousSchoolBinding((LinearLayout) rootView, mSRLRefresh, rvContent);
    }
    // id still holds the lookup that failed, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
