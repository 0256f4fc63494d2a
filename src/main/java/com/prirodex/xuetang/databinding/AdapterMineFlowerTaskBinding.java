/*
 * Binds the adapter_mine_flower_task layout, whose root is a ConstraintLayout, to five typed
 * fields. inflate builds the tree and passes it to bind, and bind finds each id before the private
 * constructor stores the references. Any missing id stops bind with a NullPointerException that
 * names it, so a returned binding always has all five views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.TagTextView;

public final class AdapterMineFlowerTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TagTextView tvTitle;

  private AdapterMineFlowerTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull TextView tvDetail, @NonNull TextView tvFlower,
      @NonNull TextView tvTime, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.tvDetail = tvDetail;
    this.tvFlower = tvFlower;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored, typed narrowly instead of as
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineFlowerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes have no container to apply to, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineFlowerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; adding the view is left to the next
    // step, so attachToParent alone decides it, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_flower_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineFlowerTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the view that failed; if llDetail is
      // present but tvDetail is not, the message names tvDetail.
      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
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

      return new AdapterMineFlowerTaskBinding((ConstraintLayout) rootView, llDetail, tvDetail,
          tvFlower, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
