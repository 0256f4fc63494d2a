/*
 * Binds the activity_my_relative_friend layout to its LinearLayout root and six children, among
 * them a CommonTabLayout, a ViewPager and a FrameLayout. inflate feeds the detached root to bind,
 * which resolves each id beneath it and only then calls the private constructor, so every public
 * field refers to a found view. A missing child raises NullPointerException with its resource
 * name.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public final class ActivityMyRelativeFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout tlTabTitle;

  @NonNull
  public final TextView tvInviteRelativeFriend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Reached only from bind. tvInviteRelativeFriend and tvTitle are both TextView, so swapping them
   * in bind's call compiles and binds each field to the other's view.
   */
  private ActivityMyRelativeFriendBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivBack,
      @NonNull CommonTabLayout tlTabTitle, @NonNull TextView tvInviteRelativeFriend,
      @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.tlTabTitle = tlTabTitle;
    this.tvInviteRelativeFriend = tvInviteRelativeFriend;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRelativeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container from which to build its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRelativeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the new view rather than parent, which bind
    // needs; attaching then happens through addView.
    View root = inflater.inflate(R.layout.activity_my_relative_friend, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRelativeFriendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // On the first null lookup, a break leaves this block with id set and skips the return, and
    // the throw below reports that id.
    missingId: {
      id = R.id.flBottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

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

      id = R.id.tvInviteRelativeFriend;
      TextView tvInviteRelativeFriend = rootView.findViewById(id);
      if (tvInviteRelativeFriend == null) {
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

      return new ActivityMyRelativeFriendBinding((LinearLayout) rootView, flBottom, ivBack,
          tlTabTitle, tvInviteRelativeFriend, tvTitle, vp);
    }
    // getResourceName expands the id, so a missing vp is reported with a name ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
