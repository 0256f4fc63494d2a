/*
 * Gives typed access to one school entry: a LinearLayout root with a button, an avatar image and
 * three text views. bind resolves them in a fixed order and throws with the first missing id's
 * name. LayoutMonentsFamousSchoolsBinding also calls bind on each of its three included entries.
 * Because every search starts at the view passed in, each entry finds only its own children.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutMomentsFamousSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFocus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private LayoutMomentsFamousSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFocus, @NonNull ImageView ivAvatar, @NonNull TextView tvFocus,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.ivAvatar = ivAvatar;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentsFamousSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsFamousSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moments_famous_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from LayoutMonentsFamousSchoolsBinding, rootView is an included container, not a
   * freshly inflated tree. Its children are found within that container only.
   */
  @NonNull
  public static LayoutMomentsFamousSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.btn_focus;
      // A view carrying btn_focus that is not a Button causes ClassCastException here instead of
      // the missing-id path.
      Button btnFocus = rootView.findViewById(R.id.btn_focus);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      // This id constant comes from com.aliyun.vodplayer.R rather than the app's R class. The
      // layout's title view must carry the id that constant holds. Otherwise the lookup returns
      // null and the message names that library resource.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.aliyun.vodplayer.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast last, after all five children are found.
      return new LayoutMomentsFamousSchoolBinding((LinearLayout) rootView, btnFocus, ivAvatar,
          tvFocus, tvTitle, tvUpdate);
    }
    // Example: with btn_focus and iv_avatar present but tv_focus absent, id holds R.id.tv_focus at
    // the break, and the message ends in id/tv_focus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
