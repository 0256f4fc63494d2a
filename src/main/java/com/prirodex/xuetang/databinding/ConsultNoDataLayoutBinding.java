/*
 * Gives typed access to the three views of consult_no_data_layout, an image and two text views
 * under a FrameLayout root. inflate builds the view tree and passes it to bind. bind resolves each
 * child by id and either returns a holder whose fields never change or throws an exception naming
 * the first id it could not find.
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

public final class ConsultNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  private ConsultNoDataLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShow,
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
  public static ConsultNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the flag false lets the inflater apply the root's XML layout
    // attributes without adding it. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.consult_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultNoDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, iv_show, then tv_content, then tv_des. When several views are
    // missing, only the first in that order appears in the error message.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new ConsultNoDataLayoutBinding((FrameLayout) rootView, ivShow, tvContent, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
