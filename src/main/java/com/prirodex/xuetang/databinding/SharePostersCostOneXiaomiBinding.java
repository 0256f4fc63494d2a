/*
 * Wraps the share_posters_cost_one_xiaomi layout, holding its ConstraintLayout root and thirteen
 * child views as public final fields. Both inflate methods funnel into bind, which also accepts a
 * root inflated elsewhere. bind looks up each id once, in declaration order, and stops at the
 * first absent view. The private constructor fills every field together, so no binding is created
 * with a view left unset.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class SharePostersCostOneXiaomiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View rather than ImageView, so whatever view class carries this id passes,
   * and callers can use only View methods on it.
   */
  @NonNull
  public final View ivBackground;

  @NonNull
  public final ImageView ivQrShow;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvMoneyDesc2;

  @NonNull
  public final TextView tvScanStudy;

  @NonNull
  public final TextView tvScanStudy2;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  private SharePostersCostOneXiaomiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivBackground, @NonNull ImageView ivQrShow, @NonNull ImageView ivTipIcon,
      @NonNull CircleImageView ivUserHeader, @NonNull TextView tvContent1,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyDesc, @NonNull TextView tvMoneyDesc2,
      @NonNull TextView tvScanStudy, @NonNull TextView tvScanStudy2, @NonNull TextView tvShareTitle,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivQrShow = ivQrShow;
    this.ivTipIcon = ivTipIcon;
    this.ivUserHeader = ivUserHeader;
    this.tvContent1 = tvContent1;
    this.tvMoney = tvMoney;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyDesc2 = tvMoneyDesc2;
    this.tvScanStudy = tvScanStudy;
    this.tvScanStudy2 = tvScanStudy2;
    this.tvShareTitle = tvShareTitle;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePostersCostOneXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached root that has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostersCostOneXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it only uses the parent for layout parameters, and addView
    // below attaches, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.share_posters_cost_one_xiaomi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostersCostOneXiaomiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search, so it names whichever view broke the block; for example,
    // a missing tvScanStudy2 leaves id at R.id.tvScanStudy2, skips the three lookups after it, and
    // the error reports tvScanStudy2.
    missingId: {
      id = R.id.ivBackground;
      View ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivQrShow;
      ImageView ivQrShow = rootView.findViewById(id);
      if (ivQrShow == null) {
        break missingId;
      }

      id = R.id.ivTipIcon;
      ImageView ivTipIcon = rootView.findViewById(id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      CircleImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyDesc;
      TextView tvMoneyDesc = rootView.findViewById(id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tvMoneyDesc2;
      TextView tvMoneyDesc2 = rootView.findViewById(id);
      if (tvMoneyDesc2 == null) {
        break missingId;
      }

      id = R.id.tvScanStudy;
      TextView tvScanStudy = rootView.findViewById(id);
      if (tvScanStudy == null) {
        break missingId;
      }

      id = R.id.tvScanStudy2;
      TextView tvScanStudy2 = rootView.findViewById(id);
      if (tvScanStudy2 == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist; the cast requires a ConstraintLayout root and
      // otherwise throws ClassCastException.
      return new SharePostersCostOneXiaomiBinding((ConstraintLayout) rootView, ivBackground,
          ivQrShow, ivTipIcon, ivUserHeader, tvContent1, tvMoney, tvMoneyDesc, tvMoneyDesc2,
          tvScanStudy, tvScanStudy2, tvShareTitle, tvUserDesc, tvUserName);
    }
    // getResourceName converts id to its package:type/entry name so the exception message names
    // the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
