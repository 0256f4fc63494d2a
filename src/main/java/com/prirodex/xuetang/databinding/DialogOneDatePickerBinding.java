/*
 * Binds dialog_one_date_picker: a LinearLayout root with three TextViews and two WheelView
 * instances from the app's wheel package. Either inflate overload creates the tree and passes its
 * root to bind. bind looks up the five ids in field order and throws a NullPointerException naming
 * the first one not found; on success the binding keeps those references in final fields.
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
import com.prirodex.xuetang.common.widget.wheel.WheelView;

public final class DialogOneDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  /**
   * WheelView from common.widget.wheel; wheel_first and wheel_second must both be present and of
   * this class.
   */
  @NonNull
  public final WheelView wheelFirst;

  @NonNull
  public final WheelView wheelSecond;

  private DialogOneDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOK, @NonNull TextView tvTitle, @NonNull WheelView wheelFirst,
      @NonNull WheelView wheelSecond) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_date_picker, parent, false);
    // The caller's flag decides attachment; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneDatePickerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first search of the subtree. If two views
      // share tvTitle, the earliest one in the hierarchy is bound.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_first;
      WheelView wheelFirst = rootView.findViewById(id);
      if (wheelFirst == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      WheelView wheelSecond = rootView.findViewById(id);
      if (wheelSecond == null) {
        break missingId;
      }

      // Five children plus the root, passed in the constructor's order. tvCancel, tvOK and tvTitle
      // share a type, so the order must be kept by hand.
      return new DialogOneDatePickerBinding((LinearLayout) rootView, tvCancel, tvOK, tvTitle,
          wheelFirst, wheelSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
