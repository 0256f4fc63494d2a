/*
 * Binds the horization_select_view layout to a LinearLayout root and four typed children, one of
 * them a ChipGroup. inflate builds the tree from the resource and delegates to bind. bind finds
 * the four IDs in order, cast to their field types, and returns a binding only when all exist.
 * Otherwise it throws with the resource name of the first one absent.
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

import com.google.android.material.chip.ChipGroup;
import com.prirodex.xuetang.R;

public final class HorizationSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ChipGroup, so the view with horizontal_select_rv must be a ChipGroup despite the
   * rv in its name.
   */
  @NonNull
  public final ChipGroup horizontalSelectRv;

  @NonNull
  public final ImageView horizontalSelectTitleIv;

  /**
   * Bound as LinearLayout, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final LinearLayout horizontalSelectTitleLl;

  @NonNull
  public final TextView horizontalSelectTitleTv;

  private HorizationSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup horizontalSelectRv, @NonNull ImageView horizontalSelectTitleIv,
      @NonNull LinearLayout horizontalSelectTitleLl, @NonNull TextView horizontalSelectTitleTv) {
    this.rootView = rootView;
    this.horizontalSelectRv = horizontalSelectRv;
    this.horizontalSelectTitleIv = horizontalSelectTitleIv;
    this.horizontalSelectTitleLl = horizontalSelectTitleLl;
    this.horizontalSelectTitleTv = horizontalSelectTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizationSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizationSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so the returned
    // root is always the inflated view.
    View root = inflater.inflate(R.layout.horization_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizationSelectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view found under this ID that is not a ChipGroup fails at this assignment with
      // ClassCastException, not with the missing-ID exception.
      id = R.id.horizontal_select_rv;
      ChipGroup horizontalSelectRv = rootView.findViewById(id);
      if (horizontalSelectRv == null) {
        break missingId;
      }

      id = R.id.horizontal_select_title_iv;
      ImageView horizontalSelectTitleIv = rootView.findViewById(id);
      if (horizontalSelectTitleIv == null) {
        break missingId;
      }

      id = R.id.horizontal_select_title_ll;
      LinearLayout horizontalSelectTitleLl = rootView.findViewById(id);
      if (horizontalSelectTitleLl == null) {
        break missingId;
      }

      // The fourth and last check; any earlier break leaves id holding that earlier ID instead.
      id = R.id.horizontal_select_title_tv;
      TextView horizontalSelectTitleTv = rootView.findViewById(id);
      if (horizontalSelectTitleTv == null) {
        break missingId;
      }

      // The root cast happens here, so it is reached only after all four children were found.
      return new HorizationSelectViewBinding((LinearLayout) rootView, horizontalSelectRv,
          horizontalSelectTitleIv, horizontalSelectTitleLl, horizontalSelectTitleTv);
    }
    // Converts the numeric id to its package:id/name form for the message; id is whichever lookup
    // broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
