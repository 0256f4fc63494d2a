/*
 * Holds typed references to the views of the activity_select_position layout, so callers do not
 * repeat lookups by id. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or by calling bind on a root they have already inflated. bind looks up each
 * required child in a fixed order and wraps the included header in its own
 * HeaderPublicWhiteBinding. It stops with a NullPointerException that names the first id it cannot
 * find. Every field is final and is set once by the private constructor.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivitySelectPositionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view passed to it to LinearLayout, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomPosition;

  /**
   * Holds the header's own binding, built from the view with id header, rather than the raw View.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final ImageView ivCustomClear;

  @NonNull
  public final RecyclerView rvAllPosition;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvTextCount;

  private ActivitySelectPositionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomPosition, @NonNull HeaderPublicWhiteBinding header,
      @NonNull ImageView ivCustomClear, @NonNull RecyclerView rvAllPosition,
      @NonNull TextView tvBottomBtn, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etCustomPosition = etCustomPosition;
    this.header = header;
    this.ivCustomClear = ivCustomClear;
    this.rvAllPosition = rvAllPosition;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive the root's layout params from
    // that parent. Attaching is done by hand below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPositionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Only the first missing view is reported.
    missingId: {
      id = R.id.etCustomPosition;
      EditText etCustomPosition = rootView.findViewById(id);
      if (etCustomPosition == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only once the header view exists; the header's inner lookups are left to
      // HeaderPublicWhiteBinding.bind.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.ivCustomClear;
      ImageView ivCustomClear = rootView.findViewById(id);
      if (ivCustomClear == null) {
        break missingId;
      }

      id = R.id.rvAllPosition;
      RecyclerView rvAllPosition = rootView.findViewById(id);
      if (rvAllPosition == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      return new ActivitySelectPositionBinding((LinearLayout) rootView, etCustomPosition,
          binding_header, ivCustomClear, rvAllPosition, tvBottomBtn, tvTextCount);
    }
    // If rvAllPosition is absent, for example, id is still R.id.rvAllPosition and the message ends
    // with a name of the form package:id/rvAllPosition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
