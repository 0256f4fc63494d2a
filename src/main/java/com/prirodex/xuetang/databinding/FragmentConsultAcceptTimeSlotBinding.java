/*
 * Binds the fragment_consult_accept_time_slot layout: a LinearLayout root with cancel and confirm
 * TextViews and two WheelView widgets from the app's own widget package. Callers inflate through
 * either overload or pass an existing root to bind. bind resolves all four views before any
 * instance exists, so a returned binding never holds a null field.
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

public final class FragmentConsultAcceptTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  /**
   * Private; bind builds the only instances, and only after all four lookups returned views.
   */
  private FragmentConsultAcceptTimeSlotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WheelView wheelView1,
      @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultAcceptTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultAcceptTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params without attaching it. The
    // explicit addView keeps the return value the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_consult_accept_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultAcceptTimeSlotBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: tvCancel, tvConfirm, wheelView1, wheelView2. The first null
      // breaks out with id still set to that view's ID, and the remaining lookups are skipped.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheelView1;
      // findViewById is generic, so a view with this ID that is not a WheelView throws
      // ClassCastException on assignment instead of returning null.
      WheelView wheelView1 = rootView.findViewById(id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      WheelView wheelView2 = rootView.findViewById(id);
      if (wheelView2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout's top element must be a
      // LinearLayout.
      return new FragmentConsultAcceptTimeSlotBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          wheelView1, wheelView2);
    }
    // getResourceName gives the package:type/name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
