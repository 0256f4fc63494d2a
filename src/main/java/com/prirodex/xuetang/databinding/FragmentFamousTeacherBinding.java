/*
 * Binds fragment_famous_teacher, a LinearLayout root with a SmartRefreshLayout and a RecyclerView.
 * Both inflate overloads end in bind, which finds the two children by id. bind either stores them
 * with the root or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentFamousTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentFamousTeacherBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFamousTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the optional addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_famous_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run refresh layout first, then list, so a layout missing both reports mSRLRefresh.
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

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new FragmentFamousTeacherBinding((LinearLayout) rootView, mSRLRefresh, rvContent);
    }
    // The message names the missing resource, such as com.prirodex.xuetang:id/rvContent when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
