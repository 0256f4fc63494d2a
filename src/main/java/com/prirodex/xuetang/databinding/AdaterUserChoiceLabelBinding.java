/*
 * Binds the adater_user_choice_label layout: a LinearLayout root holding a content text and a
 * bottom divider. inflate hands the root to bind, which stores both children or throws with the
 * first missing id's name.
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

public final class AdaterUserChoiceLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vBottomDivider;

  private AdaterUserChoiceLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaterUserChoiceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaterUserChoiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout root is returned. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adater_user_choice_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaterUserChoiceLabelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // tvContent is checked before vBottomDivider, and the first null ends the block with id set to
    // that view.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vBottomDivider;
      View vBottomDivider = rootView.findViewById(id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new AdaterUserChoiceLabelBinding((LinearLayout) rootView, tvContent, vBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
