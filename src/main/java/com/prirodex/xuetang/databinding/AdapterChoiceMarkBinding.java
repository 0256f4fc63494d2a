/*
 * Wraps the adapter_choice_mark layout, a ConstraintLayout root with one required TextView child.
 * inflate builds the tree and calls bind. bind either returns a filled binding or throws a
 * NullPointerException naming the missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * The fields are final, and the constructor is private, so bind is the only factory.
 */
public final class AdapterChoiceMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout's view with this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivCancel;

  private AdapterChoiceMarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivCancel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoiceMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoiceMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens via addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_choice_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoiceMarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.ivCancel;
      TextView ivCancel = rootView.findViewById(R.id.ivCancel);
      if (ivCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterChoiceMarkBinding((ConstraintLayout) rootView, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
