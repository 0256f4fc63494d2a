/*
 * Binds adapter_select_scholarship_card_use_type, a ConstraintLayout item that uses the same card
 * view IDs as the buy-type item (cvCard, ivCard, ivCardType, tvCardName, tvContent, tvMoney,
 * tvMoneyUnit). In place of a price and a pay text it adds tvCardNum, tvUse and tvValidityDate.
 * Inflating always goes through bind, which resolves all ten children in order and either returns
 * the binding or throws NullPointerException with the resource name of the first absent ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.scholarshipCard.widget.NoSpaceTextView;

public final class AdapterSelectScholarshipCardUseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvCard;

  @NonNull
  public final RoundedImageView ivCard;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvContent;

  /**
   * A NoSpaceTextView like tvMoneyUnit; the layout must declare both with that project class, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final NoSpaceTextView tvMoney;

  @NonNull
  public final NoSpaceTextView tvMoneyUnit;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValidityDate;

  private AdapterSelectScholarshipCardUseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCard, @NonNull RoundedImageView ivCard,
      @NonNull ImageView ivCardType, @NonNull TextView tvCardName, @NonNull TextView tvCardNum,
      @NonNull TextView tvContent, @NonNull NoSpaceTextView tvMoney,
      @NonNull NoSpaceTextView tvMoneyUnit, @NonNull TextView tvUse,
      @NonNull TextView tvValidityDate) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivCard = ivCard;
    this.ivCardType = ivCardType;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvUse = tvUse;
    this.tvValidityDate = tvValidityDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectScholarshipCardUseTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container applies the root's XML layout params, so a caller that later
    // adds this view to a ViewGroup gets default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectScholarshipCardUseTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params, and attaching is done by hand after inflation.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_select_scholarship_card_use_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectScholarshipCardUseTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each lookup assigns id before calling findViewById, so after a break id names exactly the
    // view that failed. For example, a layout without tvCardNum breaks with id equal to
    // R.id.tvCardNum, and the message names that entry rather than any later one such as tvUse.
    missingId: {
      id = R.id.cvCard;
      ConstraintLayout cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.ivCard;
      RoundedImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      ImageView ivCardType = rootView.findViewById(id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      NoSpaceTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      NoSpaceTextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvValidityDate;
      TextView tvValidityDate = rootView.findViewById(id);
      if (tvValidityDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all ten lookups succeed.
      return new AdapterSelectScholarshipCardUseTypeBinding((ConstraintLayout) rootView, cvCard,
          ivCard, ivCardType, tvCardName, tvCardNum, tvContent, tvMoney, tvMoneyUnit, tvUse,
          tvValidityDate);
    }
    // getResourceName yields the full package:type/entry name for the message, and throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
