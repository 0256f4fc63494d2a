/*
 * Wraps the adapter_month_propaganda_active_state layout in a typed holder that exposes its
 * FrameLayout root and the one MonthPropagandaActiveStateView inside it. Callers can use an
 * inflate overload, which inflates the layout and passes the root to bind. They can also pass a
 * view that is already inflated straight to bind, which fails with an exception naming the view if
 * the child is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.flower.widget.MonthPropagandaActiveStateView;

public final class AdapterMonthPropagandaActiveStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MonthPropagandaActiveStateView mpasView;

  private AdapterMonthPropagandaActiveStateBinding(@NonNull FrameLayout rootView,
      @NonNull MonthPropagandaActiveStateView mpasView) {
    this.rootView = rootView;
    this.mpasView = mpasView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthPropagandaActiveStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root gets no layout params from
    // a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthPropagandaActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it.
    // attachToRoot is kept false and attaching is left to the addView below, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.adapter_month_propaganda_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthPropagandaActiveStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a null result breaks out of the block with id still naming
    // the missing view for the message below.
    missingId: {
      id = R.id.mpasView;
      MonthPropagandaActiveStateView mpasView = rootView.findViewById(R.id.mpasView);
      if (mpasView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AdapterMonthPropagandaActiveStateBinding((FrameLayout) rootView, mpasView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
