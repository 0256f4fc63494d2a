/*
 * Gives typed access to the views of the activity_pay_confirm layout so callers do not repeat
 * findViewById calls. Both inflate overloads build the view tree from
 * R.layout.activity_pay_confirm and pass its root to bind. bind looks up each required id, wraps
 * the included header in its own binding, and hands everything to the private constructor. An
 * instance therefore exists only when every view was found, and a missing id makes bind throw a
 * NullPointerException that names it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ActivityPayConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RoundedImageView ivCourseIcon;

  /**
   * Holds a nested binding rather than a View, so the header's own views are reached through this
   * object.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCourseDayTitle;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View vBottomBg;

  /**
   * Typed as TextView, so text can be set on it directly, while vBottomBg and vOrderInfo are plain
   * Views.
   */
  @NonNull
  public final TextView vCourseDay;

  @NonNull
  public final View vOrderInfo;

  /**
   * Private, so bind is the only caller, and every argument it passes has already been checked for
   * null.
   */
  private ActivityPayConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RoundedImageView ivCourseIcon,
      @NonNull HeaderPublicTransparentBlackBinding topbar, @NonNull TextView tvAgreement,
      @NonNull TextView tvCourseDayTitle, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseName, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayMoneyTitle, @NonNull TextView tvTotalMoney, @NonNull View vBottomBg,
      @NonNull TextView vCourseDay, @NonNull View vOrderInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCourseIcon = ivCourseIcon;
    this.topbar = topbar;
    this.tvAgreement = tvAgreement;
    this.tvCourseDayTitle = tvCourseDayTitle;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.vBottomBg = vBottomBg;
    this.vCourseDay = vCourseDay;
    this.vOrderInfo = vOrderInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent;
    // parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
    // Attaching by hand keeps root as the layout root that bind expects. A true flag with a null
    // parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's ConstraintLayout root, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivCourseIcon;
      RoundedImageView ivCourseIcon = rootView.findViewById(id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }
      // The header binding receives the view found under R.id.topbar, not rootView, and is created
      // before the later views are checked.
      HeaderPublicTransparentBlackBinding binding_topbar = HeaderPublicTransparentBlackBinding.bind(topbar);

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCourseDayTitle;
      TextView tvCourseDayTitle = rootView.findViewById(id);
      if (tvCourseDayTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayMoneyTitle;
      TextView tvPayMoneyTitle = rootView.findViewById(id);
      if (tvPayMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.vCourseDay;
      TextView vCourseDay = rootView.findViewById(id);
      if (vCourseDay == null) {
        break missingId;
      }

      id = R.id.vOrderInfo;
      View vOrderInfo = rootView.findViewById(id);
      if (vOrderInfo == null) {
        break missingId;
      }

      return new ActivityPayConfirmBinding((ConstraintLayout) rootView, btnConfirm, ivCourseIcon,
          binding_topbar, tvAgreement, tvCourseDayTitle, tvCourseDesc, tvCourseName, tvPayMoney,
          tvPayMoneyTitle, tvTotalMoney, vBottomBg, vCourseDay, vOrderInfo);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName expands it
    // to the full package:type/entry name; for example, the message ends in id/tvPayMoney when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
