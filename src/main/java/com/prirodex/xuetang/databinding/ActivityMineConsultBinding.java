/*
 * Binds the activity_mine_consult layout, a LinearLayout root with the single FrameLayout child
 * flConsult. inflate delegates to bind, and bind throws a NullPointerException naming that ID if
 * the child is absent.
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

public final class ActivityMineConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConsult;

  private ActivityMineConsultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flConsult) {
    this.rootView = rootView;
    this.flConsult = flConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_mine_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineConsultBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id is set once, and a null flConsult breaks out with id still holding
    // that ID for the message below.
    missingId: {
      id = R.id.flConsult;
      FrameLayout flConsult = rootView.findViewById(R.id.flConsult);
      if (flConsult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityMineConsultBinding((LinearLayout) rootView, flConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
