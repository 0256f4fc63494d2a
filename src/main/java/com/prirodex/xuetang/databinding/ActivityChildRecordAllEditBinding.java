/*
 * Exposes the record-edit layout's container frame and its included top bar as typed fields. bind
 * first finds the container, then finds the included header's root by ID. It hands that root to
 * HeaderPublicBinding.bind, so the header's own children are reached through headerTopBar's
 * fields. A missing container or header root throws an exception naming its ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityChildRecordAllEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds a nested binding rather than a view; the header's widgets are reached through its
   * fields.
   */
  @NonNull
  public final HeaderPublicBinding headerTopBar;

  private ActivityChildRecordAllEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull HeaderPublicBinding headerTopBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.headerTopBar = headerTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildRecordAllEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildRecordAllEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root for bind; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_child_record_all_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildRecordAllEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // A miss on either lookup leaves id set to that lookup's ID for the message below.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.header_top_bar;
      // Found as a plain View because only the include's root is needed here; its children are
      // resolved by the nested bind.
      View headerTopBar = rootView.findViewById(id);
      if (headerTopBar == null) {
        break missingId;
      }
      // Runs only after the header root is found, and nothing here catches what the nested bind
      // throws.
      HeaderPublicBinding binding_headerTopBar = HeaderPublicBinding.bind(headerTopBar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChildRecordAllEditBinding((LinearLayout) rootView, flContainer,
          binding_headerTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
