/*
 * Binds the adapter_dialog_consult_refund_reason layout, a FrameLayout root holding one TextView,
 * tvReason. The inflate overloads lead to bind, which looks up tvReason and throws a
 * NullPointerException naming the ID if it is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterDialogConsultRefundReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvReason;

  private AdapterDialogConsultRefundReasonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogConsultRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogConsultRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout itself; when
    // attachToParent is true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dialog_consult_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogConsultRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block gives a single exit for failure: the break jumps
    // past the return to the exception.
    missingId: {
      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new AdapterDialogConsultRefundReasonBinding((FrameLayout) rootView, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
