/*
 * Binds the views of one adapter_eva_select_child layout into typed fields so callers can use them
 * without their own lookups. Both inflate overloads end in bind, which can also be given an
 * already inflated root directly. bind looks up each required child by id in a fixed order and
 * throws on the first one it cannot find, so a returned object has every field set. The root,
 * returned by getRoot, is also exposed as clItem.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class AdapterEvaSelectChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civChildHeader;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivChildSex;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildSchool;

  @NonNull
  public final TextView tvState;

  private AdapterEvaSelectChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civChildHeader, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivChildSex, @NonNull TextView tvChildName, @NonNull TextView tvChildSchool,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.civChildHeader = civChildHeader;
    this.clItem = clItem;
    this.ivChildSex = ivChildSex;
    this.tvChildName = tvChildName;
    this.tvChildSchool = tvChildSchool;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // and bind needs that root; attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_eva_select_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaSelectChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civChildHeader;
      CircleImageView civChildHeader = rootView.findViewById(id);
      if (civChildHeader == null) {
        break missingId;
      }

      // The item view is the root itself, so no lookup is made and clItem is the same object
      // getRoot returns; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivChildSex;
      ImageView ivChildSex = rootView.findViewById(id);
      if (ivChildSex == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvChildSchool;
      TextView tvChildSchool = rootView.findViewById(id);
      if (tvChildSchool == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new AdapterEvaSelectChildBinding((ConstraintLayout) rootView, civChildHeader, clItem,
          ivChildSex, tvChildName, tvChildSchool, tvState);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
