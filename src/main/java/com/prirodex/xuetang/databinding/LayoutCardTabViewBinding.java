/*
 * Wraps one inflated copy of the layout_card_tab_view layout, holding its sixteen id'd children as
 * public final fields: four ConstraintLayouts, four ImageViews and eight TextViews. Callers get an
 * instance from inflate, which inflates and then calls bind, or from bind directly with a view
 * they already have. bind checks the ids one after another and creates the object only when none
 * is missing; if one is missing, it throws a NullPointerException carrying that view's resource
 * name. All fields are set once in the private constructor and never change.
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

public final class LayoutCardTabViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; filled by casting the view passed to bind to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, holds the exact view object found in the tree, so changes made
   * through it show on screen.
   */
  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ConstraintLayout clGive;

  @NonNull
  public final ConstraintLayout clOverdue;

  @NonNull
  public final ConstraintLayout clUsed;

  @NonNull
  public final ImageView iVSelect;

  @NonNull
  public final ImageView iVSelectExchange;

  @NonNull
  public final ImageView iVSelectGive;

  @NonNull
  public final ImageView iVSelectUsed;

  @NonNull
  public final TextView tvMsgExchange;

  @NonNull
  public final TextView tvMsgGive;

  @NonNull
  public final TextView tvMsgOverdue;

  @NonNull
  public final TextView tvMsgUsed;

  @NonNull
  public final TextView tvTitleExchange;

  @NonNull
  public final TextView tvTitleGive;

  @NonNull
  public final TextView tvTitleOverdue;

  @NonNull
  public final TextView tvTitleUsed;

  /**
   * Private, so bind is the only place that creates instances, and it passes only views whose
   * lookup succeeded.
   */
  private LayoutCardTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExchange, @NonNull ConstraintLayout clGive,
      @NonNull ConstraintLayout clOverdue, @NonNull ConstraintLayout clUsed,
      @NonNull ImageView iVSelect, @NonNull ImageView iVSelectExchange,
      @NonNull ImageView iVSelectGive, @NonNull ImageView iVSelectUsed,
      @NonNull TextView tvMsgExchange, @NonNull TextView tvMsgGive, @NonNull TextView tvMsgOverdue,
      @NonNull TextView tvMsgUsed, @NonNull TextView tvTitleExchange, @NonNull TextView tvTitleGive,
      @NonNull TextView tvTitleOverdue, @NonNull TextView tvTitleUsed) {
    this.rootView = rootView;
    this.clExchange = clExchange;
    this.clGive = clGive;
    this.clOverdue = clOverdue;
    this.clUsed = clUsed;
    this.iVSelect = iVSelect;
    this.iVSelectExchange = iVSelectExchange;
    this.iVSelectGive = iVSelectGive;
    this.iVSelectUsed = iVSelectUsed;
    this.tvMsgExchange = tvMsgExchange;
    this.tvMsgGive = tvMsgGive;
    this.tvMsgOverdue = tvMsgOverdue;
    this.tvMsgUsed = tvMsgUsed;
    this.tvTitleExchange = tvTitleExchange;
    this.tvTitleGive = tvTitleGive;
    this.tvTitleOverdue = tvTitleOverdue;
    this.tvTitleUsed = tvTitleUsed;
  }

  /**
   * Returns the stored root as a ConstraintLayout, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given parent-derived LayoutParams; the
   * caller adds it to a hierarchy itself.
   */
  @NonNull
  public static LayoutCardTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static LayoutCardTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, which bind needs; parent
    // is still used to work out the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_card_tab_view, parent, false);
    // Attaching by hand after inflation still leaves root, not parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in field order; rootView must be a
   * ConstraintLayout, or the cast when constructing throws a ClassCastException.
   */
  @NonNull
  public static LayoutCardTabViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.clExchange;
      ConstraintLayout clExchange = rootView.findViewById(id);
      if (clExchange == null) {
        break missingId;
      }

      id = R.id.clGive;
      ConstraintLayout clGive = rootView.findViewById(id);
      if (clGive == null) {
        break missingId;
      }

      id = R.id.clOverdue;
      ConstraintLayout clOverdue = rootView.findViewById(id);
      if (clOverdue == null) {
        break missingId;
      }

      id = R.id.clUsed;
      ConstraintLayout clUsed = rootView.findViewById(id);
      if (clUsed == null) {
        break missingId;
      }

      id = R.id.iVSelect;
      ImageView iVSelect = rootView.findViewById(id);
      if (iVSelect == null) {
        break missingId;
      }

      id = R.id.iVSelectExchange;
      ImageView iVSelectExchange = rootView.findViewById(id);
      if (iVSelectExchange == null) {
        break missingId;
      }

      id = R.id.iVSelectGive;
      ImageView iVSelectGive = rootView.findViewById(id);
      if (iVSelectGive == null) {
        break missingId;
      }

      id = R.id.iVSelectUsed;
      ImageView iVSelectUsed = rootView.findViewById(id);
      if (iVSelectUsed == null) {
        break missingId;
      }

      id = R.id.tvMsgExchange;
      TextView tvMsgExchange = rootView.findViewById(id);
      if (tvMsgExchange == null) {
        break missingId;
      }

      id = R.id.tvMsgGive;
      TextView tvMsgGive = rootView.findViewById(id);
      if (tvMsgGive == null) {
        break missingId;
      }

      id = R.id.tvMsgOverdue;
      TextView tvMsgOverdue = rootView.findViewById(id);
      if (tvMsgOverdue == null) {
        break missingId;
      }

      id = R.id.tvMsgUsed;
      TextView tvMsgUsed = rootView.findViewById(id);
      if (tvMsgUsed == null) {
        break missingId;
      }

      id = R.id.tvTitleExchange;
      TextView tvTitleExchange = rootView.findViewById(id);
      if (tvTitleExchange == null) {
        break missingId;
      }

      id = R.id.tvTitleGive;
      TextView tvTitleGive = rootView.findViewById(id);
      if (tvTitleGive == null) {
        break missingId;
      }

      id = R.id.tvTitleOverdue;
      TextView tvTitleOverdue = rootView.findViewById(id);
      if (tvTitleOverdue == null) {
        break missingId;
      }

      id = R.id.tvTitleUsed;
      TextView tvTitleUsed = rootView.findViewById(id);
      if (tvTitleUsed == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view, so each constructor argument is
      // non-null.
      return new LayoutCardTabViewBinding((ConstraintLayout) rootView, clExchange, clGive,
          clOverdue, clUsed, iVSelect, iVSelectExchange, iVSelectGive, iVSelectUsed, tvMsgExchange,
          tvMsgGive, tvMsgOverdue, tvMsgUsed, tvTitleExchange, tvTitleGive, tvTitleOverdue,
          tvTitleUsed);
    }
    // id holds the first id that failed; for example, if clOverdue is missing, clExchange and
    // clGive were found, and the resource name ends in id/clOverdue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
