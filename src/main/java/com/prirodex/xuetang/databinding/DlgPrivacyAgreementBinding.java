/*
 * Holds typed references to the views of the dlg_privacy_agreement layout so callers need no
 * lookups of their own. Both inflate overloads end in bind, which casts the root and checks each
 * required child before calling the private constructor, so every instance has all fields set. The
 * root LinearLayout is reachable both through getRoot() and through llParent.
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
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class DlgPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a lookup, so it is never
   * reported missing.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAgreeGotoLogin;

  @NonNull
  public final AlignTextView tvAlignPrivacy;

  @NonNull
  public final TextView tvNoAgree;

  private DlgPrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvAgreeGotoLogin,
      @NonNull AlignTextView tvAlignPrivacy, @NonNull TextView tvNoAgree) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvAgreeGotoLogin = tvAgreeGotoLogin;
    this.tvAlignPrivacy = tvAlignPrivacy;
    this.tvNoAgree = tvNoAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvAgreeGotoLogin;
      TextView tvAgreeGotoLogin = rootView.findViewById(id);
      if (tvAgreeGotoLogin == null) {
        break missingId;
      }

      id = R.id.tvAlignPrivacy;
      AlignTextView tvAlignPrivacy = rootView.findViewById(id);
      if (tvAlignPrivacy == null) {
        break missingId;
      }

      id = R.id.tvNoAgree;
      TextView tvNoAgree = rootView.findViewById(id);
      if (tvNoAgree == null) {
        break missingId;
      }

      return new DlgPrivacyAgreementBinding((LinearLayout) rootView, llParent, tvAgreeGotoLogin,
          tvAlignPrivacy, tvNoAgree);
    }
    // Example: if tvAlignPrivacy is absent, id still holds R.id.tvAlignPrivacy here and the
    // message ends with its resource name, ending in id/tvAlignPrivacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
