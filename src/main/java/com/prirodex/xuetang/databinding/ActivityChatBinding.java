/*
 * Binds the chat layout, whose root is a FrameLayout, exposing two FrameLayouts, an ImageView, a
 * LinearLayout, a TextView and a plain View found by ID. Instances come from inflate or from bind
 * on an existing root. bind checks the six IDs in field order and throws naming the first absent
 * one, so returned fields are never null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found under R.id.container, separate from the root; bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llVoiceClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llVoiceClose, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.container = container;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.llVoiceClose = llVoiceClose;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Typed as FrameLayout to match the layout root, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the inflater returns this layout's root, not parent;
    // when attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can report the first one that was missing.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both container and vDivider absent, the
      // message names container.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llVoiceClose;
      LinearLayout llVoiceClose = rootView.findViewById(id);
      if (llVoiceClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout; any other type throws ClassCastException
      // here.
      return new ActivityChatBinding((FrameLayout) rootView, container, flTopBar, ivBack,
          llVoiceClose, tvTitle, vDivider);
    }
    // Reached only by a break; the resource name, not the integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
