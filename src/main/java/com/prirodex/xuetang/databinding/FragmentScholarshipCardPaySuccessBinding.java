/*
 * Wraps the views of the fragment_scholarship_card_pay_success layout in one object with typed
 * fields: an image view and five text views under a ConstraintLayout root. Both inflate overloads
 * build the view tree and hand it to bind, which looks up each child by id and fails on the first
 * one missing. The private constructor only stores what bind found. Callers read the public final
 * fields instead of calling findViewById, and use getRoot as the tree's top view.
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

public final class FragmentScholarshipCardPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvMineCard;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentScholarshipCardPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView tvCardDesc, @NonNull TextView tvCardNum,
      @NonNull TextView tvMineCard, @NonNull TextView tvPayType, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvCardDesc = tvCardDesc;
    this.tvCardNum = tvCardNum;
    this.tvMineCard = tvMineCard;
    this.tvPayType = tvPayType;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScholarshipCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScholarshipCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // flag stays false so the call returns the layout's own root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scholarship_card_pay_success, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScholarshipCardPaySuccessBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = (ImageView) rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvCardDesc;
      TextView tvCardDesc = (TextView) rootView.findViewById(id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = (TextView) rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvMineCard;
      TextView tvMineCard = (TextView) rootView.findViewById(id);
      if (tvMineCard == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = (TextView) rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentScholarshipCardPaySuccessBinding((ConstraintLayout) rootView, ivSuccess,
          tvCardDesc, tvCardNum, tvMineCard, tvPayType, tvSuccess);
    }
    // Reached only through a break. For example, if ivSuccess is found but tvCardDesc is not, id
    // still equals R.id.tvCardDesc, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
