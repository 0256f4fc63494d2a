/*
 * Binds dialog_pulbic_type, whose ConstraintLayout root holds a FrameLayout flContainer and a
 * plain View topView. inflate creates the tree and passes it to bind, which resolves both ids and
 * throws NullPointerException naming the first one not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 公共弹窗
 */
public final class DialogPulbicTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 具体内容
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as plain View, so any view class the layout uses under topView is accepted.
   */
  @NonNull
  public final View topView;

  private DialogPulbicTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull View topView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPulbicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPulbicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pulbic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPulbicTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; a root of any other type throws ClassCastException.
      return new DialogPulbicTypeBinding((ConstraintLayout) rootView, flContainer, topView);
    }
    // id still holds the failed lookup; for example, it is topView when fl_container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
