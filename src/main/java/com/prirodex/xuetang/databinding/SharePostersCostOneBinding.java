/*
 * Wraps the share_posters_cost_one layout, holding its ConstraintLayout root and thirteen child
 * views as public final fields. Both inflate methods route into bind, which can also be called on
 * a root inflated elsewhere. bind searches for each id once, in declaration order, and stops at
 * the first that is absent. The private constructor sets every field at once, so a binding exists
 * only when all views were found.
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

public final class SharePostersCostOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, not ImageView, so any view class with this id satisfies the lookup and
   * callers see only View methods.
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

  private SharePostersCostOneBinding(@NonNull ConstraintLayout rootView,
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
  public static SharePostersCostOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false are passed, so the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostersCostOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.share_posters_cost_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostersCostOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a view is absent id names it; for example, if
    // ivTipIcon is missing, ivBackground and ivQrShow were found, id equals R.id.ivTipIcon, the
    // remaining ten lookups are skipped, and the error reports ivTipIcon.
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

      // Runs only after all thirteen views were found; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SharePostersCostOneBinding((ConstraintLayout) rootView, ivBackground, ivQrShow,
          ivTipIcon, ivUserHeader, tvContent1, tvMoney, tvMoneyDesc, tvMoneyDesc2, tvScanStudy,
          tvScanStudy2, tvShareTitle, tvUserDesc, tvUserName);
    }
    // getResourceName yields the full package:type/entry name for id, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
