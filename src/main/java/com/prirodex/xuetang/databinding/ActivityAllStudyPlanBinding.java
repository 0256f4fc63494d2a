/*
 * Holds the inflated activity_all_study_plan layout together with three required children: a
 * FrameLayout container, an ImageView and a TextView, each looked up once by id. Both inflate
 * overloads delegate to bind, which either returns the holder or throws naming the first missing
 * id. getRoot returns the LinearLayout root.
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

import com.prirodex.xuetang.R;

/**
 * A view binding class for the layout activity_all_study_plan.xml.
 */
public final class ActivityAllStudyPlanBinding implements ViewBinding {
  /**
   * Root view. bind casts the given view to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView mBackIcon;

  @NonNull
  public final TextView tvTitle;

  private ActivityAllStudyPlanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView mBackIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.mBackIcon = mBackIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what reaches bind.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_all_study_plan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStudyPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Ids are checked in the order flContainer, mBackIcon, tvTitle. If two are absent, the
      // exception names the earlier one.
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.mBackIcon;
      ImageView mBackIcon = rootView.findViewById(id);
      if (mBackIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ActivityAllStudyPlanBinding((LinearLayout) rootView, flContainer, mBackIcon,
          tvTitle);
    }
    // Resolves the id to its resource name, so the message reads like "Missing required view with
    // ID: package:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
