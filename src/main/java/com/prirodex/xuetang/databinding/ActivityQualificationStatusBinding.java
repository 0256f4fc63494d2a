/*
 * Binds the 14 required views of the activity_qualification_status layout, one LinearLayout and 13
 * TextViews, to final fields of one object. inflate builds the layout, adds it to a parent only
 * when asked, and passes its root to bind. bind finds each view by id in a fixed order and
 * constructs the binding only when all are present. If any is missing, bind throws instead, so no
 * binding ever holds a null view.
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

public final class ActivityQualificationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvAgainAuth;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvCabcelApply;

  @NonNull
  public final TextView tvCertificatesImg;

  @NonNull
  public final TextView tvCertificatesName;

  @NonNull
  public final TextView tvCretName;

  @NonNull
  public final TextView tvCretNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final TextView tvknow;

  /**
   * Only bind calls this, after each of the 13 lookups has returned non-null.
   */
  private ActivityQualificationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReason, @NonNull TextView tvAgainAuth, @NonNull TextView tvAuthState,
      @NonNull TextView tvCabcelApply, @NonNull TextView tvCertificatesImg,
      @NonNull TextView tvCertificatesName, @NonNull TextView tvCretName,
      @NonNull TextView tvCretNumber, @NonNull TextView tvReason, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvState, @NonNull TextView tvUnitType, @NonNull TextView tvknow) {
    this.rootView = rootView;
    this.llReason = llReason;
    this.tvAgainAuth = tvAgainAuth;
    this.tvAuthState = tvAuthState;
    this.tvCabcelApply = tvCabcelApply;
    this.tvCertificatesImg = tvCertificatesImg;
    this.tvCertificatesName = tvCertificatesName;
    this.tvCretName = tvCretName;
    this.tvCretNumber = tvCretNumber;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvState = tvState;
    this.tvUnitType = tvUnitType;
    this.tvknow = tvknow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached, and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects, and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_qualification_status, parent, false);
    if (attachToParent) {
      // Done by hand after inflation; attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // Normal flow falls through every check to the return at the end of the block; a break skips
    // that return and reaches the throw below.
    missingId: {
      // Assigned before the lookup so a break leaves the failing id here. Example: if llReason and
      // tvAgainAuth exist but tvAuthState does not, the exception names tvAuthState and the
      // remaining ten views are never looked up.
      id = R.id.llReason;
      LinearLayout llReason = rootView.findViewById(R.id.llReason);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tvAgainAuth;
      TextView tvAgainAuth = rootView.findViewById(R.id.tvAgainAuth);
      if (tvAgainAuth == null) {
        break missingId;
      }

      id = R.id.tvAuthState;
      TextView tvAuthState = rootView.findViewById(R.id.tvAuthState);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tvCabcelApply;
      TextView tvCabcelApply = rootView.findViewById(R.id.tvCabcelApply);
      if (tvCabcelApply == null) {
        break missingId;
      }

      id = R.id.tvCertificatesImg;
      TextView tvCertificatesImg = rootView.findViewById(R.id.tvCertificatesImg);
      if (tvCertificatesImg == null) {
        break missingId;
      }

      id = R.id.tvCertificatesName;
      TextView tvCertificatesName = rootView.findViewById(R.id.tvCertificatesName);
      if (tvCertificatesName == null) {
        break missingId;
      }

      id = R.id.tvCretName;
      TextView tvCretName = rootView.findViewById(R.id.tvCretName);
      if (tvCretName == null) {
        break missingId;
      }

      id = R.id.tvCretNumber;
      TextView tvCretNumber = rootView.findViewById(R.id.tvCretNumber);
      if (tvCretNumber == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(R.id.tvReason);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = rootView.findViewById(R.id.tvReasonTitle);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvUnitType;
      TextView tvUnitType = rootView.findViewById(R.id.tvUnitType);
      if (tvUnitType == null) {
        break missingId;
      }

      id = R.id.tvknow;
      TextView tvknow = rootView.findViewById(R.id.tvknow);
      if (tvknow == null) {
        break missingId;
      }

      // Reached only when all 13 views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityQualificationStatusBinding((LinearLayout) rootView, llReason, tvAgainAuth,
          tvAuthState, tvCabcelApply, tvCertificatesImg, tvCertificatesName, tvCretName,
          tvCretNumber, tvReason, tvReasonTitle, tvState, tvUnitType, tvknow);
    }
    // Converts the failed id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
