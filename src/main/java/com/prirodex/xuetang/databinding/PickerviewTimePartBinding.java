/*
 * Binds the pickerview_time_part layout: a LinearLayout root with two WheelView columns, options1
 * and options2, and an inner LinearLayout optionspicker. Unlike the options bindings, it has no
 * third column. Each inflate overload funnels into bind, which checks the three ids in order and
 * builds the holder only when all are found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.prirodex.xuetang.R;

public final class PickerviewTimePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final LinearLayout optionspicker;

  private PickerviewTimePartBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewTimePartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag leave the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTimePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. addView on the next lines needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_time_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTimePartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If only optionspicker is missing, both wheels are found first and the error names
    // optionspicker.
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new PickerviewTimePartBinding((LinearLayout) rootView, options1, options2,
          optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
