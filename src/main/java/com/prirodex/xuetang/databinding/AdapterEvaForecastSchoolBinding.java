/*
 * Binds adapter_eva_forecast_school, whose whole layout is one TextView; getRoot() returns it and
 * tvSchool exposes it too, so both name the same view. Bind does no ID lookup, only a null check
 * and a cast.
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

public final class AdapterEvaForecastSchoolBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSchool;

  private AdapterEvaForecastSchoolBinding(@NonNull TextView rootView, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaForecastSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaForecastSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_eva_forecast_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaForecastSchoolBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast; a root of another type
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSchool = (TextView) rootView;

    return new AdapterEvaForecastSchoolBinding((TextView) rootView, tvSchool);
  }
}
