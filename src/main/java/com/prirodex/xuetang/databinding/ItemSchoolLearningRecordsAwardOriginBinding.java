/*
 * Holds the views of the item_school_learning_records_award_origin layout under a RelativeLayout
 * root: an image, the container ll1 and six text views. inflate creates the tree, and bind
 * resolves each child by ID in a fixed order, throwing at the first one that is absent. The
 * constructor is private and called only after every lookup succeeds, so no field of an instance
 * is ever null. Callers read the public fields directly, and the binding keeps no other state.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemSchoolLearningRecordsAwardOriginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as LinearLayout, so the view with ID ll1 must be a LinearLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolClass;

  @NonNull
  public final TextView tvTime;

  private ItemSchoolLearningRecordsAwardOriginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout ll1, @NonNull TextView tvAward,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvSchoolClass, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.tvAward = tvAward;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSchoolClass = tvSchoolClass;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; the addView below does, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_school_learning_records_award_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardOriginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it names the missing view; when
    // several are absent, the order below decides which one is reported.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvAward;
      TextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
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

      // Two fields come from snake_case IDs: tvName from tv_name and tvSchoolClass from
      // tv_school_class.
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

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemSchoolLearningRecordsAwardOriginBinding((RelativeLayout) rootView, ivImage,
          ll1, tvAward, tvDelete, tvEdit, tvName, tvSchoolClass, tvTime);
    }
    // Converts the numeric ID into its resource name so the NullPointerException message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
