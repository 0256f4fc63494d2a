/*
 * Binds the dialog_school_exist layout, a FrameLayout root holding four TextViews and two
 * ImageTextViews. Both inflate overloads pass the inflated root to bind. bind looks up the six
 * children in a fixed order and throws a NullPointerException naming the first missing id, so
 * every field of a returned binding is non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

/**
 * Instances are built only in bind, through the private constructor, and their fields never change
 * afterwards.
 */
public final class DialogSchoolExistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView schoolExistCancelTv;

  @NonNull
  public final ImageTextView schoolExistLocationTv;

  @NonNull
  public final ImageTextView schoolExistNameTv;

  @NonNull
  public final TextView schoolExistPositiveTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSchoolExistBinding(@NonNull FrameLayout rootView,
      @NonNull TextView schoolExistCancelTv, @NonNull ImageTextView schoolExistLocationTv,
      @NonNull ImageTextView schoolExistNameTv, @NonNull TextView schoolExistPositiveTv,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.schoolExistCancelTv = schoolExistCancelTv;
    this.schoolExistLocationTv = schoolExistLocationTv;
    this.schoolExistNameTv = schoolExistNameTv;
    this.schoolExistPositiveTv = schoolExistPositiveTv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolExistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false, so the inflater
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.dialog_school_exist, parent, false);
    // Attaching needs a non-null parent, since addView would throw a NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolExistBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that was not
    // found. If tv_content were missing, the search for the title view would never run.
    missingId: {
      id = R.id.school_exist_cancel_tv;
      TextView schoolExistCancelTv = rootView.findViewById(id);
      if (schoolExistCancelTv == null) {
        break missingId;
      }

      id = R.id.school_exist_location_tv;
      ImageTextView schoolExistLocationTv = rootView.findViewById(id);
      if (schoolExistLocationTv == null) {
        break missingId;
      }

      id = R.id.school_exist_name_tv;
      ImageTextView schoolExistNameTv = rootView.findViewById(id);
      if (schoolExistNameTv == null) {
        break missingId;
      }

      id = R.id.school_exist_positive_tv;
      TextView schoolExistPositiveTv = rootView.findViewById(id);
      if (schoolExistPositiveTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own, and the lookup
      // succeeds only if the inflated layout has a view whose id has that same value.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogSchoolExistBinding((FrameLayout) rootView, schoolExistCancelTv,
          schoolExistLocationTv, schoolExistNameTv, schoolExistPositiveTv, tvContent, tvTitle);
    }
    // The numeric id is turned into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
