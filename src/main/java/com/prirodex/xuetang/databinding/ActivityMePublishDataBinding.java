/*
 * Binds the activity_me_publish_data layout under a ConstraintLayout root. The layout holds a back
 * ImageView, a plain background View, a CommonTabLayout, a title TextView and a ViewPager. The
 * inflate overloads create the layout and pass its root to bind. bind checks the five ids in field
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public final class ActivityMePublishDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mTopBack;

  /**
   * Typed as plain View, so whatever widget the layout places under mTopbarBg is accepted.
   */
  @NonNull
  public final View mTopbarBg;

  @NonNull
  public final CommonTabLayout tlTabTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is androidx.viewpager's ViewPager, not ViewPager2. Its lookup result is assigned to that
   * type, so the layout must declare a compatible view under vp.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityMePublishDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mTopBack, @NonNull View mTopbarBg, @NonNull CommonTabLayout tlTabTitle,
      @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.mTopBack = mTopBack;
    this.mTopbarBg = mTopbarBg;
    this.tlTabTitle = tlTabTitle;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMePublishDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false here and
    // any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_me_publish_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePublishDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress. With mTopBack present and mTopbarBg
    // missing, the break leaves id at mTopbarBg.
    missingId: {
      id = R.id.mTopBack;
      ImageView mTopBack = rootView.findViewById(id);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.mTopbarBg;
      View mTopbarBg = rootView.findViewById(id);
      if (mTopbarBg == null) {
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

      // Reached after all five lookups succeed. The cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new ActivityMePublishDataBinding((ConstraintLayout) rootView, mTopBack, mTopbarBg,
          tlTabTitle, tvTitle, vp);
    }
    // Turns the recorded id into its resource name for the message; the lookups never throw for a
    // missing view themselves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
