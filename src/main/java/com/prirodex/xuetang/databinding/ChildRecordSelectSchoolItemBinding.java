/*
 * Binds the child_record_select_school_item resource, whose root is a ConstraintLayout holding a
 * CircleImageView, a TextView and an ImageView. Both inflate overloads end in bind, which finds
 * those three children by id and then exposes the root itself as childRecordTypeLl. An instance
 * exists only when every lookup succeeded, and a missing child raises a NullPointerException
 * naming its id.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ChildRecordSelectSchoolItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView childRecordSchoolIv;

  @NonNull
  public final TextView childRecordSchoolTitleTv;

  @NonNull
  public final ImageView childRecordTypeDoteIv;

  /**
   * Filled with the root by bind, so it is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout childRecordTypeLl;

  private ChildRecordSelectSchoolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView childRecordSchoolIv,
      @NonNull TextView childRecordSchoolTitleTv, @NonNull ImageView childRecordTypeDoteIv,
      @NonNull ConstraintLayout childRecordTypeLl) {
    this.rootView = rootView;
    this.childRecordSchoolIv = childRecordSchoolIv;
    this.childRecordSchoolTitleTv = childRecordSchoolTitleTv;
    this.childRecordTypeDoteIv = childRecordTypeDoteIv;
    this.childRecordTypeLl = childRecordTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRecordSelectSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRecordSelectSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned; a given parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.child_record_select_school_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRecordSelectSchoolItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run as school image, title, then dot image; a view with a matching id but of
      // another class throws ClassCastException at the assignment instead of being reported as
      // missing.
      id = R.id.child_record_school_iv;
      CircleImageView childRecordSchoolIv = rootView.findViewById(id);
      if (childRecordSchoolIv == null) {
        break missingId;
      }

      id = R.id.child_record_school_title_tv;
      TextView childRecordSchoolTitleTv = rootView.findViewById(id);
      if (childRecordSchoolTitleTv == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so this is the same id constant the dialog item
      // binding looks up.
      id = R.id.child_record_type_dote_iv;
      ImageView childRecordTypeDoteIv = rootView.findViewById(id);
      if (childRecordTypeDoteIv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout childRecordTypeLl = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as childRecordTypeLl.
      return new ChildRecordSelectSchoolItemBinding((ConstraintLayout) rootView,
          childRecordSchoolIv, childRecordSchoolTitleTv, childRecordTypeDoteIv, childRecordTypeLl
          );
    }
    // For example, if the title view is absent, id holds R.id.child_record_school_title_tv, the
    // dot image is never looked up, and the message names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
