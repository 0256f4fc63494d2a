/*
 * Wraps an item_after_class_study layout: a RelativeLayout root with two ImageViews and four
 * TextViews reachable as public final fields. Callers get an instance from either inflate method
 * or by calling bind on an existing tree. bind is the only caller of the private constructor and
 * null-checks every child first, so in each instance all six fields are non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemAfterClassStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCurriculumIcon;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSee;

  private ItemAfterClassStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCurriculumIcon, @NonNull ImageView imgMore, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.imgCurriculumIcon = imgCurriculumIcon;
    this.imgMore = imgMore;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterClassStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout parameters still apply, then attaches by
   * hand when requested; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemAfterClassStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_after_class_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterClassStudyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, img_curriculum_icon through tv_see, and id is overwritten before
    // each search, so after a break it holds the first missing id. If both tv_date and tv_see were
    // absent, the error would name tv_date.
    missingId: {
      id = R.id.img_curriculum_icon;
      ImageView imgCurriculumIcon = rootView.findViewById(id);
      if (imgCurriculumIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException even
      // after all six lookups succeed.
      return new ItemAfterClassStudyBinding((RelativeLayout) rootView, imgCurriculumIcon, imgMore,
          tvContent, tvDate, tvName, tvSee);
    }
    // getResourceName turns the int id back into its package:type/name form for the message; an id
    // with no resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
