/*
 * Binds dialog_publish_time, whose LinearLayout root holds three WheelView instances (hour, min,
 * year), a LinearLayout named timepicker, and three TextViews for the top menu's left, right and
 * title slots. Instances come only from bind, reached directly or through inflate. bind resolves
 * the seven ids in order and either returns a binding with every field set or throws
 * NullPointerException naming the first id not found.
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

/**
 * 发布时间选择弹窗
 */
public final class DialogPublishTimeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must put a WheelView or a subclass under R.id.hour; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  /**
   * Found under R.id.timepicker and typed LinearLayout, so the layout must use that class or a
   * subclass there.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView topMenuLeft;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final WheelView year;

  private DialogPublishTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull LinearLayout timepicker, @NonNull TextView topMenuLeft,
      @NonNull TextView topMenuRight, @NonNull TextView topMenuTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.hour = hour;
    this.min = min;
    this.timepicker = timepicker;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuTitle = topMenuTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.dialog_publish_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if hour and min resolve but timepicker does not, id is R.id.timepicker at the
    // break and its resource name appears in the message.
    missingId: {
      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      TextView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      TextView topMenuRight = rootView.findViewById(id);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogPublishTimeBinding((LinearLayout) rootView, hour, min, timepicker,
          topMenuLeft, topMenuRight, topMenuTitle, year);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
