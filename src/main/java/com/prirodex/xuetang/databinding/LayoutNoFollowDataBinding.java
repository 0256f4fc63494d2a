/*
 * Wraps the layout_no_follow_data view tree, a LinearLayout root with three required text views
 * and one image view. inflate builds the tree and delegates to bind. bind finds each child by ID
 * in a fixed order and stops at the first absent one, so the fields are never left null.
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

public final class LayoutNoFollowDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnName;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private LayoutNoFollowDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnName,
      @NonNull ImageView ivShow, @NonNull TextView tvContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnName = btnName;
    this.ivShow = ivShow;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFollowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFollowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching makes the inflater build layout params for the root from
    // it. The no-parent overload passes null here, so the root then gets no such params.
    View root = inflater.inflate(R.layout.layout_no_follow_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFollowDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_name, iv_show, tv_content, then tv_tips. The first null breaks to the throw
    // below with id still at that view, so only one missing view is reported even if several are
    // absent.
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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is called on a view from another layout.
      return new LayoutNoFollowDataBinding((LinearLayout) rootView, btnName, ivShow, tvContent,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
