/*
 * Binds adapter_show_study_type, a ConstraintLayout item with scholarship and withdrawal-day texts
 * and a bottom background view. inflate produces the view, and bind finds the three children and
 * constructs the binding, or throws NullPointerException naming the first ID missing from the
 * tree.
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

public final class AdapterShowStudyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScholarship;

  @NonNull
  public final TextView tvWithdrawalDay;

  /**
   * Typed as plain View, so any view class with the vBottomBg ID in the layout satisfies bind.
   */
  @NonNull
  public final View vBottomBg;

  private AdapterShowStudyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScholarship, @NonNull TextView tvWithdrawalDay, @NonNull View vBottomBg) {
    this.rootView = rootView;
    this.tvScholarship = tvScholarship;
    this.tvWithdrawalDay = tvWithdrawalDay;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowStudyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container applies the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params before the manual addView. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_show_study_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowStudyTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvScholarship;
      TextView tvScholarship = rootView.findViewById(id);
      if (tvScholarship == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalDay;
      TextView tvWithdrawalDay = rootView.findViewById(id);
      if (tvWithdrawalDay == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException
      // even after all three lookups succeed.
      return new AdapterShowStudyTypeBinding((ConstraintLayout) rootView, tvScholarship,
          tvWithdrawalDay, vBottomBg);
    }
    // getResourceName converts the failing ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
