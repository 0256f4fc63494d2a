/*
 * Binds the empty_child_grow_dynamic_layout layout, whose root is a NestedScrollView, to a
 * guideline, two images and seven text views. The root is also exposed as nsvInfo, taken by cast
 * rather than lookup. Both inflate overloads funnel into bind, which resolves children in a fixed
 * order and throws on the first absent ID, so a returned binding never holds a null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class EmptyChildGrowDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still treats it as
   * required.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivChildArchives;

  @NonNull
  public final ImageView ivChildDynamic;

  /**
   * Refers to the same object as rootView, so getRoot() and nsvInfo are interchangeable.
   */
  @NonNull
  public final NestedScrollView nsvInfo;

  @NonNull
  public final TextView tvChildArchives;

  @NonNull
  public final TextView tvChildArchivesDesc;

  @NonNull
  public final TextView tvChildDynamic;

  @NonNull
  public final TextView tvChildDynamicDesc;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Eleven arguments in field order; several share a type (seven TextViews), so reordering them
   * compiles but mixes up the widgets.
   */
  private EmptyChildGrowDynamicLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivChildArchives,
      @NonNull ImageView ivChildDynamic, @NonNull NestedScrollView nsvInfo,
      @NonNull TextView tvChildArchives, @NonNull TextView tvChildArchivesDesc,
      @NonNull TextView tvChildDynamic, @NonNull TextView tvChildDynamicDesc,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivChildArchives = ivChildArchives;
    this.ivChildDynamic = ivChildDynamic;
    this.nsvInfo = nsvInfo;
    this.tvChildArchives = tvChildArchives;
    this.tvChildArchivesDesc = tvChildArchivesDesc;
    this.tvChildDynamic = tvChildDynamic;
    this.tvChildDynamicDesc = tvChildDynamicDesc;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyChildGrowDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChildGrowDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_child_grow_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyChildGrowDynamicLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivChildArchives;
      ImageView ivChildArchives = rootView.findViewById(id);
      if (ivChildArchives == null) {
        break missingId;
      }

      id = R.id.ivChildDynamic;
      ImageView ivChildDynamic = rootView.findViewById(id);
      if (ivChildDynamic == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a NestedScrollView throws
      // ClassCastException only after the guideline and both images were found, and before any
      // text view is checked.
      NestedScrollView nsvInfo = (NestedScrollView) rootView;

      id = R.id.tvChildArchives;
      TextView tvChildArchives = rootView.findViewById(id);
      if (tvChildArchives == null) {
        break missingId;
      }

      id = R.id.tvChildArchivesDesc;
      TextView tvChildArchivesDesc = rootView.findViewById(id);
      if (tvChildArchivesDesc == null) {
        break missingId;
      }

      id = R.id.tvChildDynamic;
      TextView tvChildDynamic = rootView.findViewById(id);
      if (tvChildDynamic == null) {
        break missingId;
      }

      id = R.id.tvChildDynamicDesc;
      TextView tvChildDynamicDesc = rootView.findViewById(id);
      if (tvChildDynamicDesc == null) {
        break missingId;
      }

      // Each lookup searches the whole tree from the root, so the order changes only which missing
      // ID is reported first, not which view is found.
      id = R.id.tvFirstTitle;
      TextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field; it is the same object as nsvInfo.
      return new EmptyChildGrowDynamicLayoutBinding((NestedScrollView) rootView, guideline,
          ivChildArchives, ivChildDynamic, nsvInfo, tvChildArchives, tvChildArchivesDesc,
          tvChildDynamic, tvChildDynamicDesc, tvFirstTitle, tvSecondTitle, tvTitle2);
    }
    // Example: if tvFirstTitle and tvTitle2 are both absent, id holds R.id.tvFirstTitle because
    // the block is left at that check, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
