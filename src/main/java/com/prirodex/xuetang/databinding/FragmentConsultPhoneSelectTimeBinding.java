/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed access to two image views,
 * a RecyclerView and two text views. Both inflate overloads funnel into bind, which finds all five
 * children by id and then calls the private constructor. If a child is not found, bind throws a
 * NullPointerException naming the first id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentConsultPhoneSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightNext;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentConsultPhoneSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivRightNext, @NonNull RecyclerView rvTime,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.ivRightNext = ivRightNext;
    this.rvTime = rvTime;
    this.tvSelectTime = tvSelectTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultPhoneSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultPhoneSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, which bind needs; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consult_phone_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultPhoneSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from ivLeftBack to tvTitle; a break at any step leaves id on that step's value,
    // so the throw below names exactly that view.
    missingId: {
      id = R.id.ivLeftBack;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ivRightNext;
      ImageView ivRightNext = rootView.findViewById(id);
      if (ivRightNext == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // another type.
      return new FragmentConsultPhoneSelectTimeBinding((LinearLayout) rootView, ivLeftBack,
          ivRightNext, rvTime, tvSelectTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a break occurred, since the block's only normal exit is the return
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
