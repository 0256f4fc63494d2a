/*
 * Binds the plan-more-course layout, whose LinearLayout root holds a FrameLayout with id
 * fl_container. inflate loads R.layout.activity_plan_more_course and calls bind, which looks up
 * only that FrameLayout. If it is absent, bind throws a NullPointerException naming fl_container.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityPlanMoreCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Same object as the root: bind fills it from rootView itself, so this field and getRoot()
   * return one LinearLayout.
   */
  @NonNull
  public final LinearLayout planMoreCourseContainer;

  private ActivityPlanMoreCourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout planMoreCourseContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.planMoreCourseContainer = planMoreCourseContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanMoreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanMoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_more_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanMoreCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // Not looked up by id; the root view is reused, so there is no missing-id check, and a root
      // that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout planMoreCourseContainer = (LinearLayout) rootView;

      return new ActivityPlanMoreCourseBinding((LinearLayout) rootView, flContainer,
          planMoreCourseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
