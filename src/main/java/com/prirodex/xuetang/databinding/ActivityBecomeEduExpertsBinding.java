/*
 * Wraps the layout R.layout.activity_become_edu_experts, exposing two TextViews and a CheckBox
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind verifies the
 * three ids in order and either builds an instance with all fields set or throws, naming the first
 * id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityBecomeEduExpertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView becomeEduTv;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final TextView tvToCertification;

  private ActivityBecomeEduExpertsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView becomeEduTv, @NonNull CheckBox cbPassword,
      @NonNull TextView tvToCertification) {
    this.rootView = rootView;
    this.becomeEduTv = becomeEduTv;
    this.cbPassword = cbPassword;
    this.tvToCertification = tvToCertification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeEduExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeEduExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. Asking to attach with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_become_edu_experts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeEduExpertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.becomeEduTv;
      TextView becomeEduTv = rootView.findViewById(id);
      if (becomeEduTv == null) {
        break missingId;
      }

      // Typed as CheckBox, so a non-CheckBox view with this id throws ClassCastException on
      // assignment.
      id = R.id.cbPassword;
      CheckBox cbPassword = rootView.findViewById(id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.tvToCertification;
      TextView tvToCertification = rootView.findViewById(id);
      if (tvToCertification == null) {
        break missingId;
      }

      // Built only after all three lookups succeeded. The cast requires a LinearLayout root.
      return new ActivityBecomeEduExpertsBinding((LinearLayout) rootView, becomeEduTv, cbPassword,
          tvToCertification);
    }
    // If becomeEduTv is missing, the later ids are never examined and the message names
    // becomeEduTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
