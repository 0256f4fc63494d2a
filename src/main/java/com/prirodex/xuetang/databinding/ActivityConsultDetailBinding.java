/*
 * Binds the consult detail screen's layout to typed fields. inflate builds
 * R.layout.activity_consult_detail and passes its root to bind, which looks up the four required
 * children in order and builds the binding only if all are present. A missing id throws a
 * NullPointerException with its resource name, and the root itself must be a ConstraintLayout.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityConsultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mTopBack;

  /**
   * Typed as plain View and fetched without a cast, so any widget type under m_topbar_bg satisfies
   * bind.
   */
  @NonNull
  public final View mTopbarBg;

  /**
   * Must be a FrameLayout or subclass in the layout, because bind casts the view under
   * teacher_school_container to it.
   */
  @NonNull
  public final FrameLayout teacherSchoolContainer;

  @NonNull
  public final TextView tvTitle;

  private ActivityConsultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mTopBack, @NonNull View mTopbarBg,
      @NonNull FrameLayout teacherSchoolContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mTopBack = mTopBack;
    this.mTopbarBg = mTopbarBg;
    this.teacherSchoolContainer = teacherSchoolContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.m_top_back;
      ImageView mTopBack = (ImageView) rootView.findViewById(id);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.m_topbar_bg;
      View mTopbarBg = rootView.findViewById(id);
      if (mTopbarBg == null) {
        break missingId;
      }

      id = R.id.teacher_school_container;
      FrameLayout teacherSchoolContainer = (FrameLayout) rootView.findViewById(id);
      if (teacherSchoolContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of rootView throws ClassCastException if the root is of another
      // type, even after all four children were found.
      return new ActivityConsultDetailBinding((ConstraintLayout) rootView, mTopBack, mTopbarBg,
          teacherSchoolContainer, tvTitle);
    }
    // Reports only the first of the four ids found absent, as a resource name such as
    // "com.prirodex.xuetang:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
