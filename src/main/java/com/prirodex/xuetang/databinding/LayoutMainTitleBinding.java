/*
 * Binds the layout_main_title layout. inflate builds the tree, and bind resolves six child views
 * by ID before it builds the immutable holder, throwing on the first one that is absent. The root
 * must be a ConstraintLayout. It also serves as the rlTitle field, so rlTitle and getRoot return
 * the same object.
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
import com.prirodex.xuetang.common.view.ImageTextView;

public final class LayoutMainTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView; bind throws ClassCastException if the view under et_search_content is not
   * one.
   */
  @NonNull
  public final TextView etSearchContent;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView mainFlowerIv;

  @NonNull
  public final ImageView mainFlowerSignIv;

  /**
   * The root view itself, not a descendant; see how bind assigns it.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  /**
   * Typed as the app's ImageTextView, so the layout must declare that class, or a subclass, under
   * tv_city.
   */
  @NonNull
  public final ImageTextView tvCity;

  /**
   * Plain View, so a widget of any type under view_dot binds.
   */
  @NonNull
  public final View viewDot;

  private LayoutMainTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSearchContent, @NonNull ImageView ivMsg, @NonNull ImageView mainFlowerIv,
      @NonNull ImageView mainFlowerSignIv, @NonNull ConstraintLayout rlTitle,
      @NonNull ImageTextView tvCity, @NonNull View viewDot) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivMsg = ivMsg;
    this.mainFlowerIv = mainFlowerIv;
    this.mainFlowerSignIv = mainFlowerSignIv;
    this.rlTitle = rlTitle;
    this.tvCity = tvCity;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Checks follow the order below, so a layout missing both iv_msg and view_dot reports iv_msg.
    missingId: {
      id = R.id.et_search_content;
      TextView etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.main_flower_iv;
      ImageView mainFlowerIv = rootView.findViewById(id);
      if (mainFlowerIv == null) {
        break missingId;
      }

      id = R.id.main_flower_sign_iv;
      ImageView mainFlowerSignIv = rootView.findViewById(id);
      if (mainFlowerSignIv == null) {
        break missingId;
      }

      // Taken from the root directly instead of looked up, so it can never take the missing-view
      // path. A root of another type throws ClassCastException here, before tv_city and view_dot
      // are checked.
      ConstraintLayout rlTitle = (ConstraintLayout) rootView;

      id = R.id.tv_city;
      ImageTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      return new LayoutMainTitleBinding((ConstraintLayout) rootView, etSearchContent, ivMsg,
          mainFlowerIv, mainFlowerSignIv, rlTitle, tvCity, viewDot);
    }
    // Resolves the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
