/*
 * Gives typed access to the seven views of the fragment_me_live_course layout, whose root is a
 * FrameLayout; among them are a RecyclerView and a SmartRefreshLayout. inflate creates the tree
 * and bind resolves every view from the root in one pass, so later code reads fields instead of
 * calling findViewById. A failed lookup ends bind with an exception rather than returning a
 * binding that holds nulls.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
 * View binding for the layout resource {@code fragment_me_live_course.xml}.
 *
 * @see ViewBinding
 */
public final class FragmentMeLiveCourseBinding implements ViewBinding {
  /**
   * Not public; callers reach the root through getRoot, whose FrameLayout return type narrows the
   * View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Each field is assigned once here and is final, so binding a different tree needs a new
   * instance from bind.
   */
  private FragmentMeLiveCourseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvMyFriend,
      @NonNull TextView tvTips, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvMyFriend = tvMyFriend;
    this.tvTips = tvTips;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; the parent argument, when given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_me_live_course, parent, false);
    if (attachToParent) {
      // Done by hand after inflation. Throws NullPointerException if attachToParent is true but
      // parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeLiveCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivNoData;
      // The local's type acts as a cast. A view with this id that is not an ImageView raises
      // ClassCastException here, not the missing-view error.
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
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

      id = R.id.tvMyFriend;
      TextView tvMyFriend = rootView.findViewById(id);
      if (tvMyFriend == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast fails if rootView is not a
      // FrameLayout.
      return new FragmentMeLiveCourseBinding((FrameLayout) rootView, ivNoData, llNoData, rvContent,
          srlRefresh, tvMyFriend, tvTips, tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
