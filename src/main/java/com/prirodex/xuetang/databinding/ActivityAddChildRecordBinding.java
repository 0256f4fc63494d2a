/*
 * Binds the activity_add_child_record layout: a LinearLayout root holding a FrameLayout container
 * and an included header wrapped in HeaderPublicWhiteBinding. bind resolves
 * child_record_info_container before header and throws a NullPointerException naming whichever is
 * missing first. inflate creates the tree and always ends in bind.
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

public final class ActivityAddChildRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout looked up by child_record_info_container; this binding only holds it and puts
   * nothing into it.
   */
  @NonNull
  public final FrameLayout childRecordInfoContainer;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  private ActivityAddChildRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childRecordInfoContainer, @NonNull HeaderPublicWhiteBinding header) {
    this.rootView = rootView;
    this.childRecordInfoContainer = childRecordInfoContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a non-null parent with attachToRoot false still takes layout params from it.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_child_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.child_record_info_container;
      FrameLayout childRecordInfoContainer = rootView.findViewById(id);
      if (childRecordInfoContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only the found header root is passed on, after the null check, so the included binding
      // resolves its own children.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      return new ActivityAddChildRecordBinding((LinearLayout) rootView, childRecordInfoContainer,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
