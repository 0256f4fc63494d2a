/*
 * Binds the fragment_dialog_mould_exchange layout, whose ConstraintLayout root holds three
 * TextViews, an ImageView and a DrawableLeftCenterTextView. inflate inflates and binds in one
 * step. bind checks the five IDs in order and either returns a binding whose fields are all
 * non-null or throws with the name of the first missing ID.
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
import com.prirodex.xuetang.archives.view.DrawableLeftCenterTextView;

public final class FragmentDialogMouldExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  /**
   * Uses the app's own DrawableLeftCenterTextView, so the view under btnSure must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableLeftCenterTextView btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogMouldExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose,
      @NonNull DrawableLeftCenterTextView btnSure, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMouldExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMouldExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root; parent gives layout params, and
    // the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_mould_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMouldExchangeBinding bind(@NonNull View rootView) {
    int id;
    // R.id.btnCancel and R.id.tvTitle are also looked up by the refund-reason binding, but
    // findViewById searches only under this root, so a match in another layout never satisfies
    // this lookup.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSure;
      DrawableLeftCenterTextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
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

      // The ConstraintLayout cast is the last check; a layout whose root has another type passes
      // every lookup and then fails here.
      return new FragmentDialogMouldExchangeBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnSure, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
