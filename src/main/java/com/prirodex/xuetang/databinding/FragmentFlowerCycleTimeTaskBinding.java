/*
 * Binds fragment_flower_cycle_time_task, whose root is itself a RecyclerView, so the binding needs
 * no child lookups. bind casts the root and stores it twice, once as the root and once as
 * rvContent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentFlowerCycleTimeTaskBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentFlowerCycleTimeTaskBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowerCycleTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowerCycleTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RecyclerView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_flower_cycle_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowerCycleTimeTaskBinding bind(@NonNull View rootView) {
    // The null check is explicit because no findViewById call comes first to fail on a null root;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView makes this cast throw a ClassCastException. rvContent and
    // getRoot() then return the same object.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new FragmentFlowerCycleTimeTaskBinding((RecyclerView) rootView, rvContent);
  }
}
