/*
 * Binds the learn-or-consult layout: a LinearLayout root with a single FrameLayout, exposed as
 * flLearnConsult. inflate hands the new tree to bind, which returns the binding or throws naming
 * the id if the frame is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityLearnOrConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLearnConsult;

  private ActivityLearnOrConsultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLearnConsult) {
    this.rootView = rootView;
    this.flLearnConsult = flLearnConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnOrConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnOrConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; parent only shapes its layout params. A true
    // attachToParent then adds it via addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_learn_or_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnOrConsultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With only one lookup, the error path can only ever name R.id.flLearnConsult.
      id = R.id.flLearnConsult;
      FrameLayout flLearnConsult = rootView.findViewById(id);
      if (flLearnConsult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityLearnOrConsultBinding((LinearLayout) rootView, flLearnConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
