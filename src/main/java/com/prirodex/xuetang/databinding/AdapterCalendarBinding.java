/*
 * Gives typed access to the three child views of the adapter_calendar layout, which sits under a
 * FrameLayout root. bind looks the ids up in a fixed order and keeps the one being tried in id. It
 * builds the binding only after all three are found, and otherwise throws with the first missing
 * id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvItem;

  /**
   * Declared as a plain View, so any view class under v_study_state is accepted.
   */
  @NonNull
  public final View vStudyState;

  private AdapterCalendarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvItem, @NonNull View vStudyState) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvItem = tvItem;
    this.vStudyState = vStudyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is attached below when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalendarBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        // Example: a layout without ll_content breaks here with id equal to R.id.ll_content, and
        // the other two ids are not checked.
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.v_study_state;
      View vStudyState = rootView.findViewById(id);
      if (vStudyState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AdapterCalendarBinding((FrameLayout) rootView, llContent, tvItem, vStudyState);
    }
    // Gives the full resource name, for example com.prirodex.xuetang:id/tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
