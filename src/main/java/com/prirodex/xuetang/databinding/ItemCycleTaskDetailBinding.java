/*
 * Binds item_cycle_task_detail, a LinearLayoutCompat root holding an image view and two text
 * views. Both inflate paths end in bind, which resolves the three children by id in order. bind
 * returns a binding only if none is missing; otherwise it throws NullPointerException naming the
 * first absent id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemCycleTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivFinishedLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every argument has passed a null check.
   */
  private ItemCycleTaskDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivFinishedLogo, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFinishedLogo = ivFinishedLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. Adding the root happens
    // next, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cycle_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order ivFinishedLogo, tvContent, tvTitle. If tvContent is missing, for
    // example, the block breaks with id set to R.id.tvContent and tvTitle is not searched.
    missingId: {
      id = R.id.ivFinishedLogo;
      ImageView ivFinishedLogo = rootView.findViewById(id);
      if (ivFinishedLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails this cast with
      // ClassCastException.
      return new ItemCycleTaskDetailBinding((LinearLayoutCompat) rootView, ivFinishedLogo,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
