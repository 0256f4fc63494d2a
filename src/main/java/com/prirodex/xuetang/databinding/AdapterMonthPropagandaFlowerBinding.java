/*
 * Binds the adapter_month_propaganda_flower layout into one object with a public field for each of
 * its three ImageViews and two TextViews under a LinearLayout root. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves every child by id and throws as soon as one
 * is absent, so a binding returned here never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterMonthPropagandaFlowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivHarvestArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonth;

  private AdapterMonthPropagandaFlowerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFlower, @NonNull ImageView ivHarvestArrow,
      @NonNull TextView tvContent, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFlower = ivFlower;
    this.ivHarvestArrow = ivHarvestArrow;
    this.tvContent = tvContent;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthPropagandaFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is built without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthPropagandaFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, while the addView below does the attaching; bind therefore always gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_month_propaganda_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthPropagandaFlowerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one assigns id first, so the first null result breaks
    // out with id naming that view. For example, if ivArrow is found but ivFlower is not, the
    // block exits with id equal to R.id.ivFlower, and the later views are never looked up.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFlower;
      ImageView ivFlower = rootView.findViewById(R.id.ivFlower);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.ivHarvestArrow;
      ImageView ivHarvestArrow = rootView.findViewById(R.id.ivHarvestArrow);
      if (ivHarvestArrow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(R.id.tvMonth);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new AdapterMonthPropagandaFlowerBinding((LinearLayout) rootView, ivArrow, ivFlower,
          ivHarvestArrow, tvContent, tvMonth);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
