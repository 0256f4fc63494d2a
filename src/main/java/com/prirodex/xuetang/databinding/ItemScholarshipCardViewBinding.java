/*
 * Wraps the item_scholarship_card_view layout so its ConstraintLayout root, one ScaleImageView and
 * three TextViews can be reached as typed fields. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. bind looks up each child by ID under the
 * root. It either returns a binding holding every view or throws an exception naming the first ID
 * it could not find, so a returned binding never has a null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

/**
 * This class holds all the view objects from item_scholarship_card_view.xml
 * @see ItemScholarshipCardViewBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemScholarshipCardViewBinding#bind(View)
 */
public final class ItemScholarshipCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleImageView ivCard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private ItemScholarshipCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleImageView ivCard, @NonNull TextView tvContent, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScholarshipCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScholarshipCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Adding is done in the next step, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_scholarship_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScholarshipCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is
    // assigned before each lookup so that, after a break, it holds the ID of the missing view.
    missingId: {
      id = R.id.ivCard;
      ScaleImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException even when all four children were found.
      return new ItemScholarshipCardViewBinding((ConstraintLayout) rootView, ivCard, tvContent,
          tvMoney, tvTitle);
    }
    // getResourceName turns the numeric ID back into its resource name. For example, if
    // R.id.tvMoney was the first lookup to return null, the message carries that ID's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
