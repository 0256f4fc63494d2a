/*
 * Binds the date_picker_fragment layout, a FrameLayout holding cancel and confirm text views and a
 * DateWheelLayout from the wheelpicker library. inflate turns the layout into views and bind
 * resolves the three children by id. bind then either builds a holder whose fields stay fixed for
 * its life or throws when any child is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.prirodex.xuetang.R;

public final class DatePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView yearDateTimeCancel;

  @NonNull
  public final TextView yearDateTimeConfirm;

  /**
   * Typed as the library's DateWheelLayout, so callers can use its methods directly. A view of
   * another class under this id throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final DateWheelLayout yearDateTimeDwl;

  private DatePickerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView yearDateTimeCancel, @NonNull TextView yearDateTimeConfirm,
      @NonNull DateWheelLayout yearDateTimeDwl) {
    this.rootView = rootView;
    this.yearDateTimeCancel = yearDateTimeCancel;
    this.yearDateTimeConfirm = yearDateTimeConfirm;
    this.yearDateTimeDwl = yearDateTimeDwl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching while parent still shapes the root's layout
    // params. The addView below attaches only on request, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.date_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cancel view is checked first, then confirm, then the wheel. The error message names
      // only the first of these that is missing.
      id = R.id.year_date_time_cancel;
      TextView yearDateTimeCancel = rootView.findViewById(id);
      if (yearDateTimeCancel == null) {
        break missingId;
      }

      id = R.id.year_date_time_confirm;
      TextView yearDateTimeConfirm = rootView.findViewById(id);
      if (yearDateTimeConfirm == null) {
        break missingId;
      }

      id = R.id.year_date_time_dwl;
      DateWheelLayout yearDateTimeDwl = rootView.findViewById(id);
      if (yearDateTimeDwl == null) {
        break missingId;
      }

      return new DatePickerFragmentBinding((FrameLayout) rootView, yearDateTimeCancel,
          yearDateTimeConfirm, yearDateTimeDwl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
