/*
 * Wraps R.layout.item_evaluate_consult_order: a FrameLayout root holding an ImageView and two
 * TextViews. The inflate overloads create the view tree and pass its root to bind, which requires
 * all three children and throws a NullPointerException naming the first id it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemEvaluateConsultOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivConsultType;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultType;

  private ItemEvaluateConsultOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivConsultType, @NonNull TextView tvConsultContent,
      @NonNull TextView tvConsultType) {
    this.rootView = rootView;
    this.ivConsultType = ivConsultType;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultType = tvConsultType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateConsultOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateConsultOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching is done by addView below, after the parent has
    // supplied layout params.
    View root = inflater.inflate(R.layout.item_evaluate_consult_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateConsultOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivConsultType, tvConsultContent, tvConsultType. A break skips the
    // constructor and keeps id at the failing lookup, so the thrown message names exactly that
    // view.
    missingId: {
      id = R.id.ivConsultType;
      ImageView ivConsultType = rootView.findViewById(id);
      if (ivConsultType == null) {
        break missingId;
      }

      id = R.id.tvConsultContent;
      TextView tvConsultContent = rootView.findViewById(id);
      if (tvConsultContent == null) {
        break missingId;
      }

      id = R.id.tvConsultType;
      TextView tvConsultType = rootView.findViewById(id);
      if (tvConsultType == null) {
        break missingId;
      }

      // Casting the root requires that bind receive a FrameLayout; another root type throws
      // ClassCastException.
      return new ItemEvaluateConsultOrderBinding((FrameLayout) rootView, ivConsultType,
          tvConsultContent, tvConsultType);
    }
    // getResourceName converts the numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
