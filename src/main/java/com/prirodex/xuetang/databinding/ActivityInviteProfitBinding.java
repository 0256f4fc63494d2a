/*
 * Binds the activity_invite_profit layout, rooted in a ConstraintLayout, to six fields: a
 * DragFloatActionButton, an ImageView, a plain View, a CommonTabLayout, a TextView and a
 * ViewPager. The inflate overloads create the layout and pass it to bind. bind checks each id in
 * order and throws a NullPointerException naming the first one absent, so a returned binding has
 * no null field.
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
import com.prirodex.xuetang.common.view.DragFloatActionButton;

public final class ActivityInviteProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragFloatActionButton dfabInvite;

  @NonNull
  public final ImageView mTopBack;

  /**
   * Typed as plain View, so any kind of view with this id is accepted, whereas the typed fields
   * throw ClassCastException in bind if their id is on another class.
   */
  @NonNull
  public final View mTopbarBg;

  @NonNull
  public final CommonTabLayout tlTabTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityInviteProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFloatActionButton dfabInvite, @NonNull ImageView mTopBack,
      @NonNull View mTopbarBg, @NonNull CommonTabLayout tlTabTitle, @NonNull TextView tvTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.dfabInvite = dfabInvite;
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
  public static ActivityInviteProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the result is the layout root and parent, if given, only
   * supplies layout params until addView attaches the root; a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityInviteProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteProfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dfab_invite;
      DragFloatActionButton dfabInvite = rootView.findViewById(id);
      if (dfabInvite == null) {
        break missingId;
      }

      id = R.id.m_top_back;
      ImageView mTopBack = rootView.findViewById(id);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.m_topbar_bg;
      View mTopbarBg = rootView.findViewById(id);
      if (mTopbarBg == null) {
        break missingId;
      }

      id = R.id.tl_tab_title;
      CommonTabLayout tlTabTitle = rootView.findViewById(id);
      if (tlTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when all six children were found.
      return new ActivityInviteProfitBinding((ConstraintLayout) rootView, dfabInvite, mTopBack,
          mTopbarBg, tlTabTitle, tvTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
