/*
 * Binds the scholarship-card purchase item: a FrameLayout root containing a ConstraintLayout card,
 * a rounded card image, two image views and six text views. The inflate methods build the tree
 * from the layout resource and pass its root to bind. bind resolves the ten children by ID in
 * declaration order. It either returns a binding holding all of them as final fields or throws a
 * NullPointerException naming the first ID not found. It never returns a partial binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterScholarshipCardBuyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * clCard is a child found by ID, separate from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final RoundedImageView ivCard;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitle;

  private AdapterScholarshipCardBuyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull RoundedImageView ivCard,
      @NonNull ImageView ivCardType, @NonNull ImageView ivType, @NonNull TextView tvCardName,
      @NonNull TextView tvCardPrice, @NonNull TextView tvContent, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivCard = ivCard;
    this.ivCardType = ivCardType;
    this.ivType = ivType;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScholarshipCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScholarshipCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing false makes it return the item root for bind, while the
    // parent, if given, still supplies layout params. attachToParent true expects a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_scholarship_card_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScholarshipCardBuyBinding bind(@NonNull View rootView) {
    // Each assignment precedes its lookup, so after a break id is the ID that findViewById
    // returned null for.
    int id;
    missingId: {
      // findViewById checks the root itself and searches all descendants, so a child nested inside
      // clCard is still found from the root.
      id = R.id.clCard;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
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

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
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
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all ten lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterScholarshipCardBuyBinding((FrameLayout) rootView, clCard, ivCard,
          ivCardType, ivType, tvCardName, tvCardPrice, tvContent, tvMoney, tvMoneyUnit, tvTitle);
    }
    // Resource names read package:type/entry, for example "com.prirodex.xuetang:id/tvMoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
