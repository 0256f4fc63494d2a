/*
 * Binds adapter_select_scholarship_card_buy_type, a ConstraintLayout item containing a nested
 * ConstraintLayout card, a rounded card image, a type icon, name, price and content texts, an
 * amount with its unit, and a pay text. The inflate overloads create the view and defer to bind.
 * bind looks up the nine children in declaration order and builds the immutable binding, or throws
 * NullPointerException naming the first ID it could not find. Callers fill in the item through the
 * public fields.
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

public final class AdapterSelectScholarshipCardBuyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvCard;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library; the layout's ivCard view
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivCard;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvContent;

  /**
   * tvMoney and tvMoneyUnit are the project's NoSpaceTextView widget, not plain TextViews.
   * Changing either one in the layout to another TextView type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NoSpaceTextView tvMoney;

  @NonNull
  public final NoSpaceTextView tvMoneyUnit;

  @NonNull
  public final TextView tvPay;

  private AdapterSelectScholarshipCardBuyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCard, @NonNull RoundedImageView ivCard,
      @NonNull ImageView ivCardType, @NonNull TextView tvCardName, @NonNull TextView tvCardPrice,
      @NonNull TextView tvContent, @NonNull NoSpaceTextView tvMoney,
      @NonNull NoSpaceTextView tvMoneyUnit, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivCard = ivCard;
    this.ivCardType = ivCardType;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectScholarshipCardBuyTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no container applies the root's XML layout params; use the three-argument
    // form when the item is inflated for a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectScholarshipCardBuyTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps parent-based layout params while bind
    // gets the item root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.adapter_select_scholarship_card_buy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectScholarshipCardBuyTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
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

      id = R.id.tvCardPrice;
      TextView tvCardPrice = rootView.findViewById(id);
      if (tvCardPrice == null) {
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

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. cvCard is a separate child found by ID, not
      // the root itself, so the layout needs both.
      return new AdapterSelectScholarshipCardBuyTypeBinding((ConstraintLayout) rootView, cvCard,
          ivCard, ivCardType, tvCardName, tvCardPrice, tvContent, tvMoney, tvMoneyUnit, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
