/*
 * Binds the activity_re_account_result layout, whose only required view is one TextView, to a
 * final field alongside its LinearLayout root. inflate builds the layout, attaches it only when
 * asked, and calls bind, which builds the binding or throws if the TextView is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityReAccountResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComplete;

  private ActivityReAccountResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back; a parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_re_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReAccountResultBinding bind(@NonNull View rootView) {
    // A missing required view ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(R.id.tvComplete);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityReAccountResultBinding((LinearLayout) rootView, tvComplete);
    }
    // Reached only when tvComplete is absent; its resource name fills the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
