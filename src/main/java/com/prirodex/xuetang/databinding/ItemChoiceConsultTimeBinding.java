/*
 * Binds item_choice_consult_time, a LinearLayout with an image view and a text view. bind is the
 * single place that checks both children. inflate creates the view tree, optionally adds it to a
 * parent and then calls bind.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemChoiceConsultTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectLogo;

  @NonNull
  public final TextView tvTime;

  private ItemChoiceConsultTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectLogo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelectLogo = ivSelectLogo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceConsultTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceConsultTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, the root is added below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choice_consult_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceConsultTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ivSelectLogo is missing, tvTime is not searched and the message names ivSelectLogo.
    missingId: {
      id = R.id.ivSelectLogo;
      ImageView ivSelectLogo = rootView.findViewById(id);
      if (ivSelectLogo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The root must be a LinearLayout for the cast to
      // pass.
      return new ItemChoiceConsultTimeBinding((LinearLayout) rootView, ivSelectLogo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
