/*
 * Binds the adapter_no_study_experience layout, a LinearLayout root with one ImageView and one
 * TextView. The inflate overloads inflate it and hand the root to bind, which resolves both
 * children by id and throws, naming the view, if either is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterNoStudyExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  private AdapterNoStudyExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoStudyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoStudyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the addView below so that
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.adapter_no_study_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoStudyExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids are snake_case (iv_no_data, tv_no_data) while the fields are camelCase. id
      // is set before each lookup so that a null result leaves it naming the view that was not
      // found.
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AdapterNoStudyExperienceBinding((LinearLayout) rootView, ivNoData, tvNoData);
    }
    // Reached only when a lookup returned null; the id is converted into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
