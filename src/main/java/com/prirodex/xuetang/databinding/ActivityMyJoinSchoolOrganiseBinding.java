/*
 * Binds the activity_my_join_school_organise layout to its LinearLayout root and four children: a
 * back ImageView, a CommonTabLayout, a title TextView and a ViewPager. inflate passes the detached
 * root to bind, which looks the children up in that order and builds the holder only when all four
 * are found.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public final class ActivityMyJoinSchoolOrganiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout tlTabTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityMyJoinSchoolOrganiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull CommonTabLayout tlTabTitle, @NonNull TextView tvTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlTabTitle = tlTabTitle;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJoinSchoolOrganiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJoinSchoolOrganiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the new view, not parent, reaches bind. Attaching
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_join_school_organise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJoinSchoolOrganiseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first null, and the throw after the block reports that id, so later ids
    // are not checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tlTabTitle;
      CommonTabLayout tlTabTitle = rootView.findViewById(id);
      if (tlTabTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ActivityMyJoinSchoolOrganiseBinding((LinearLayout) rootView, ivBack, tlTabTitle,
          tvTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
