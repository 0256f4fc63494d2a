/*
 * Binds the views of the item_focus_on_user layout, whose root is a RelativeLayout, to typed
 * fields so callers reach the avatar, the three LinearLayouts and the three TextViews without
 * their own lookups. A caller gets an instance from either inflate overload or from bind on a view
 * it already inflated. Both inflate paths end in bind, which looks up each required child and
 * throws if any is absent, so a returned binding holds all seven children plus the root.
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

public final class ItemFocusOnUserBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's RelativeLayout root
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleHeadView ivAvatar;

  @NonNull
  public final LinearLayout llCenter;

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

  private ItemFocusOnUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleHeadView ivAvatar, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llName, @NonNull LinearLayout llUserType, @NonNull TextView tvDesc,
      @NonNull TextView tvFocusBtn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llCenter = llCenter;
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
  public static ItemFocusOnUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusOnUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params;
    // attaching is done just below so the root is added once. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_focus_on_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFocusOnUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // findViewById searches rootView and its descendants; id is set before each lookup so the
      // message after the block can name whichever view failed.
      CircleHeadView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // This id is spelled ll_user_type while the field is llUserType, so the lookup must use the
      // id's own spelling.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemFocusOnUserBinding((RelativeLayout) rootView, ivAvatar, llCenter, llName,
          llUserType, tvDesc, tvFocusBtn, tvName);
    }
    // Reached only through a break, with id holding the first absent view: if llCenter is missing,
    // id is R.id.llCenter and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
