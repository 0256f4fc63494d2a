/*
 * Binds the crash_out_rule_inroducation layout, a NestedScrollView wrapping one TextView, and
 * exposes that text view as tvRuleIntroducation. Both inflate paths go through bind, which
 * confirms the text view is present before building the holder.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class CrashOutRuleInroducationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvRuleIntroducation;

  private CrashOutRuleInroducationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvRuleIntroducation) {
    this.rootView = rootView;
    this.tvRuleIntroducation = tvRuleIntroducation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashOutRuleInroducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashOutRuleInroducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params for the root can be generated. The view is
    // added to the parent separately below, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.crash_out_rule_inroducation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashOutRuleInroducationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvRuleIntroducation;
      TextView tvRuleIntroducation = rootView.findViewById(id);
      if (tvRuleIntroducation == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView. For any other view type, the cast throws
      // ClassCastException even though the text view was found.
      return new CrashOutRuleInroducationBinding((NestedScrollView) rootView, tvRuleIntroducation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
