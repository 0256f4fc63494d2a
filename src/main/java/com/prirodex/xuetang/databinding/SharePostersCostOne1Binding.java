/*
 * Wraps the share_posters_cost_one_1 layout, holding its ConstraintLayout root and thirteen child
 * views as public final fields. Each inflate method calls bind, and bind can also take a root
 * inflated elsewhere. bind searches the tree once per id in declaration order and stops at the
 * first absent one. Every field is set together in the private constructor, so a binding either
 * holds every view or is never created.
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

public final class SharePostersCostOne1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View rather than ImageView, so a view of any class carrying this id passes
   * the lookup; callers get only View methods on it.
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

  private SharePostersCostOne1Binding(@NonNull ConstraintLayout rootView,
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
  public static SharePostersCostOne1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root has no parent and no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostersCostOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.share_posters_cost_one_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostersCostOne1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently searched, so the break shows which one was missing; for
    // example, a missing tvMoney leaves id at R.id.tvMoney, skips the seven lookups after it, and
    // the message names tvMoney.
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

      // Reached only when all thirteen lookups returned a view; the cast then needs the root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new SharePostersCostOne1Binding((ConstraintLayout) rootView, ivBackground, ivQrShow,
          ivTipIcon, ivUserHeader, tvContent1, tvMoney, tvMoneyDesc, tvMoneyDesc2, tvScanStudy,
          tvScanStudy2, tvShareTitle, tvUserDesc, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
