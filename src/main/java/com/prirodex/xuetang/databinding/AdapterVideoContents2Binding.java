/*
 * Wraps the adapter_video_contents2 layout, whose root is itself a single TextView with no child
 * views to look up.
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

public final class AdapterVideoContents2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterVideoContents2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoContents2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoContents2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, so bind receives the TextView itself.
    View root = inflater.inflate(R.layout.adapter_video_contents2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoContents2Binding bind(@NonNull View rootView) {
    // Unlike the other bindings there are no lookups here, so a null root is the only failure
    // checked, reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new AdapterVideoContents2Binding((TextView) rootView);
  }
}
