/*
 * Binds the four views of the fragment_child_share_progress_dialog layout, whose root is a
 * LinearLayout, into final fields. inflate creates the layout and passes it to bind, or a caller
 * can pass an existing root to bind directly. bind either finds every view by id and builds the
 * holder, or throws an exception naming the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Built only by bind after all four lookups succeed, so every public field is non-null.
 */
public final class FragmentChildShareProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ProgressBar popUpdateProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressContent;

  private FragmentChildShareProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProgress, @NonNull ProgressBar popUpdateProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressContent) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.popUpdateProgress = popUpdateProgress;
    this.tvProgress = tvProgress;
    this.tvProgressContent = tvProgressContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildShareProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildShareProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params suited to the parent while
    // still returning the root for bind.
    View root = inflater.inflate(R.layout.fragment_child_share_progress_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildShareProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Reaching the return requires all four views. The first miss jumps to the throw with id set
    // to that view's id.
    missingId: {
      id = R.id.ivProgress;
      // A view with this id but of another class throws ClassCastException at the assignment, not
      // the missing-view exception.
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.popUpdateProgress;
      ProgressBar popUpdateProgress = rootView.findViewById(id);
      if (popUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressContent;
      TextView tvProgressContent = rootView.findViewById(id);
      if (tvProgressContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentChildShareProgressDialogBinding((LinearLayout) rootView, ivProgress,
          popUpdateProgress, tvProgress, tvProgressContent);
    }
    // For example, if only tvProgressContent is missing, the first three checks pass and the
    // reported name ends in id/tvProgressContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
