/*
 * Binds the adapter_month_propaganda_active_num layout, a ConstraintLayout root holding an
 * ImageView, a TagTextView and three TextViews, to typed final fields. inflate creates the tree
 * and passes it to bind, which looks up the five ids in order and calls the private constructor
 * only once all are found; otherwise it throws with the missing id in the message.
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

public final class AdapterMonthPropagandaActiveNumBinding implements ViewBinding {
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

  private AdapterMonthPropagandaActiveNumBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterMonthPropagandaActiveNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthPropagandaActiveNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted; the manual addView below does the attaching
    // instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_month_propaganda_active_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthPropagandaActiveNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // ivFlower is checked first, so a tree missing both ivFlower and tvTitle reports only
      // ivFlower.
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
      // The assignment needs the found view to be a TagTextView; a plain TextView carrying this id
      // would fail with ClassCastException rather than with the missing-id message.
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterMonthPropagandaActiveNumBinding((ConstraintLayout) rootView, ivFlower,
          tvDetail, tvFlower, tvTime, tvTitle);
    }
    // getResourceName gives the full name, such as package:id/tvTime, which is used to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
