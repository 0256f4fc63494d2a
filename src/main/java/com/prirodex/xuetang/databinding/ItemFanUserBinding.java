/*
 * Wraps R.layout.item_fan_user: a RelativeLayout root holding a CircleHeadView avatar, two
 * LinearLayouts and three TextViews. The inflate overloads inflate the layout and pass its root to
 * bind, which resolves the six children in a fixed order. The first missing child stops the
 * process with a NullPointerException naming its id. A complete layout yields an immutable binding
 * whose fields all point into that one root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleHeadView;

public final class ItemFanUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleHeadView is an app widget; findViewById's result is cast to it on assignment, so a view
   * of another type with this id throws ClassCastException.
   */
  @NonNull
  public final CircleHeadView ivAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUserType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFocusBtn;

  @NonNull
  public final TextView tvName;

  private ItemFanUserBinding(@NonNull RelativeLayout rootView, @NonNull CircleHeadView ivAvatar,
      @NonNull LinearLayout llName, @NonNull LinearLayout llUserType, @NonNull TextView tvDesc,
      @NonNull TextView tvFocusBtn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llName = llName;
    this.llUserType = llUserType;
    this.tvDesc = tvDesc;
    this.tvFocusBtn = tvFocusBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but leaves attaching to the addView below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fan_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanUserBinding bind(@NonNull View rootView) {
    int id;
    // Ids here mix camel case and underscore forms, such as llName and ll_user_type, and each must
    // match the layout exactly. The first null breaks out with id still naming that view.
    missingId: {
      id = R.id.ivAvatar;
      CircleHeadView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_user_type;
      LinearLayout llUserType = rootView.findViewById(id);
      if (llUserType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFocusBtn;
      TextView tvFocusBtn = rootView.findViewById(id);
      if (tvFocusBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six children are found, so a root of the wrong
      // type surfaces here as ClassCastException.
      return new ItemFanUserBinding((RelativeLayout) rootView, ivAvatar, llName, llUserType, tvDesc,
          tvFocusBtn, tvName);
    }
    // getResourceName maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
