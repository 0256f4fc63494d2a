/*
 * Binds the fragment_crash_out_tips layout, whose only bound views are its NestedScrollView root
 * and one TextView; inflate inflates the layout and hands the root to bind, which returns the
 * binding or throws if tvTitle1 is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentCrashOutTipsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as the private root, since bind casts rootView instead of looking up an ID.
   */
  @NonNull
  public final NestedScrollView canScrollView;

  @NonNull
  public final TextView tvTitle1;

  private FragmentCrashOutTipsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView canScrollView, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.canScrollView = canScrollView;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrashOutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrashOutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached with params from parent; the addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crash_out_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrashOutTipsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the throw below can only name tvTitle1; a root of the wrong type fails
    // earlier with ClassCastException at the cast.
    missingId: {
      NestedScrollView canScrollView = (NestedScrollView) rootView;

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new FragmentCrashOutTipsBinding((NestedScrollView) rootView, canScrollView, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
