/*
 * Binds a layout whose only named view is its root. bind casts the root to RelativeLayout and
 * stores it both as the private root and as layoutTopmenu. The inflate overloads inflate detached,
 * optionally add to the parent, then call bind. No child lookup takes place, so the only failures
 * are a null root or a root of another type.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutParentsBecomeResultsLookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTopmenu;

  private LayoutParentsBecomeResultsLookingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTopmenu) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentsBecomeResultsLookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentsBecomeResultsLookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_parents_become_results_looking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentsBecomeResultsLookingBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because, with no child lookups, nothing else here would
    // dereference rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutParentsBecomeResultsLookingBinding((RelativeLayout) rootView,
        (RelativeLayout) rootView);
  }
}
