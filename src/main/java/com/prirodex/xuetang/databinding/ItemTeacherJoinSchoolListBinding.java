/*
 * Wraps one inflated list-item layout and gives typed references to its nine child views, so
 * callers read them as fields instead of looking them up. Both inflate overloads load the layout
 * and pass the root to bind. bind finds each child by id, stops at the first one that is absent,
 * and throws with that id's resource name. Only when every view is found does it build the object
 * through the private constructor. The fields are final, so a binding keeps the views it was built
 * with.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemTeacherJoinSchoolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final CircleImageView ivSchoolAvatar;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final TextView tvGoSchool;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubject;

  private ItemTeacherJoinSchoolListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionMore, @NonNull CircleImageView ivSchoolAvatar,
      @NonNull LinearLayout llSubject, @NonNull TextView tvGoSchool, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvSchoolName, @NonNull TextView tvState,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivActionMore = ivActionMore;
    this.ivSchoolAvatar = ivSchoolAvatar;
    this.llSubject = llSubject;
    this.tvGoSchool = tvGoSchool;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSchoolName = tvSchoolName;
    this.tvState = tvState;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherJoinSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is inflated
    // without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherJoinSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters for the root,
    // and attaching is left to the next step. When attachToParent is true, the parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_teacher_join_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherJoinSchoolListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if several views are absent, the error names only the first
    // of them in this order.
    missingId: {
      id = R.id.ivActionMore;
      ImageView ivActionMore = rootView.findViewById(id);
      if (ivActionMore == null) {
        break missingId;
      }

      id = R.id.ivSchoolAvatar;
      CircleImageView ivSchoolAvatar = rootView.findViewById(id);
      if (ivSchoolAvatar == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvGoSchool;
      TextView tvGoSchool = rootView.findViewById(id);
      if (tvGoSchool == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast needs the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ItemTeacherJoinSchoolListBinding((LinearLayout) rootView, ivActionMore,
          ivSchoolAvatar, llSubject, tvGoSchool, tvPosition, tvPositionTitle, tvSchoolName, tvState,
          tvSubject);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_position is
    // absent, the message ends with the package:type/name form of R.id.tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
