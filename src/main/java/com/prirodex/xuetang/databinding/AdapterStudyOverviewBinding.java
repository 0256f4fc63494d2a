/*
 * Gives typed access to the adapter_study_overview layout: a ConstraintLayout root and three
 * TextViews. inflate builds the view tree and passes it to bind, which finds each TextView by id
 * in a fixed order. bind returns a binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class AdapterStudyOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStudyName;

  @NonNull
  public final TextView tvUnit;

  private AdapterStudyOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvStudyName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvStudyName = tvStudyName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add getRoot() to a container itself; with true,
   * parent must not be null.
   */
  @NonNull
  public static AdapterStudyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_study_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyOverviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view's id is left for the error below.
    int id;
    missingId: {
      id = R.id.tvNum;
      // findViewById searches rootView and all its descendants and returns the first match. A
      // match of another type fails here with ClassCastException instead of breaking out to the
      // missing-id error.
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvStudyName;
      TextView tvStudyName = rootView.findViewById(id);
      if (tvStudyName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterStudyOverviewBinding((ConstraintLayout) rootView, tvNum, tvStudyName,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
