/*
 * Gives typed access to the date, study time, title and divider views of the
 * adapter_three_month_study_record layout. Either inflate overload leads into bind, which resolves
 * each id under the given root and stops at the first one absent, throwing with its resource name.
 * Otherwise it wraps the four views and the root in a holder whose fields stay fixed.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterThreeMonthStudyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private AdapterThreeMonthStudyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvStudyTime, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvStudyTime = tvStudyTime;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThreeMonthStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are dropped until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThreeMonthStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is always the layout's own
    // top view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_three_month_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreeMonthStudyRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The checks run in the order tvDate, tvStudyTime, tvTitle, vDivider, and only the earliest
    // missing id reaches the message.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = rootView.findViewById(id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // exception.
      return new AdapterThreeMonthStudyRecordBinding((ConstraintLayout) rootView, tvDate,
          tvStudyTime, tvTitle, vDivider);
    }
    // id still holds the failed lookup, so the message reads "Missing required view with ID: "
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
