/*
 * Binds the fragment_choice_consult_time layout: a LinearLayoutCompat root with a RecyclerView, a
 * title TextView and cancel and confirm TextViews. Both inflate overloads feed the inflated root
 * into bind. bind checks the four children in a fixed order and fails on the first one missing.
 * After that every field is non-null for the life of the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentChoiceConsultTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoiceConsultTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has returned
   * a view.
   */
  private FragmentChoiceConsultTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCancel,
      @NonNull TextView tvChoiceConsultTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvChoiceConsultTitle = tvChoiceConsultTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceConsultTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceConsultTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params built from the parent
    // but keeps the returned view equal to the inflated root. Attaching is then done explicitly
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choice_consult_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceConsultTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: rvContent, tvCancel, tvChoiceConsultTitle, tvConfirm. A break
      // at any step skips the later ones, so only the first absent ID is ever reported.
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChoiceConsultTitle;
      TextView tvChoiceConsultTitle = rootView.findViewById(id);
      if (tvChoiceConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat. Any other root type
      // throws ClassCastException here, even after all four lookups succeeded.
      return new FragmentChoiceConsultTimeBinding((LinearLayoutCompat) rootView, rvContent,
          tvCancel, tvChoiceConsultTitle, tvConfirm);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
