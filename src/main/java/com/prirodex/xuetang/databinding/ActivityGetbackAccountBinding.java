/*
 * Binds the activity_getback_account layout, which exposes only a LinearLayout with id llRoot
 * besides the root. Both inflate overloads funnel into bind. bind performs that single lookup and
 * throws, naming the id, if it fails.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityGetbackAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by findViewById, which also matches the root itself, so this may be the same object as
   * rootView when the root carries the llRoot id.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ActivityGetbackAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetbackAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetbackAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. A true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_getback_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetbackAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required id. If it is absent, the block is left by the break and the message
      // names llRoot.
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // Reached only when llRoot was found. The root cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ActivityGetbackAccountBinding((LinearLayout) rootView, llRoot);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
