/*
 * Binds the layout empty_view_no_trainees, whose root LinearLayout is exposed both as the root and
 * as llEmptySchoolRoll, beside a TextView tv1. Both inflate overloads inflate the layout and
 * finish in bind, which needs only one lookup.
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

public final class EmptyViewNoTraineesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptySchoolRoll;

  @NonNull
  public final TextView tv1;

  /**
   * The first two arguments are always the same view object, since bind passes the root for both.
   */
  private EmptyViewNoTraineesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptySchoolRoll, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.llEmptySchoolRoll = llEmptySchoolRoll;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewNoTraineesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewNoTraineesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_no_trainees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps root, not parent, even when the view was attached.
    return bind(root);
  }

  @NonNull
  public static EmptyViewNoTraineesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This is a cast rather than a lookup, so it can never leave the block; only the tv1 search
      // below can.
      LinearLayout llEmptySchoolRoll = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new EmptyViewNoTraineesBinding((LinearLayout) rootView, llEmptySchoolRoll, tv1);
    }
    // The only id that can reach here is R.id.tv1, so the message always names tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
