/*
 * Binds the activity_active_task_rule layout, whose LinearLayout root holds an included header,
 * wrapped in HeaderPublicWhiteBinding, and a TextView. inflate builds the tree and hands its root
 * to bind. The header is checked first, so when both ids are missing the exception names header.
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

public final class ActivityActiveTaskRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final TextView tvContent;

  private ActivityActiveTaskRuleBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.header = header;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so the parent only shapes layout params.
    // addView attaches the root when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_active_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveTaskRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's root view is passed on to the included binding, which resolves that header's
      // own children; this binding keeps only the wrapper.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityActiveTaskRuleBinding((LinearLayout) rootView, binding_header, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
