/*
 * Binds the fragment_message_interact layout, which pairs a SegmentTabLayout with a
 * NoSwipeViewPager under a LinearLayout root. inflate creates the view tree from the resource and
 * defers to bind. bind fetches each child by id and keeps the references in final fields. A
 * missing view makes bind throw an exception that names its resource.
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

public final class FragmentMessageInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Private; the static factories are the only way in, and they validate first.
   */
  private FragmentMessageInteractBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used for layout parameters only; attachment is handled by the caller-supplied
    // flag below.
    View root = inflater.inflate(R.layout.fragment_message_interact, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageInteractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.segmentTabLayout;
      SegmentTabLayout segmentTabLayout = rootView.findViewById(id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The assignment casts to NoSwipeViewPager, so a view of another type carrying view_pager
      // would throw ClassCastException.
      NoSwipeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new FragmentMessageInteractBinding((LinearLayout) rootView, segmentTabLayout,
          viewPager);
    }
    // Reports the first absent id in the order segmentTabLayout, then view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
