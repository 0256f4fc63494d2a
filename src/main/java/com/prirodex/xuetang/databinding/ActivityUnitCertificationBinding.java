/*
 * Gives typed access to ten views in a layout whose root must be a LinearLayout: an ImageView, a
 * RoundedImageView, a MultipleStatusView and seven TextViews. Both inflate overloads create the
 * view tree and hand its root to bind. Bind looks up each id under that root in declaration order,
 * and builds a binding only when all ten are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MultipleStatusView;

/**
 * Final, with a private constructor, so instances come only from inflate or bind and every field
 * refers to a view that was found.
 */
public final class ActivityUnitCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsCertification;

  @NonNull
  public final RoundedImageView ivRound;

  @NonNull
  public final MultipleStatusView mStatusView;

  @NonNull
  public final TextView tvIsCertification;

  @NonNull
  public final TextView tvLicenseName;

  @NonNull
  public final TextView tvModifyBt;

  @NonNull
  public final TextView tvRecertification;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final TextView tvWay;

  private ActivityUnitCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsCertification, @NonNull RoundedImageView ivRound,
      @NonNull MultipleStatusView mStatusView, @NonNull TextView tvIsCertification,
      @NonNull TextView tvLicenseName, @NonNull TextView tvModifyBt,
      @NonNull TextView tvRecertification, @NonNull TextView tvTime, @NonNull TextView tvUnitType,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.ivIsCertification = ivIsCertification;
    this.ivRound = ivRound;
    this.mStatusView = mStatusView;
    this.tvIsCertification = tvIsCertification;
    this.tvLicenseName = tvLicenseName;
    this.tvModifyBt = tvModifyBt;
    this.tvRecertification = tvRecertification;
    this.tvTime = tvTime;
    this.tvUnitType = tvUnitType;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams, so prefer the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, while parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_unit_certification, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs. A missing view therefore throws after the root
    // has been added.
    return bind(root);
  }

  @NonNull
  public static ActivityUnitCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw with id naming that view. The first absent view in this
    // order is the one reported, so a missing ivRound hides a later missing tvWay.
    missingId: {
      id = R.id.ivIsCertification;
      ImageView ivIsCertification = rootView.findViewById(id);
      if (ivIsCertification == null) {
        break missingId;
      }

      id = R.id.ivRound;
      // The assignment to RoundedImageView throws ClassCastException if the element with this id
      // is a different class. That happens before any null check.
      RoundedImageView ivRound = rootView.findViewById(id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.mStatusView;
      // Same type rule: the element must be a MultipleStatusView or a subclass of it.
      MultipleStatusView mStatusView = rootView.findViewById(id);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.tvIsCertification;
      TextView tvIsCertification = rootView.findViewById(id);
      if (tvIsCertification == null) {
        break missingId;
      }

      id = R.id.tvLicenseName;
      TextView tvLicenseName = rootView.findViewById(id);
      if (tvLicenseName == null) {
        break missingId;
      }

      id = R.id.tvModifyBt;
      TextView tvModifyBt = rootView.findViewById(id);
      if (tvModifyBt == null) {
        break missingId;
      }

      id = R.id.tvRecertification;
      TextView tvRecertification = rootView.findViewById(id);
      if (tvRecertification == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnitType;
      TextView tvUnitType = rootView.findViewById(id);
      if (tvUnitType == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUnitCertificationBinding((LinearLayout) rootView, ivIsCertification,
          ivRound, mStatusView, tvIsCertification, tvLicenseName, tvModifyBt, tvRecertification,
          tvTime, tvUnitType, tvWay);
    }
    // Builds the message from the qualified package:type/entry name, for example one ending in
    // :id/tvLicenseName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
