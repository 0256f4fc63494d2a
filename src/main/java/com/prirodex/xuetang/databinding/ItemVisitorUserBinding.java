/*
 * Binds the item_visitor_user layout, whose root is a RelativeLayout, to seven typed child views:
 * a CircleHeadView, two LinearLayouts and four TextViews. inflate creates the tree and calls bind.
 * bind resolves each id in sequence and calls the private constructor once all are found. Callers
 * reach the root through getRoot and the children through the public final fields.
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

public final class ItemVisitorUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CircleHeadView, so the view under ivAvatar must be of that class or a
   * subclass.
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

  @NonNull
  public final TextView tvTime;

  private ItemVisitorUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleHeadView ivAvatar, @NonNull LinearLayout llName,
      @NonNull LinearLayout llUserType, @NonNull TextView tvDesc, @NonNull TextView tvFocusBtn,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llName = llName;
    this.llUserType = llUserType;
    this.tvDesc = tvDesc;
    this.tvFocusBtn = tvFocusBtn;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for resolving the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation the same in both cases.
    // bind then searches only the root's own subtree.
    View root = inflater.inflate(R.layout.item_visitor_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorUserBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Checks run in the order ivAvatar, llName, ll_user_type, tvDesc, tvFocusBtn, tvName, tvTime.
    // Ids in two naming styles both appear, and each must match the layout exactly.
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemVisitorUserBinding((RelativeLayout) rootView, ivAvatar, llName, llUserType,
          tvDesc, tvFocusBtn, tvName, tvTime);
    }
    // For example, a layout missing ll_user_type leaves id at R.id.ll_user_type, and the message
    // names "<package>:id/ll_user_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
