/*
 * Holds typed references to the views of the adapter_child_my_school_org layout, so callers reach
 * them as fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id and calls the private constructor only when
 * every lookup succeeds. The root view is also stored as cvContent, so both names point at the
 * same ShadowLayout. A missing child ends binding with a NullPointerException naming its id, so an
 * instance exists only when every field is non-null.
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Every field is final and set once, and the constructor is private, so bind is the only way to
 * get an instance.
 */
public final class AdapterChildMySchoolOrgBinding implements ViewBinding {
  /**
   * This is the same object as cvContent; getRoot, the ViewBinding accessor, returns it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clSetAuth;

  @NonNull
  public final ShadowLayout cvContent;

  @NonNull
  public final ConstraintLayout flClick;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundedImageView rivChildHeader;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvSeeChildDyna;

  @NonNull
  public final TextView tvSetAuth;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider;

  /**
   * The views are stored without checks; bind has already rejected nulls before calling here.
   */
  private AdapterChildMySchoolOrgBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clSetAuth, @NonNull ShadowLayout cvContent,
      @NonNull ConstraintLayout flClick, @NonNull ImageView ivAuth, @NonNull ImageView ivMore,
      @NonNull RoundedImageView rivChildHeader, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChildName, @NonNull TextView tvMemberName,
      @NonNull TextView tvSeeChildDyna, @NonNull TextView tvSetAuth, @NonNull TextView tvUserName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clSetAuth = clSetAuth;
    this.cvContent = cvContent;
    this.flClick = flClick;
    this.ivAuth = ivAuth;
    this.ivMore = ivMore;
    this.rivChildHeader = rivChildHeader;
    this.rivHeader = rivHeader;
    this.tvChildName = tvChildName;
    this.tvMemberName = tvMemberName;
    this.tvSeeChildDyna = tvSeeChildDyna;
    this.tvSetAuth = tvSetAuth;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildMySchoolOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so use the
    // three-argument form when the row goes into a container whose layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildMySchoolOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // always happens through addView below. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_child_my_school_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildMySchoolOrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.clSetAuth;
      // Lookups run in field order. If clSetAuth and ivAuth were both absent, id would still hold
      // clSetAuth when the block exits, and only that name would be reported.
      ConstraintLayout clSetAuth = rootView.findViewById(R.id.clSetAuth);
      if (clSetAuth == null) {
        break missingId;
      }

      // cvContent is the root itself, not a child. The cast throws ClassCastException if the
      // layout root is not a ShadowLayout, but only after the clSetAuth check has passed.
      ShadowLayout cvContent = (ShadowLayout) rootView;

      id = R.id.flClick;
      // findViewById is generic, so a view with this id but an unrelated class throws
      // ClassCastException at this assignment instead of reaching the null check.
      ConstraintLayout flClick = rootView.findViewById(R.id.flClick);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.ivAuth;
      ImageView ivAuth = rootView.findViewById(R.id.ivAuth);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rivChildHeader;
      RoundedImageView rivChildHeader = rootView.findViewById(R.id.rivChildHeader);
      if (rivChildHeader == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(R.id.rivHeader);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(R.id.tvChildName);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(R.id.tvMemberName);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvSeeChildDyna;
      TextView tvSeeChildDyna = rootView.findViewById(R.id.tvSeeChildDyna);
      if (tvSeeChildDyna == null) {
        break missingId;
      }

      id = R.id.tvSetAuth;
      TextView tvSetAuth = rootView.findViewById(R.id.tvSetAuth);
      if (tvSetAuth == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. rootView is cast again for the root
      // field, giving the same instance as cvContent.
      return new AdapterChildMySchoolOrgBinding((ShadowLayout) rootView, clSetAuth, cvContent,
          flClick, ivAuth, ivMore, rivChildHeader, rivHeader, tvChildName, tvMemberName,
          tvSeeChildDyna, tvSetAuth, tvUserName, vDivider);
    }
    // This is reached only through a break, so id always holds the failing view's id here.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
