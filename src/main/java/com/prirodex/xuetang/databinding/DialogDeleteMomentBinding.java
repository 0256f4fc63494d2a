/*
 * Gives typed access to the two child views of the dialog_delete_moment layout, a LinearLayout and
 * a TextView, under a LinearLayout root. The inflate methods build the tree and call bind. bind
 * returns a binding only if both ids are found, and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Holds the root and two final views; getRoot exposes the root.
 */
public final class DialogDeleteMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCancel;

  private DialogDeleteMomentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the manual addView below is the only attaching
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMomentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // ll_delete is checked first, so if both views are missing only ll_delete is reported.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new DialogDeleteMomentBinding((LinearLayout) rootView, llDelete, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
