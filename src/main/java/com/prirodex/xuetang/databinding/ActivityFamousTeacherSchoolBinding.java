/*
 * Binds the activity_famous_teacher_school layout: a LinearLayout root with an included header and
 * a FrameLayout container. inflate builds the hierarchy and hands it to bind. bind looks up both
 * IDs, wraps the header in a HeaderPublicWhiteBinding, and throws naming the first missing ID
 * instead of returning a binding with a null field.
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

public final class ActivityFamousTeacherSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included header is exposed as its own binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final FrameLayout teacherSchoolContainer;

  private ActivityFamousTeacherSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header,
      @NonNull FrameLayout teacherSchoolContainer) {
    this.rootView = rootView;
    this.header = header;
    this.teacherSchoolContainer = teacherSchoolContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousTeacherSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousTeacherSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_famous_teacher_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousTeacherSchoolBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.teacher_school_container;
      FrameLayout teacherSchoolContainer = rootView.findViewById(id);
      if (teacherSchoolContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivityFamousTeacherSchoolBinding((LinearLayout) rootView, binding_header,
          teacherSchoolContainer);
    }
    // id still holds the ID that failed, header or teacher_school_container, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
