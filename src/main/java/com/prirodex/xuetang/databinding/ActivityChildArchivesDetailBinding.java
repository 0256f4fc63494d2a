/*
 * Gives typed access to seven views of the activity_child_archives_detail layout, among them a
 * Material TabLayout and a ViewPager2. The inflate overloads build the view tree and hand it to
 * bind, which finds each view by id in a fixed order. The private constructor is called only after
 * all seven lookups succeed, so every field of a returned binding is non-null. A layout missing
 * any of these ids makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;

public final class ActivityChildArchivesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final TextView tvShareChildArchives;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after its null checks; nothing is validated here.
   */
  private ActivityChildArchivesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomView, @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager2,
      @NonNull TextView tvShareChildArchives, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBottomView = flBottomView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
    this.tvShareChildArchives = tvShareChildArchives;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildArchivesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until a container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildArchivesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_child_archives_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildArchivesDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A normal run leaves through the return inside the block; the code after it runs only on a
    // failed lookup.
    missingId: {
      id = R.id.fl_bottom_view;
      FrameLayout flBottomView = rootView.findViewById(id);
      if (flBottomView == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.tvShareChildArchives;
      TextView tvShareChildArchives = rootView.findViewById(id);
      if (tvShareChildArchives == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type. The two
      // FrameLayouts and the two TextViews share types, so the compiler cannot catch a swapped
      // argument.
      return new ActivityChildArchivesDetailBinding((LinearLayout) rootView, flBottomView, flTopBar,
          ivBack, mTabLayout, mViewPager2, tvShareChildArchives, tvTitle);
    }
    // If, say, iv_back is absent, fl_bottom_view and fl_top_bar are found first, id is left at
    // R.id.iv_back, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
