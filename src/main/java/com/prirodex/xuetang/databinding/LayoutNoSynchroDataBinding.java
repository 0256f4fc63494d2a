/*
 * Connects layout_no_synchro_data, a LinearLayout with two text views and an image view, to final
 * fields. Both inflate overloads defer to bind after inflation. bind searches the root's hierarchy
 * for btn_name, iv_show and tv_content, and constructs the binding only when all three are
 * present.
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

public final class LayoutNoSynchroDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnName;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvContent;

  private LayoutNoSynchroDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnName,
      @NonNull ImageView ivShow, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnName = btnName;
    this.ivShow = ivShow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSynchroDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSynchroDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_synchro_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSynchroDataBinding bind(@NonNull View rootView) {
    int id;
    // findViewById matches the root itself and descendants at any depth, so these IDs need not be
    // direct children. A null result for any one ends the block and leads to the throw.
    missingId: {
      id = R.id.btn_name;
      TextView btnName = rootView.findViewById(id);
      if (btnName == null) {
        break missingId;
      }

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

      // id is not read on this path; it matters only when a lookup fails.
      return new LayoutNoSynchroDataBinding((LinearLayout) rootView, btnName, ivShow, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
