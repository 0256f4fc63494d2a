/*
 * Binds the item_school_learning_records_roll layout: under a LinearLayout root sit an ImageView,
 * the RecyclerView recyclerViewActive and four text views. Either inflate overload creates the
 * tree without attaching it, adds it to the parent only if asked, and calls bind. bind resolves
 * the six children in a fixed order and throws at the first that is absent, so every field of a
 * returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemSchoolLearningRecordsRollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Exposed unconfigured; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewActive;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolClass;

  @NonNull
  public final TextView tvTime;

  private ItemSchoolLearningRecordsRollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull RecyclerView recyclerViewActive, @NonNull TextView tvAdd,
      @NonNull TextView tvName, @NonNull TextView tvSchoolClass, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.recyclerViewActive = recyclerViewActive;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvSchoolClass = tvSchoolClass;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningRecordsRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningRecordsRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView below; with attachToParent true and a null parent,
    // that call throws.
    View root = inflater.inflate(R.layout.item_school_learning_records_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningRecordsRollBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the view that was missing; the
    // order is ivMore, recyclerViewActive, tvAdd, tv_name, tv_school_class, tvTime.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewActive;
      RecyclerView recyclerViewActive = rootView.findViewById(id);
      if (recyclerViewActive == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // tvName and tvSchoolClass are read from the snake_case IDs tv_name and tv_school_class.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_class;
      TextView tvSchoolClass = rootView.findViewById(id);
      if (tvSchoolClass == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemSchoolLearningRecordsRollBinding((LinearLayout) rootView, ivMore,
          recyclerViewActive, tvAdd, tvName, tvSchoolClass, tvTime);
    }
    // The resource name replaces the raw integer so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
