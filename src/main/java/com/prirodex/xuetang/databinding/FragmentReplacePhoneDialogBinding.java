/*
 * Binds the replace-phone dialog layout: a ConstraintLayout root with two TextViews and a line
 * view. An instance is built only through bind, reached directly or via inflate. bind succeeds
 * only when all three children are present, so the public fields are never null on a built
 * instance.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentReplacePhoneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCacel;

  @NonNull
  public final TextView tvReplacePhone;

  /**
   * Declared as plain View, so the vLine id may sit on a view of any type.
   */
  @NonNull
  public final View vLine;

  private FragmentReplacePhoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCacel, @NonNull TextView tvReplacePhone, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCacel = tvCacel;
    this.tvReplacePhone = tvReplacePhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplacePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplacePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_replace_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplacePhoneDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is stored in id before its lookup. When a lookup returns null, the break leaves id
    // holding exactly that view's id, which supplies the resource name in the exception.
    missingId: {
      id = R.id.tvCacel;
      TextView tvCacel = rootView.findViewById(id);
      if (tvCacel == null) {
        break missingId;
      }

      id = R.id.tvReplacePhone;
      TextView tvReplacePhone = rootView.findViewById(id);
      if (tvReplacePhone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new FragmentReplacePhoneDialogBinding((ConstraintLayout) rootView, tvCacel,
          tvReplacePhone, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
