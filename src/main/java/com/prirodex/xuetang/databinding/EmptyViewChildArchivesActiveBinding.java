/*
 * Binds the empty_view_child_archives_active layout: a LinearLayout root, also exposed as
 * llEmptySchoolRoll, and one required text view tv1. bind casts the root first, then looks up tv1
 * and throws with its resource name if it is absent.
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

public final class EmptyViewChildArchivesActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the cast in bind, so it is never reported missing.
   */
  @NonNull
  public final LinearLayout llEmptySchoolRoll;

  @NonNull
  public final TextView tv1;

  private EmptyViewChildArchivesActiveBinding(@NonNull LinearLayout rootView,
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
  public static EmptyViewChildArchivesActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewChildArchivesActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below attaches the view, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_child_archives_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewChildArchivesActiveBinding bind(@NonNull View rootView) {
    // Only tv1 is looked up, so when the block is left by break, id always equals R.id.tv1.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before tv1 is
      // checked.
      LinearLayout llEmptySchoolRoll = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new EmptyViewChildArchivesActiveBinding((LinearLayout) rootView, llEmptySchoolRoll,
          tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
