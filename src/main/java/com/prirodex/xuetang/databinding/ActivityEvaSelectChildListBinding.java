/*
 * Binds the activity_eva_select_child_list layout, whose root is a LinearLayout, to nine typed
 * view fields. inflate creates the view hierarchy and passes it to bind. bind finds each view by
 * ID and stops at the first one that is absent; otherwise it builds the binding through the
 * private constructor. A returned instance therefore never holds a null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.GradientTextView;

public final class ActivityEvaSelectChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorViewIv;

  @NonNull
  public final LinearLayout rlEmptyView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvMyChild;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuTitle;

  /**
   * Typed as the app's own GradientTextView, so the view with ID tv_add_child must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView tvAddChild;

  @NonNull
  public final TextView tvTips;

  private ActivityEvaSelectChildListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorViewIv, @NonNull LinearLayout rlEmptyView,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvMyChild,
      @NonNull SmartRefreshLayout srl, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuTitle, @NonNull GradientTextView tvAddChild,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.errorViewIv = errorViewIv;
    this.rlEmptyView = rlEmptyView;
    this.rlTitleBar = rlTitleBar;
    this.rvMyChild = rvMyChild;
    this.srl = srl;
    this.topMenuLeft = topMenuLeft;
    this.topMenuTitle = topMenuTitle;
    this.tvAddChild = tvAddChild;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaSelectChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation, not by the inflater. Passing a null parent
   * with attachToParent set to true fails inside addView.
   */
  @NonNull
  public static ActivityEvaSelectChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eva_select_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaSelectChildListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Each break leaves id on the ID that failed, and the code after the block turns that ID into
    // the error message.
    missingId: {
      id = R.id.error_view_iv;
      ImageView errorViewIv = rootView.findViewById(id);
      if (errorViewIv == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      LinearLayout rlEmptyView = rootView.findViewById(id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_my_child;
      RecyclerView rvMyChild = rootView.findViewById(id);
      if (rvMyChild == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_child;
      GradientTextView tvAddChild = rootView.findViewById(id);
      if (tvAddChild == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityEvaSelectChildListBinding((LinearLayout) rootView, errorViewIv,
          rlEmptyView, rlTitleBar, rvMyChild, srl, topMenuLeft, topMenuTitle, tvAddChild, tvTips);
    }
    // If tv_tips were absent, the message would read "Missing required view with ID:" followed by
    // the resource name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
