/*
 * Binds the adapter_month_propaganda_active_num_edit layout to the same five typed views as the
 * adapter_month_propaganda_active_num binding, differing only in the layout it inflates. inflate
 * builds the tree and calls bind, which resolves each id in order and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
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
import com.prirodex.xuetang.archives.view.TagTextView;

public final class AdapterMonthPropagandaActiveNumEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * Holds the views bind found; nothing else creates instances, because this constructor is
   * private.
   */
  private AdapterMonthPropagandaActiveNumEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlower, @NonNull TextView tvDetail, @NonNull TextView tvFlower,
      @NonNull TextView tvTime, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.ivFlower = ivFlower;
    this.tvDetail = tvDetail;
    this.tvFlower = tvFlower;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthPropagandaActiveNumEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthPropagandaActiveNumEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attachToParent alone triggers the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_month_propaganda_active_num_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthPropagandaActiveNumEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break from this block leaves id set to the failing lookup, for example R.id.tvFlower if
    // ivFlower and tvDetail were found but tvFlower was not.
    missingId: {
      id = R.id.ivFlower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvFlower;
      TextView tvFlower = rootView.findViewById(id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups pass.
      return new AdapterMonthPropagandaActiveNumEditBinding((ConstraintLayout) rootView, ivFlower,
          tvDetail, tvFlower, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
