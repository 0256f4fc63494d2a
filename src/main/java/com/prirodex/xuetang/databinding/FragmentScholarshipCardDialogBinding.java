/*
 * Binds the scholarship card dialog layout: a ConstraintLayout root with a RoundedImageView, an
 * ImageView, a LinearLayout and seven TextViews. inflate produces the root and passes it to bind.
 * bind first casts the root, then finds the ten children in order, and builds the holder only when
 * all are present. Otherwise it throws a NullPointerException that names the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class FragmentScholarshipCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a nested layout; bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RoundedImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  private FragmentScholarshipCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RoundedImageView ivCard,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull TextView tvCardName,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvSee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvCardName = tvCardName;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScholarshipCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScholarshipCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on the parent, so the parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_scholarship_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScholarshipCardDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Runs before any lookup and before id is assigned. A root that is not a ConstraintLayout
      // throws ClassCastException here, and that failure never reaches the missing-view message at
      // the end of bind.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ivCard;
      // findViewById is generic, so the result is checked against RoundedImageView at this
      // assignment. A view of another class carrying the ivCard id would throw ClassCastException
      // here instead of being reported as missing.
      RoundedImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clLayout, so those two fields hold one object.
      return new FragmentScholarshipCardDialogBinding((ConstraintLayout) rootView, clLayout, ivCard,
          ivClose, llContent, tvCardName, tvContent, tvDesc, tvMoney, tvMoneyUnit, tvSee, tvTitle);
    }
    // Example: if tvMoney is absent, the six lookups before it succeed and the break leaves id as
    // R.id.tvMoney. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
