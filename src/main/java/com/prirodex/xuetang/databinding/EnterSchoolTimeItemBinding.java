/*
 * Binds the layout enter_school_time_item, a LinearLayout root holding TextViews time_number and
 * time_unit. Both inflate overloads inflate the layout and pass it to bind. bind looks up the two
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class EnterSchoolTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeNumber;

  @NonNull
  public final TextView timeUnit;

  /**
   * This constructor is private, so the only way to get an instance is through bind, after both
   * views have been found.
   */
  private EnterSchoolTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeNumber, @NonNull TextView timeUnit) {
    this.rootView = rootView;
    this.timeNumber = timeNumber;
    this.timeUnit = timeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterSchoolTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterSchoolTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.enter_school_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterSchoolTimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // time_number is checked before time_unit, so when both are missing, the message names
      // time_number.
      id = R.id.time_number;
      TextView timeNumber = (TextView) rootView.findViewById(id);
      if (timeNumber == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = (TextView) rootView.findViewById(id);
      if (timeUnit == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout fails only
      // once the children are found.
      return new EnterSchoolTimeItemBinding((LinearLayout) rootView, timeNumber, timeUnit);
    }
    // If only time_unit is absent, id holds R.id.time_unit, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
