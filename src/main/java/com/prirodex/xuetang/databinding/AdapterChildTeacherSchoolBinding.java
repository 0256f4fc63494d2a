/*
 * Gives typed access to the views of the adapter_child_teacher_school layout, whose root is a
 * ShadowLayout. inflate builds the tree and hands it to bind. bind looks up seven required
 * children in order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Every field is final and assigned once. Only bind creates instances, through the private
 * constructor.
 */
public final class AdapterChildTeacherSchoolBinding implements ViewBinding {
  /**
   * The outer ShadowLayout, returned by getRoot. Unlike the other ShadowLayout-rooted bindings, no
   * public field shares it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView childRelationTypeTv;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvDelFollow;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider1;

  /**
   * Stores views that bind has already checked for null.
   */
  private AdapterChildTeacherSchoolBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView childRelationTypeTv, @NonNull LinearLayout llTop,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvDelFollow,
      @NonNull TextView tvSchoolName, @NonNull TextView tvUserName, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.childRelationTypeTv = childRelationTypeTv;
    this.llTop = llTop;
    this.rivHeader = rivHeader;
    this.tvDelFollow = tvDelFollow;
    this.tvSchoolName = tvSchoolName;
    this.tvUserName = tvUserName;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildTeacherSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildTeacherSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_child_teacher_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildTeacherSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Checks follow field order. If childRelationTypeTv and tvSchoolName were both absent, id
      // would still hold childRelationTypeTv when the block exits, so only that id is named.
      id = R.id.childRelationTypeTv;
      TextView childRelationTypeTv = rootView.findViewById(R.id.childRelationTypeTv);
      if (childRelationTypeTv == null) {
        break missingId;
      }

      id = R.id.llTop;
      // A view with this id but an unrelated class throws ClassCastException here, because
      // findViewById infers the target type.
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(R.id.rivHeader);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvDelFollow;
      TextView tvDelFollow = rootView.findViewById(R.id.tvDelFollow);
      if (tvDelFollow == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(R.id.tvSchoolName);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(R.id.vDivider1);
      if (vDivider1 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children are found. A root that is not a
      // ShadowLayout therefore fails only once every lookup has passed.
      return new AdapterChildTeacherSchoolBinding((ShadowLayout) rootView, childRelationTypeTv,
          llTop, rivHeader, tvDelFollow, tvSchoolName, tvUserName, vDivider1);
    }
    // Only a break reaches this point, so id names the failing view. getResourceName expands it to
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
