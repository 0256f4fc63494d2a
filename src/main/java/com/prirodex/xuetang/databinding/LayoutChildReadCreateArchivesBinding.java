/*
 * Wraps one inflated copy of the layout_child_read_create_archives layout and holds its eight id'd
 * children as public final fields: one ScaleImageView and seven TextViews. Callers obtain an
 * instance through inflate, which inflates the layout and then delegates to bind, or by calling
 * bind on an existing root. bind looks the ids up in field order and builds the object only when
 * every one is present; the first missing id ends the search and is reported by resource name in a
 * NullPointerException. Fields are final and set once.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

/**
 * All field values are the live views in the inflated tree, not copies.
 */
public final class LayoutChildReadCreateArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView sImv;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances, and it passes only views whose lookups
   * succeeded.
   */
  private LayoutChildReadCreateArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView sImv, @NonNull TextView tvFirst, @NonNull TextView tvFirstContent,
      @NonNull TextView tvSecond, @NonNull TextView tvSecondContent, @NonNull TextView tvThree,
      @NonNull TextView tvThreeContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sImv = sImv;
    this.tvFirst = tvFirst;
    this.tvFirstContent = tvFirstContent;
    this.tvSecond = tvSecond;
    this.tvSecondContent = tvSecondContent;
    this.tvThree = tvThree;
    this.tvThreeContent = tvThreeContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object on each call, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and without parent-derived LayoutParams.
   */
  @NonNull
  public static LayoutChildReadCreateArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutChildReadCreateArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_child_read_create_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it to one.
   */
  @NonNull
  public static LayoutChildReadCreateArchivesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.sImv;
      ScaleImageView sImv = rootView.findViewById(id);
      if (sImv == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFirstContent;
      TextView tvFirstContent = rootView.findViewById(id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondContent;
      TextView tvSecondContent = rootView.findViewById(id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvThreeContent;
      TextView tvThreeContent = rootView.findViewById(id);
      if (tvThreeContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new LayoutChildReadCreateArchivesBinding((LinearLayout) rootView, sImv, tvFirst,
          tvFirstContent, tvSecond, tvSecondContent, tvThree, tvThreeContent, tvTitle);
    }
    // For example, if tvSecond is missing, the three lookups before it passed, id holds
    // R.id.tvSecond, and the name ends in id/tvSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
