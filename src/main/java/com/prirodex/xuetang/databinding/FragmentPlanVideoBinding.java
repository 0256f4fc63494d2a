/*
 * Binds the fragment_plan_video layout, whose root is itself a SmartRefreshLayout. bind takes that
 * root as one of the bound views without a lookup, then finds the three remaining children by ID.
 * A missing child therefore produces a NullPointerException naming its ID, while the root can
 * never be missing. Both inflate overloads end in bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.EmptyRecyclerView;

public final class FragmentPlanVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final SmartRefreshLayout planLearnOtherListSmartRefreshLayout;

  @NonNull
  public final LinearLayout planLearnOtherNotice;

  @NonNull
  public final TextView planLearnOtherNoticeTv;

  @NonNull
  public final EmptyRecyclerView planLearnOtherVideoRv;

  private FragmentPlanVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout planLearnOtherListSmartRefreshLayout,
      @NonNull LinearLayout planLearnOtherNotice, @NonNull TextView planLearnOtherNoticeTv,
      @NonNull EmptyRecyclerView planLearnOtherVideoRv) {
    this.rootView = rootView;
    this.planLearnOtherListSmartRefreshLayout = planLearnOtherListSmartRefreshLayout;
    this.planLearnOtherNotice = planLearnOtherNotice;
    this.planLearnOtherNoticeTv = planLearnOtherNoticeTv;
    this.planLearnOtherVideoRv = planLearnOtherVideoRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated SmartRefreshLayout, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_plan_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanVideoBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; the remaining views are looked up in order.
    SmartRefreshLayout planLearnOtherListSmartRefreshLayout = (SmartRefreshLayout) rootView;

    // The cast above has already run, so a root of another type throws ClassCastException before
    // any child lookup.
    int id;
    missingId: {
      id = R.id.plan_learn_other_notice;
      LinearLayout planLearnOtherNotice = rootView.findViewById(id);
      if (planLearnOtherNotice == null) {
        // Leaves the block with id set to plan_learn_other_notice, the value passed to
        // getResourceName below.
        break missingId;
      }

      id = R.id.plan_learn_other_notice_tv;
      TextView planLearnOtherNoticeTv = rootView.findViewById(id);
      if (planLearnOtherNoticeTv == null) {
        break missingId;
      }

      id = R.id.plan_learn_other_video_rv;
      EmptyRecyclerView planLearnOtherVideoRv = rootView.findViewById(id);
      if (planLearnOtherVideoRv == null) {
        break missingId;
      }

      // Reached when all three child lookups succeed; the root is cast again for the rootView
      // argument.
      return new FragmentPlanVideoBinding((SmartRefreshLayout) rootView,
          planLearnOtherListSmartRefreshLayout, planLearnOtherNotice, planLearnOtherNoticeTv,
          planLearnOtherVideoRv);
    }
    // E.g. "com.prirodex.xuetang:id/plan_learn_other_notice_tv" when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
