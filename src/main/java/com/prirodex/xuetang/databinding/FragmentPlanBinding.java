/*
 * Collects the views of the fragment_plan layout into one holder with a LinearLayout root. A
 * caller gets it either from inflate, which builds the layout from a LayoutInflater and then calls
 * bind, or from bind directly on a root inflated elsewhere. bind checks eight IDs one after
 * another. The first one not found aborts the whole binding with a NullPointerException, so a
 * partial binding is never returned.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which implements ViewBinding with the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout planContainer;

  @NonNull
  public final FrameLayout planLearnFl;

  @NonNull
  public final View planLearnTitlebar;

  @NonNull
  public final TextView planLearnTv;

  @NonNull
  public final View planLearnView;

  @NonNull
  public final FrameLayout planPublishFl;

  @NonNull
  public final TextView planPublishTv;

  @NonNull
  public final View planPublishView;

  /**
   * Only bind calls this, and only once all eight children have been found.
   */
  private FragmentPlanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout planContainer, @NonNull FrameLayout planLearnFl,
      @NonNull View planLearnTitlebar, @NonNull TextView planLearnTv, @NonNull View planLearnView,
      @NonNull FrameLayout planPublishFl, @NonNull TextView planPublishTv,
      @NonNull View planPublishView) {
    this.rootView = rootView;
    this.planContainer = planContainer;
    this.planLearnFl = planLearnFl;
    this.planLearnTitlebar = planLearnTitlebar;
    this.planLearnTv = planLearnTv;
    this.planLearnView = planLearnView;
    this.planPublishFl = planPublishFl;
    this.planPublishTv = planPublishTv;
    this.planPublishView = planPublishView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail here, so the flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.plan_container;
      // findViewById searches the root and all its descendants, so the IDs may sit at any depth;
      // if an ID repeats, the first match found is used.
      FrameLayout planContainer = rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.plan_learn_fl;
      FrameLayout planLearnFl = rootView.findViewById(id);
      if (planLearnFl == null) {
        break missingId;
      }

      id = R.id.plan_learn_titlebar;
      View planLearnTitlebar = rootView.findViewById(id);
      if (planLearnTitlebar == null) {
        break missingId;
      }

      id = R.id.plan_learn_tv;
      TextView planLearnTv = rootView.findViewById(id);
      if (planLearnTv == null) {
        break missingId;
      }

      id = R.id.plan_learn_view;
      View planLearnView = rootView.findViewById(id);
      if (planLearnView == null) {
        break missingId;
      }

      id = R.id.plan_publish_fl;
      FrameLayout planPublishFl = rootView.findViewById(id);
      if (planPublishFl == null) {
        break missingId;
      }

      id = R.id.plan_publish_tv;
      TextView planPublishTv = rootView.findViewById(id);
      if (planPublishTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_view;
      View planPublishView = rootView.findViewById(id);
      if (planPublishView == null) {
        break missingId;
      }

      // Every lookup above succeeded; a root that is not a LinearLayout fails this cast instead of
      // being reported as missing.
      return new FragmentPlanBinding((LinearLayout) rootView, planContainer, planLearnFl,
          planLearnTitlebar, planLearnTv, planLearnView, planPublishFl, planPublishTv,
          planPublishView);
    }
    // A missing plan_learn_tv yields "Missing required view with ID:
    // com.prirodex.xuetang:id/plan_learn_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
