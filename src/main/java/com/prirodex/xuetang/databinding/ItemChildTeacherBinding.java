/*
 * Binds the item_child_teacher layout, a ConstraintLayout root that holds a RoundedImageView,
 * seven text views and three plain views, and exposes each one as a final field. Callers either
 * inflate the layout with one of the two inflate methods or pass an existing root to bind. Every
 * path ends in bind, which looks up each view by id and builds the binding only when all eleven
 * are found. The fields are set once in the private constructor and never change, so a binding
 * stays tied to the view tree it was built from.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemChildTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvDelFollow;

  @NonNull
  public final TextView tvMainPage;

  @NonNull
  public final TextView tvRelationShipName;

  @NonNull
  public final TextView tvRelationshipTitle;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  /**
   * Private, so bind is the only way to create an instance. The constructor stores the views
   * without checking them, because bind has already rejected any null.
   */
  private ItemChildTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvDelFollow,
      @NonNull TextView tvMainPage, @NonNull TextView tvRelationShipName,
      @NonNull TextView tvRelationshipTitle, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolTitle, @NonNull TextView tvUserName, @NonNull View vBg,
      @NonNull View vDivider, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.rivHeader = rivHeader;
    this.tvDelFollow = tvDelFollow;
    this.tvMainPage = tvMainPage;
    this.tvRelationShipName = tvRelationShipName;
    this.tvRelationshipTitle = tvRelationshipTitle;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolTitle = tvSchoolTitle;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then use the parent to build
    // the root's layout params while attachment is left to the check below. A null parent gives no
    // params.
    View root = inflater.inflate(R.layout.item_child_teacher, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent here throws NullPointerException
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id to id before searching, so when a break leaves the block, id names
    // the view that failed and later ids are not tried. For example, if tvMainPage is absent, the
    // first two lookups succeed and the third breaks with id set to R.id.tvMainPage.
    missingId: {
      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvDelFollow;
      TextView tvDelFollow = rootView.findViewById(id);
      if (tvDelFollow == null) {
        break missingId;
      }

      id = R.id.tvMainPage;
      TextView tvMainPage = rootView.findViewById(id);
      if (tvMainPage == null) {
        break missingId;
      }

      id = R.id.tvRelationShipName;
      TextView tvRelationShipName = rootView.findViewById(id);
      if (tvRelationShipName == null) {
        break missingId;
      }

      id = R.id.tvRelationshipTitle;
      TextView tvRelationshipTitle = rootView.findViewById(id);
      if (tvRelationshipTitle == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolTitle;
      TextView tvSchoolTitle = rootView.findViewById(id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemChildTeacherBinding((ConstraintLayout) rootView, rivHeader, tvDelFollow,
          tvMainPage, tvRelationShipName, tvRelationshipTitle, tvSchoolName, tvSchoolTitle,
          tvUserName, vBg, vDivider, vDivider1);
    }
    // Turns the failing id into its resource name for the message. The method then throws instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
