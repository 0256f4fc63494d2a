/*
 * Holds typed references to the nine child views of the item_chat_voice_left layout, which has a
 * LinearLayout root. Both inflate overloads inflate that layout, optionally attach it, and pass
 * the result to bind. bind looks up the nine ids one after another and, only if every one
 * resolves, builds an instance whose final fields all point into that single view tree. On the
 * first failed lookup it throws an exception naming that id, so a layout change that drops a view
 * fails right at inflation.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ChatBubbleScrollLayout;

public final class ItemChatVoiceLeftBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as LinearLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivUnListened;

  @NonNull
  public final LinearLayout llVoiceParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Private, so callers get instances only from bind, where every one of the nine views has been
   * checked to be non-null.
   */
  private ItemChatVoiceLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull ImageView ivAuthedMark,
      @NonNull ImageView ivPlaying, @NonNull ImageView ivUnListened,
      @NonNull LinearLayout llVoiceParent, @NonNull ProgressBar progressBar,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvChatTime,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAuthedMark = ivAuthedMark;
    this.ivPlaying = ivPlaying;
    this.ivUnListened = ivUnListened;
    this.llVoiceParent = llVoiceParent;
    this.progressBar = progressBar;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is returned unattached and with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params. The addView call
    // below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      // Lookups search rootView and its subtree in this fixed order. If ivPlaying and progressBar
      // were both missing, the message would name ivPlaying, the earlier of the two.
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.ivPlaying;
      ImageView ivPlaying = rootView.findViewById(id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.ivUnListened;
      ImageView ivUnListened = rootView.findViewById(id);
      if (ivUnListened == null) {
        break missingId;
      }

      id = R.id.llVoiceParent;
      // llVoiceParent has to be a LinearLayout or subclass. A view of another class with this id
      // throws ClassCastException here instead of the missing-id exception.
      LinearLayout llVoiceParent = rootView.findViewById(id);
      if (llVoiceParent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If an id occurs more than once in the tree, findViewById returns the first match it meets,
      // and that view is the one bound.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Runs only once all nine lookups have succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ItemChatVoiceLeftBinding((LinearLayout) rootView, bubble, ivAuthedMark, ivPlaying,
          ivUnListened, llVoiceParent, progressBar, rivHeader, tvChatTime, tvVoiceTime);
    }
    // getResourceName converts the id left in id into its package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
