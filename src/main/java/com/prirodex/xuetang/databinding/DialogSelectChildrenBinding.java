/*
 * Gives typed access to the dialog_select_children layout: a LinearLayout root holding two Buttons
 * and a RecyclerView. Callers get an instance from inflate, which builds the tree, or from bind on
 * a tree they already hold. Both paths end in bind's ordered lookup, which returns only when all
 * three ids resolve.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogSelectChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvChildren;

  private DialogSelectChildrenBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvChildren) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvChildren = rvChildren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root first gets parent's layout params from the inflater
    // and then is appended as parent's last child by addView.
    View root = inflater.inflate(R.layout.dialog_select_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChildrenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_children;
      RecyclerView rvChildren = rootView.findViewById(id);
      if (rvChildren == null) {
        break missingId;
      }

      return new DialogSelectChildrenBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rvChildren);
    }
    // If btn_confirm is missing but btn_cancel is found, id still holds R.id.btn_confirm here, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
