/*
 * Binds the item_school_out_learning_records layout: a LinearLayout root with a CircleImageView
 * from the common.view package, an ImageView, the RecyclerView recyclerViewSchoolRoll and three
 * text views. Its children match those of the item_school_learning_records binding, plus tvAdd.
 * inflate produces the tree and bind checks the six children one by one. A missing child ends bind
 * with a NullPointerException that names it.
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
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ItemSchoolOutLearningRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgSchoolIcon;

  @NonNull
  public final ImageView ivMore;

  /**
   * Only exposed; nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewSchoolRoll;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemSchoolOutLearningRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgSchoolIcon, @NonNull ImageView ivMore,
      @NonNull RecyclerView recyclerViewSchoolRoll, @NonNull TextView tvAdd,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSchoolIcon = imgSchoolIcon;
    this.ivMore = ivMore;
    this.recyclerViewSchoolRoll = recyclerViewSchoolRoll;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolOutLearningRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolOutLearningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with the parent used only for layout params; it is attached
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_out_learning_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolOutLearningRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets the code after the block report the first missing
    // ID, in the order img_school_icon, ivMore, recyclerViewSchoolRoll, tvAdd, tv_name, tvTime.
    missingId: {
      id = R.id.img_school_icon;
      CircleImageView imgSchoolIcon = rootView.findViewById(id);
      if (imgSchoolIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewSchoolRoll;
      RecyclerView recyclerViewSchoolRoll = rootView.findViewById(id);
      if (recyclerViewSchoolRoll == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // tvName comes from the snake_case ID tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemSchoolOutLearningRecordsBinding((LinearLayout) rootView, imgSchoolIcon, ivMore,
          recyclerViewSchoolRoll, tvAdd, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
