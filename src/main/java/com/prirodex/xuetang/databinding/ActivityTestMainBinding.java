/*
 * Gives typed access to two views, a NoSwipeViewPager and a MainBottomLayout, in a layout whose
 * root must be a RelativeLayout. Both inflate overloads pass the inflated root to bind. Bind finds
 * the pager first and then the bottom view, and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.MainBottomLayout;
import com.prirodex.xuetang.main.view.NoSwipeViewPager;

public final class ActivityTestMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoSwipeViewPager mViewPager;

  @NonNull
  public final MainBottomLayout mainBottomView;

  private ActivityTestMainBinding(@NonNull RelativeLayout rootView,
      @NonNull NoSwipeViewPager mViewPager, @NonNull MainBottomLayout mainBottomView) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.mainBottomView = mainBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets it supply LayoutParams while inflate still returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.activity_test_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mViewPager;
      NoSwipeViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // The field is named mainBottomView but the id is main_bottom_view. A failure message shows
      // the id spelling.
      id = R.id.main_bottom_view;
      MainBottomLayout mainBottomView = rootView.findViewById(id);
      if (mainBottomView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a RelativeLayout, even after both
      // lookups succeed.
      return new ActivityTestMainBinding((RelativeLayout) rootView, mViewPager, mainBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
