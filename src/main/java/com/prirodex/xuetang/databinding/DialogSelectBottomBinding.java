/*
 * Binds the dialog_select_bottom layout, a LinearLayout root holding a RecyclerView, two TextViews
 * and a plain spacer View. inflate builds the tree and bind finds the four children by id in
 * order. It throws a NullPointerException naming the first id not found, so a returned binding
 * always has all four views.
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

public final class DialogSelectBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any element with the vSpaceBottom id satisfies the lookup.
   */
  @NonNull
  public final View vSpaceBottom;

  private DialogSelectBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvBottomBtn, @NonNull TextView tvTitle,
      @NonNull View vSpaceBottom) {
    this.rootView = rootView;
    this.rvSelect = rvSelect;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTitle = tvTitle;
    this.vSpaceBottom = vSpaceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because attachToRoot is false, and the root
    // itself goes on to bind.
    View root = inflater.inflate(R.layout.dialog_select_bottom, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break carries the missing view's id to the error
    // path.
    missingId: {
      id = R.id.rvSelect;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpaceBottom;
      // Assigning to View needs no narrower type, so this lookup fails only when the id is absent.
      View vSpaceBottom = rootView.findViewById(id);
      if (vSpaceBottom == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectBottomBinding((LinearLayout) rootView, rvSelect, tvBottomBtn, tvTitle,
          vSpaceBottom);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
