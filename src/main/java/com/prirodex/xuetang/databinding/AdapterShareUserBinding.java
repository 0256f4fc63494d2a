/*
 * Binds adapter_share_user, a ConstraintLayout item with a circular avatar view, a user name and a
 * background view. bind resolves the avatar, name and background by ID. The content container is
 * not looked up; it is the root itself.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleHeadView;

public final class AdapterShareUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleHeadView is a project widget; the chvAvatar view in the layout must be of that type or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleHeadView chvAvatar;

  /**
   * Refers to the same object as rootView, so getRoot() and cvContent return one view.
   */
  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBg;

  private AdapterShareUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleHeadView chvAvatar, @NonNull ConstraintLayout cvContent,
      @NonNull TextView tvUserName, @NonNull View vBg) {
    this.rootView = rootView;
    this.chvAvatar = chvAvatar;
    this.cvContent = cvContent;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.chvAvatar;
      CircleHeadView chvAvatar = rootView.findViewById(id);
      if (chvAvatar == null) {
        break missingId;
      }

      // No ID lookup here: the root is cast and reused as cvContent, so this step cannot break out
      // of the block. A root that is not a ConstraintLayout throws ClassCastException here, before
      // tvUserName is checked.
      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new AdapterShareUserBinding((ConstraintLayout) rootView, chvAvatar, cvContent,
          tvUserName, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
