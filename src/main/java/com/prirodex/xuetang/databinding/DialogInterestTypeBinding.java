/*
 * Binds the dialog_interest_type layout: a LinearLayout root with an included top bar and a
 * RecyclerView. bind finds the include's root view, hands it to
 * IncludePickerviewTopbarBinding.bind to get a nested binding, then finds the RecyclerView. It
 * throws a NullPointerException with the id name if either top-level view is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogInterestTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the include's root view, not the view itself.
   */
  @NonNull
  public final IncludePickerviewTopbarBinding canSeeTopBar;

  /**
   * Only the widget is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogInterestTypeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePickerviewTopbarBinding canSeeTopBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.canSeeTopBar = canSeeTopBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_interest_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterestTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.can_see_top_bar;
      View canSeeTopBar = rootView.findViewById(id);
      if (canSeeTopBar == null) {
        break missingId;
      }
      // Runs before recycler_view is looked up, and any exception the nested bind throws
      // propagates directly instead of becoming this method's missing-id message.
      IncludePickerviewTopbarBinding binding_canSeeTopBar = IncludePickerviewTopbarBinding.bind(canSeeTopBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogInterestTypeBinding((LinearLayout) rootView, binding_canSeeTopBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
