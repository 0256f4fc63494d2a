/*
 * Binds the child_record_school_dialog_item resource, whose root is a ConstraintLayout holding two
 * TextViews, an ImageView and a RoundedImageView. Both inflate overloads end in bind, which looks
 * up those four children by id and also exposes the root itself as childRecordTypeLl, so that
 * field and getRoot return the same object. An instance exists only if every lookup succeeded.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ChildRecordSchoolDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childRecordTypeDescriptionTv;

  @NonNull
  public final ImageView childRecordTypeDoteIv;

  @NonNull
  public final RoundedImageView childRecordTypeIv;

  /**
   * Not a separate child: bind fills it with the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout childRecordTypeLl;

  @NonNull
  public final TextView childRecordTypeTitleTv;

  private ChildRecordSchoolDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childRecordTypeDescriptionTv, @NonNull ImageView childRecordTypeDoteIv,
      @NonNull RoundedImageView childRecordTypeIv, @NonNull ConstraintLayout childRecordTypeLl,
      @NonNull TextView childRecordTypeTitleTv) {
    this.rootView = rootView;
    this.childRecordTypeDescriptionTv = childRecordTypeDescriptionTv;
    this.childRecordTypeDoteIv = childRecordTypeDoteIv;
    this.childRecordTypeIv = childRecordTypeIv;
    this.childRecordTypeLl = childRecordTypeLl;
    this.childRecordTypeTitleTv = childRecordTypeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRecordSchoolDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRecordSchoolDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned; a given parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.child_record_school_dialog_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRecordSchoolDialogItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run as description, dot image, type image, then title; the first one missing in
      // that order is the one reported.
      id = R.id.child_record_type_description_tv;
      TextView childRecordTypeDescriptionTv = rootView.findViewById(id);
      if (childRecordTypeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.child_record_type_dote_iv;
      ImageView childRecordTypeDoteIv = rootView.findViewById(id);
      if (childRecordTypeDoteIv == null) {
        break missingId;
      }

      id = R.id.child_record_type_iv;
      // A view with this id that is not a RoundedImageView throws ClassCastException at this
      // assignment rather than being reported as missing.
      RoundedImageView childRecordTypeIv = rootView.findViewById(id);
      if (childRecordTypeIv == null) {
        break missingId;
      }

      // The root is cast between lookups without touching id, so a root that is not a
      // ConstraintLayout throws ClassCastException before the title is looked up.
      ConstraintLayout childRecordTypeLl = (ConstraintLayout) rootView;

      id = R.id.child_record_type_title_tv;
      TextView childRecordTypeTitleTv = rootView.findViewById(id);
      if (childRecordTypeTitleTv == null) {
        break missingId;
      }

      return new ChildRecordSchoolDialogItemBinding((ConstraintLayout) rootView,
          childRecordTypeDescriptionTv, childRecordTypeDoteIv, childRecordTypeIv, childRecordTypeLl,
          childRecordTypeTitleTv);
    }
    // id holds the last id tried; for example, a missing title leaves
    // R.id.child_record_type_title_tv there, because the root cast before it never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
