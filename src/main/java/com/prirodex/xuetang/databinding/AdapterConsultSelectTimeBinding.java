/*
 * Binds the adapter_consult_select_time layout, whose root is itself the only bound view: one
 * TextView exposed both by getRoot() and as tvTime. The inflate overloads lead to bind, which
 * needs no ID lookup.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterConsultSelectTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private AdapterConsultSelectTimeBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, when asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_consult_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultSelectTimeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root that is not a TextView
    // throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTime and rootView end up as the same object.
    TextView tvTime = (TextView) rootView;

    return new AdapterConsultSelectTimeBinding((TextView) rootView, tvTime);
  }
}
