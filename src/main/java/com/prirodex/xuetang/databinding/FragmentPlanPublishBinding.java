/*
 * Wraps the fragment_plan_publish layout so that its SmartRefreshLayout, two text views, a notice
 * LinearLayout and an EmptyRecyclerView can be reached as fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the five IDs in order and either constructs the binding
 * or throws a NullPointerException naming the first ID it could not find.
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

public final class FragmentPlanPublishBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout orderListSmartRefreshLayout;

  @NonNull
  public final TextView planPublishMoreTv;

  @NonNull
  public final LinearLayout planPublishNotice;

  @NonNull
  public final TextView planPublishNoticeTv;

  @NonNull
  public final EmptyRecyclerView planPublishRv;

  /**
   * Private: bind is the single place that creates instances, and it passes only non-null views.
   */
  private FragmentPlanPublishBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout orderListSmartRefreshLayout,
      @NonNull TextView planPublishMoreTv, @NonNull LinearLayout planPublishNotice,
      @NonNull TextView planPublishNoticeTv, @NonNull EmptyRecyclerView planPublishRv) {
    this.rootView = rootView;
    this.orderListSmartRefreshLayout = orderListSmartRefreshLayout;
    this.planPublishMoreTv = planPublishMoreTv;
    this.planPublishNotice = planPublishNotice;
    this.planPublishNoticeTv = planPublishNoticeTv;
    this.planPublishRv = planPublishRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root instead of the parent; attaching,
    // if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_plan_publish, parent, false);
    if (attachToParent) {
      // Appends the root to parent, which therefore must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanPublishBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Any break below jumps to the error path after this block, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.order_list_smart_refresh_layout;
      SmartRefreshLayout orderListSmartRefreshLayout = rootView.findViewById(id);
      if (orderListSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.plan_publish_more_tv;
      TextView planPublishMoreTv = rootView.findViewById(id);
      if (planPublishMoreTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_notice;
      LinearLayout planPublishNotice = rootView.findViewById(id);
      if (planPublishNotice == null) {
        break missingId;
      }

      id = R.id.plan_publish_notice_tv;
      TextView planPublishNoticeTv = rootView.findViewById(id);
      if (planPublishNoticeTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_rv;
      EmptyRecyclerView planPublishRv = rootView.findViewById(id);
      if (planPublishRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException for any other root
      // type.
      return new FragmentPlanPublishBinding((LinearLayout) rootView, orderListSmartRefreshLayout,
          planPublishMoreTv, planPublishNotice, planPublishNoticeTv, planPublishRv);
    }
    // E.g. "com.prirodex.xuetang:id/plan_publish_rv" when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
