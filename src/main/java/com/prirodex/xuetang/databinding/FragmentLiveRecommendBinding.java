/*
 * Wraps the fragment_live_recommend layout: a NestedScrollView root that doubles as canScrollView,
 * plus three LinearLayout rows found by ID. inflate always inflates unattached, adds the root to
 * parent only on request, and passes it to bind. bind resolves the rows in a fixed order and
 * throws on the first one that is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentLiveRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView canScrollView;

  @NonNull
  public final LinearLayout llGrowUpArchives;

  @NonNull
  public final LinearLayout llRedFlower;

  @NonNull
  public final LinearLayout llScholarship;

  private FragmentLiveRecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView canScrollView, @NonNull LinearLayout llGrowUpArchives,
      @NonNull LinearLayout llRedFlower, @NonNull LinearLayout llScholarship) {
    this.rootView = rootView;
    this.canScrollView = canScrollView;
    this.llGrowUpArchives = llGrowUpArchives;
    this.llRedFlower = llRedFlower;
    this.llScholarship = llScholarship;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_recommend, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRecommendBinding bind(@NonNull View rootView) {
    // The scroll view is not looked up by ID; it is the root itself, so canScrollView and
    // getRoot() return the same object.
    NestedScrollView canScrollView = (NestedScrollView) rootView;

    // id is reassigned before each lookup, so a failed lookup that breaks out names exactly that
    // view; for example, if ll_red_flower is absent, id holds R.id.ll_red_flower and
    // ll_scholarship is never searched.
    int id;
    missingId: {
      id = R.id.ll_growUp_archives;
      LinearLayout llGrowUpArchives = rootView.findViewById(id);
      if (llGrowUpArchives == null) {
        break missingId;
      }

      id = R.id.ll_red_flower;
      LinearLayout llRedFlower = rootView.findViewById(id);
      if (llRedFlower == null) {
        break missingId;
      }

      id = R.id.ll_scholarship;
      LinearLayout llScholarship = rootView.findViewById(id);
      if (llScholarship == null) {
        break missingId;
      }

      return new FragmentLiveRecommendBinding((NestedScrollView) rootView, canScrollView,
          llGrowUpArchives, llRedFlower, llScholarship);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
