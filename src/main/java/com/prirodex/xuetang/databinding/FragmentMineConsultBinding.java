/*
 * Binds the fragment_mine_consult layout, a ConstraintLayout root with twelve named children.
 * These are image views, two RelativeLayout rows, text views, three plain View elements and a
 * NoScrollViewPager, each held in a public final field. Both inflate overloads inflate the
 * resource, optionally add the root to a parent, and pass the root to bind. bind looks up the
 * twelve ids in a fixed order and builds the holder only if all are found; otherwise it throws
 * naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.message.widget.NoScrollViewPager;

public final class FragmentMineConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoTask;

  @NonNull
  public final RelativeLayout llLaunch;

  @NonNull
  public final RelativeLayout llReceived;

  @NonNull
  public final ImageView mTopBack;

  /**
   * Declared as plain View, so any view type with this id is accepted; the same holds for
   * vLaunchDot and vReceivedDot.
   */
  @NonNull
  public final View mTopbarBg;

  @NonNull
  public final TextView tvLaunch;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvServiceSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLaunchDot;

  @NonNull
  public final View vReceivedDot;

  /**
   * Typed as NoScrollViewPager; the view with id vp must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vp;

  private FragmentMineConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoTask, @NonNull RelativeLayout llLaunch,
      @NonNull RelativeLayout llReceived, @NonNull ImageView mTopBack, @NonNull View mTopbarBg,
      @NonNull TextView tvLaunch, @NonNull TextView tvReceived, @NonNull TextView tvServiceSet,
      @NonNull TextView tvTitle, @NonNull View vLaunchDot, @NonNull View vReceivedDot,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.ivDoTask = ivDoTask;
    this.llLaunch = llLaunch;
    this.llReceived = llReceived;
    this.mTopBack = mTopBack;
    this.mTopbarBg = mTopbarBg;
    this.tvLaunch = tvLaunch;
    this.tvReceived = tvReceived;
    this.tvServiceSet = tvServiceSet;
    this.tvTitle = tvTitle;
    this.vLaunchDot = vLaunchDot;
    this.vReceivedDot = vReceivedDot;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and its own layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; bind needs that root to search.
    View root = inflater.inflate(R.layout.fragment_mine_consult, parent, false);
    if (attachToRoot) {
      // If attachToRoot is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineConsultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, ivDoTask through vp, and the first null result breaks
    // out with id left on that view.
    missingId: {
      id = R.id.ivDoTask;
      // findViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException at this assignment; the same applies to each typed lookup below.
      ImageView ivDoTask = rootView.findViewById(id);
      if (ivDoTask == null) {
        break missingId;
      }

      id = R.id.llLaunch;
      RelativeLayout llLaunch = rootView.findViewById(id);
      if (llLaunch == null) {
        break missingId;
      }

      id = R.id.llReceived;
      RelativeLayout llReceived = rootView.findViewById(id);
      if (llReceived == null) {
        break missingId;
      }

      id = R.id.mTopBack;
      ImageView mTopBack = rootView.findViewById(id);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.mTopbarBg;
      // No cast is needed for a plain View, so only absence of this id can fail here.
      View mTopbarBg = rootView.findViewById(id);
      if (mTopbarBg == null) {
        break missingId;
      }

      id = R.id.tvLaunch;
      TextView tvLaunch = rootView.findViewById(id);
      if (tvLaunch == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvServiceSet;
      TextView tvServiceSet = rootView.findViewById(id);
      if (tvServiceSet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLaunchDot;
      View vLaunchDot = rootView.findViewById(id);
      if (vLaunchDot == null) {
        break missingId;
      }

      id = R.id.vReceivedDot;
      View vReceivedDot = rootView.findViewById(id);
      if (vReceivedDot == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentMineConsultBinding((ConstraintLayout) rootView, ivDoTask, llLaunch,
          llReceived, mTopBack, mTopbarBg, tvLaunch, tvReceived, tvServiceSet, tvTitle, vLaunchDot,
          vReceivedDot, vp);
    }
    // For example, if the first eight views are found but tvTitle is absent, id holds tvTitle, the
    // last three ids are never looked up, and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
