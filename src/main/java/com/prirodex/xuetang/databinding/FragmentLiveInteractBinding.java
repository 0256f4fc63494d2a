/*
 * Wraps the inflated fragment_live_interact layout, whose root must be a FrameLayout, and keeps a
 * typed reference to its rv_interact RecyclerView. Both inflate overloads lead into bind, which
 * looks up the child and either builds the binding or throws naming the missing ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 课堂互动
 */
public final class FragmentLiveInteractBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInteract;

  private FragmentLiveInteractBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInteract) {
    this.rootView = rootView;
    this.rvInteract = rvInteract;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself, then attaches it by
    // hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInteractBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the searched ID, so the
    // exception below names that view.
    missingId: {
      id = R.id.rv_interact;
      RecyclerView rvInteract = rootView.findViewById(id);
      if (rvInteract == null) {
        break missingId;
      }

      return new FragmentLiveInteractBinding((FrameLayout) rootView, rvInteract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
