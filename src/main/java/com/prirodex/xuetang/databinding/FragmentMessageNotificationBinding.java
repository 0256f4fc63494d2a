/*
 * Gives typed references into the fragment_message_notification layout: a SegmentTabLayout and a
 * NoSwipeViewPager inside a LinearLayout root. The two inflate methods turn the resource into
 * views, optionally add the root to a parent, and call bind. bind looks up both ids and builds the
 * immutable holder, or throws if either view is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.NoSwipeViewPager;

public final class FragmentMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Called only after bind has found both children.
   */
  private FragmentMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout segmentTabLayout, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.segmentTabLayout = segmentTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the layout's own root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false for the inflater so the root view, not the parent, comes back
    // to be bound.
    View root = inflater.inflate(R.layout.fragment_message_notification, parent, false);
    if (attachToRoot) {
      // With attachToRoot true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block, skipping the return and leaving id on the view
    // that was missing.
    missingId: {
      id = R.id.segmentTabLayout;
      SegmentTabLayout segmentTabLayout = rootView.findViewById(id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSwipeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new FragmentMessageNotificationBinding((LinearLayout) rootView, segmentTabLayout,
          viewPager);
    }
    // For example, if segmentTabLayout is absent, view_pager is never checked and the message
    // names segmentTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
