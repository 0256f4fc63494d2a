/*
 * Binds the adapter_teacher_join_sch_org_content layout, whose root is a ShadowLayout exposed
 * twice, as getRoot() and as cvContent. Beside the root it holds an ImageView, a RoundedImageView
 * and eight TextViews. inflate creates the tree and passes it to bind, which takes the root itself
 * as cvContent and then finds the ten remaining children by id. It builds the binding only when
 * all ten are found, and otherwise throws a NullPointerException that names the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * cvContent and the private rootView refer to the same object, so a change made through one is
 * seen through the other.
 */
public final class AdapterTeacherJoinSchOrgContentBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout cvContent;

  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvApproveState;

  @NonNull
  public final TextView tvApproveTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSchoolPosition;

  @NonNull
  public final TextView tvTeachSubject;

  @NonNull
  public final TextView tvTeachSubjectTitle;

  @NonNull
  public final TextView tvUserName;

  private AdapterTeacherJoinSchOrgContentBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout cvContent, @NonNull ImageView ivActionMore,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvApproveState,
      @NonNull TextView tvApproveTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvPosition, @NonNull TextView tvSchoolPosition,
      @NonNull TextView tvTeachSubject, @NonNull TextView tvTeachSubjectTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivActionMore = ivActionMore;
    this.rivHeader = rivHeader;
    this.tvApproveState = tvApproveState;
    this.tvApproveTitle = tvApproveTitle;
    this.tvDescription = tvDescription;
    this.tvPosition = tvPosition;
    this.tvSchoolPosition = tvSchoolPosition;
    this.tvTeachSubject = tvTeachSubject;
    this.tvTeachSubjectTitle = tvTeachSubjectTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeacherJoinSchOrgContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false turns the root's layout attributes into parent-typed
   * layout params without adding the view. Passing true adds it with addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static AdapterTeacherJoinSchOrgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_teacher_join_sch_org_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeacherJoinSchOrgContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's id is left for the error below.
    int id;
    missingId: {
      // cvContent is the root itself, not a child. This cast runs before any lookup, so a root
      // that is not a ShadowLayout fails with ClassCastException before id is first assigned.
      ShadowLayout cvContent = (ShadowLayout) rootView;

      id = R.id.ivActionMore;
      ImageView ivActionMore = rootView.findViewById(id);
      if (ivActionMore == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      // The findViewById result is cast to RoundedImageView at this assignment. A view with this
      // id but of another class throws ClassCastException here rather than taking the missing-id
      // path.
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvApproveState;
      TextView tvApproveState = rootView.findViewById(id);
      if (tvApproveState == null) {
        break missingId;
      }

      id = R.id.tvApproveTitle;
      TextView tvApproveTitle = rootView.findViewById(id);
      if (tvApproveTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSchoolPosition;
      TextView tvSchoolPosition = rootView.findViewById(id);
      if (tvSchoolPosition == null) {
        break missingId;
      }

      id = R.id.tvTeachSubject;
      TextView tvTeachSubject = rootView.findViewById(id);
      if (tvTeachSubject == null) {
        break missingId;
      }

      id = R.id.tvTeachSubjectTitle;
      TextView tvTeachSubjectTitle = rootView.findViewById(id);
      if (tvTeachSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The first two arguments are the same root object, so the constructor stores it twice.
      return new AdapterTeacherJoinSchOrgContentBinding((ShadowLayout) rootView, cvContent,
          ivActionMore, rivHeader, tvApproveState, tvApproveTitle, tvDescription, tvPosition,
          tvSchoolPosition, tvTeachSubject, tvTeachSubjectTitle, tvUserName);
    }
    // Example: if only tvUserName is absent, all nine earlier lookups pass and the message ends in
    // "id/tvUserName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
