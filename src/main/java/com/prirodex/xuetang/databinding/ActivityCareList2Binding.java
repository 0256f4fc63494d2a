/*
 * Wraps the layout R.layout.activity_care_list2, exposing a back icon, a TabLayout, a ViewPager2,
 * a title and a divider under a LinearLayout root. inflate creates the tree and calls bind, which
 * returns an instance only after all five ids are found. The binding holds the TabLayout and
 * ViewPager2 side by side and links them in no way.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;

public final class ActivityCareList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIcon;

  /**
   * Material Components TabLayout, cast on assignment in bind. A view of another class with this
   * id throws ClassCastException.
   */
  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Holds the androidx ViewPager2 widget. The binding sets no adapter or page state.
   */
  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ActivityCareList2Binding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIcon,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager2, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.mBackIcon = mBackIcon;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareList2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching, if asked for, happens through
    // addView.
    View root = inflater.inflate(R.layout.activity_care_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareList2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.mBackIcon;
      ImageView mBackIcon = rootView.findViewById(id);
      if (mBackIcon == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vDivider is typed as plain View, so only its absence, not its class, can stop bind here.
      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCareList2Binding((LinearLayout) rootView, mBackIcon, mTabLayout,
          mViewPager2, tvTitle, vDivider);
    }
    // If mTabLayout is the first absent view, only mBackIcon has been checked before it, and the
    // message names mTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
