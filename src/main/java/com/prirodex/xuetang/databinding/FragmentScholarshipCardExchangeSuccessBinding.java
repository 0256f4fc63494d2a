/*
 * Binds the exchange-success layout: a ConstraintLayout root with an ImageView, a LinearLayout and
 * six TextViews. No public field aliases the root here, so getRoot is the only route to it. Both
 * inflate overloads end in bind, which looks up the eight children in order. bind throws a
 * NullPointerException naming the first missing child.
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

import com.prirodex.xuetang.R;

public final class FragmentScholarshipCardExchangeSuccessBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout. The layout's root must be that class
   * for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoLearn;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTabSuccess;

  @NonNull
  public final TextView tvType;

  private FragmentScholarshipCardExchangeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llTab, @NonNull TextView tvContent,
      @NonNull TextView tvGoLearn, @NonNull TextView tvLearnMore, @NonNull TextView tvSuccess,
      @NonNull TextView tvTabSuccess, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llTab = llTab;
    this.tvContent = tvContent;
    this.tvGoLearn = tvGoLearn;
    this.tvLearnMore = tvLearnMore;
    this.tvSuccess = tvSuccess;
    this.tvTabSuccess = tvTabSuccess;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScholarshipCardExchangeSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScholarshipCardExchangeSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the root is added with
    // addView, so the parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_scholarship_card_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScholarshipCardExchangeSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id first. A null result breaks out with id naming that view, and only a
    // full pass of all eight lookups reaches the constructor.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoLearn;
      TextView tvGoLearn = rootView.findViewById(id);
      if (tvGoLearn == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = rootView.findViewById(id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTabSuccess;
      TextView tvTabSuccess = rootView.findViewById(id);
      if (tvTabSuccess == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A missing child is therefore reported
      // before a wrong root type would raise ClassCastException.
      return new FragmentScholarshipCardExchangeSuccessBinding((ConstraintLayout) rootView,
          ivSuccess, llTab, tvContent, tvGoLearn, tvLearnMore, tvSuccess, tvTabSuccess, tvType);
    }
    // Example: if llTab is missing, ivSuccess is still found and id is left as R.id.llTab. The
    // message then reads "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
