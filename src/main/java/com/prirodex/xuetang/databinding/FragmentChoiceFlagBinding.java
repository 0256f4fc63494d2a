/*
 * Binds the fragment_choice_flag layout, whose root is itself the RecyclerView, so bind needs no
 * child lookup. The inflate overloads and bind follow the same inflate-then-bind path as the other
 * bindings.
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

public final class FragmentChoiceFlagBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentChoiceFlagBinding(@NonNull RecyclerView rootView,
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
  public static FragmentChoiceFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below so that root
    // stays the RecyclerView.
    View root = inflater.inflate(R.layout.fragment_choice_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceFlagBinding bind(@NonNull View rootView) {
    // An explicit check, since the @NonNull annotation enforces nothing at runtime; a null
    // argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvContent and the root are the same object. The cast throws ClassCastException if the view
    // passed in is not a RecyclerView.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new FragmentChoiceFlagBinding((RecyclerView) rootView, rvContent);
  }
}
