/*
 * Gives typed access to the image and two text views of the message_no_data_layout layout, which
 * has a FrameLayout root. The inflate overloads create the tree and delegate to bind. bind looks
 * up iv_show, tv_content and tv_des in that order and returns a binding only if all three exist.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class MessageNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  private MessageNoDataLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvContent, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, whereas the three-argument form can take layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that container without adding it.
    View root = inflater.inflate(R.layout.message_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNoDataLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = (ImageView) rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      // Because findViewById searches descendants as well as the root, nesting depth in the layout
      // does not matter.
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MessageNoDataLayoutBinding((FrameLayout) rootView, ivShow, tvContent, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
