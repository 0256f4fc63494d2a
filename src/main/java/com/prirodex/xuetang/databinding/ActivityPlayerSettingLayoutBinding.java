/*
 * Binds the player settings layout, whose root is a RelativeLayout rather than a LinearLayout, and
 * exposes a Button, two ImageView and TextView pairs whose ids end in urlplay and vidplay, and two
 * FrameLayouts. inflate loads R.layout.activity_player_setting_layout and calls bind, which
 * resolves all seven ids in order before building the object. The first id not found ends binding
 * with a NullPointerException naming it, so every field of a returned binding is non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityPlayerSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartPlayer;

  @NonNull
  public final ImageView ivUrlplay;

  @NonNull
  public final ImageView ivVidplay;

  @NonNull
  public final FrameLayout playerSettingsContent;

  /**
   * Held as a FrameLayout, so only FrameLayout and ViewGroup methods apply without a cast.
   */
  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final TextView tvUrlplay;

  @NonNull
  public final TextView tvVidplay;

  private ActivityPlayerSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartPlayer, @NonNull ImageView ivUrlplay, @NonNull ImageView ivVidplay,
      @NonNull FrameLayout playerSettingsContent, @NonNull FrameLayout tabLayout,
      @NonNull TextView tvUrlplay, @NonNull TextView tvVidplay) {
    this.rootView = rootView;
    this.btnStartPlayer = btnStartPlayer;
    this.ivUrlplay = ivUrlplay;
    this.ivVidplay = ivVidplay;
    this.playerSettingsContent = playerSettingsContent;
    this.tabLayout = tabLayout;
    this.tvUrlplay = tvUrlplay;
    this.tvVidplay = tvVidplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout parameters but never attaches the view; attachToParent
   * true adds the view afterwards and needs a non-null parent.
   */
  @NonNull
  public static ActivityPlayerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerSettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is written to id before its lookup, so a break always leaves id naming the view that
    // was not found; for example, a layout without iv_vidplay breaks at that step after
    // btn_start_player and iv_urlplay were found, and the message names iv_vidplay.
    missingId: {
      id = R.id.btn_start_player;
      Button btnStartPlayer = rootView.findViewById(id);
      if (btnStartPlayer == null) {
        break missingId;
      }

      id = R.id.iv_urlplay;
      ImageView ivUrlplay = rootView.findViewById(id);
      if (ivUrlplay == null) {
        break missingId;
      }

      id = R.id.iv_vidplay;
      ImageView ivVidplay = rootView.findViewById(id);
      if (ivVidplay == null) {
        break missingId;
      }

      id = R.id.player_settings_content;
      FrameLayout playerSettingsContent = rootView.findViewById(id);
      if (playerSettingsContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FrameLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_urlplay;
      TextView tvUrlplay = rootView.findViewById(id);
      if (tvUrlplay == null) {
        break missingId;
      }

      id = R.id.tv_vidplay;
      TextView tvVidplay = rootView.findViewById(id);
      if (tvVidplay == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's top element is one; any other root type
      // throws ClassCastException here.
      return new ActivityPlayerSettingLayoutBinding((RelativeLayout) rootView, btnStartPlayer,
          ivUrlplay, ivVidplay, playerSettingsContent, tabLayout, tvUrlplay, tvVidplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
