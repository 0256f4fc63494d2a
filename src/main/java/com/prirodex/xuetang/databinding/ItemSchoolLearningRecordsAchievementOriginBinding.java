/*
 * Wraps the item_school_learning_records_achievement_origin layout, exposing its LinearLayout
 * root, a RecyclerView and four TextViews. Both inflate overloads end in bind. bind looks up the
 * five children in order and throws, naming the resource, on the first that is absent, so every
 * field of a returned binding is set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * This class holds all the view objects from item_school_learning_records_achievement_origin.xml
 * @see ItemSchoolLearningRecordsAchievementOriginBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemSchoolLearningRecordsAchievementOriginBinding#bind(View)
 */
public final class ItemSchoolLearningRecordsAchievementOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is only found and stored here. Its adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolClass;

  private ItemSchoolLearningRecordsAchievementOriginBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull TextView tvSchoolClass) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSchoolClass = tvSchoolClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningRecordsAchievementOriginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAchievementOriginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_school_learning_records_achievement_origin, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAchievementOriginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID of the missing view for the message
    // built after the block.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The resource name here uses underscores, unlike the camel-case IDs above. Each ID must
      // match the layout exactly, or this lookup returns null and bind throws.
      id = R.id.tv_school_class;
      TextView tvSchoolClass = rootView.findViewById(id);
      if (tvSchoolClass == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five children are found. A root of a
      // different type throws ClassCastException.
      return new ItemSchoolLearningRecordsAchievementOriginBinding((LinearLayout) rootView,
          recyclerView, tvDelete, tvEdit, tvName, tvSchoolClass);
    }
    // For example, if tvEdit were absent, tvName and tv_school_class would never be looked up, and
    // the message would give tvEdit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
