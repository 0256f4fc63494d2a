/*
 * Wraps the adapter_no_image_school_recommend layout, a ConstraintLayout root with abstract,
 * school and title texts and one divider, in a typed holder. The inflate overloads inflate the
 * layout and end in bind, and bind can also take a root inflated elsewhere. Every field is filled
 * only after all four lookups succeed; otherwise an exception names the first missing id.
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
import com.prirodex.xuetang.publish.view.SingleLineTextView;

public final class AdapterNoImageSchoolRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final SingleLineTextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private AdapterNoImageSchoolRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbstract, @NonNull SingleLineTextView tvSchool,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvAbstract = tvAbstract;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoImageSchoolRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoImageSchoolRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; the addView below does the attaching,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.adapter_no_image_school_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoImageSchoolRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order tvAbstract, tvSchool, tvTitle, vDivider, and each first records its
    // id. A missing tvTitle, for example, leaves id equal to R.id.tvTitle when the block is
    // exited.
    missingId: {
      id = R.id.tvAbstract;
      TextView tvAbstract = rootView.findViewById(R.id.tvAbstract);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      // The assignment casts the result to SingleLineTextView, so a view of a different type with
      // this id throws ClassCastException.
      SingleLineTextView tvSchool = rootView.findViewById(R.id.tvSchool);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterNoImageSchoolRecommendBinding((ConstraintLayout) rootView, tvAbstract,
          tvSchool, tvTitle, vDivider);
    }
    // Only reached by a break; the id becomes a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
