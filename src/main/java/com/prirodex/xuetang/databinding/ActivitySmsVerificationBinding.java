/*
 * Maps the activity_sms_verification layout onto typed fields: three TextViews, a custom
 * PwdPhoneCode2View and the binding of an included top bar. bind resolves the top bar first and
 * wraps it in HeaderPublicTransparentBlackBinding. It then checks the remaining IDs in order and
 * throws for the first one absent; inflate only creates the layout and delegates to bind.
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
import com.prirodex.xuetang.common.widget.PwdPhoneCode2View;

public final class ActivitySmsVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included top bar, not the view itself; use its fields to reach the
   * header's children.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view with ID view_code must be a PwdPhoneCode2View or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PwdPhoneCode2View viewCode;

  private ActivitySmsVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvResend,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull PwdPhoneCode2View viewCode) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvResend = tvResend;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.top_bar;
      // Fetched as a plain View so that the null check runs before the header binding is made; a
      // missing top_bar is therefore reported under top_bar itself.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeaderPublicTransparentBlackBinding topBarBinding = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_code;
      PwdPhoneCode2View viewCode = rootView.findViewById(id);
      if (viewCode == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivitySmsVerificationBinding((LinearLayout) rootView, topBarBinding, tvResend,
          tvTip, tvTitle, viewCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
