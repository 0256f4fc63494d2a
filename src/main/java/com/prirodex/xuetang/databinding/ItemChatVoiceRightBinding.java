/*
 * Holds typed references to the nine child views of the item_chat_voice_right layout, which has a
 * LinearLayout root. It differs from the left voice item by including llVoice in place of
 * ivUnListened. Both inflate overloads go through bind. bind resolves each id in a fixed order and
 * builds the instance only when all nine are present. Otherwise it throws with the name of the
 * first id it could not find. Because each field is final, one instance always refers to one
 * inflated tree.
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

public final class ItemChatVoiceRightBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as LinearLayout, matching the cast in bind.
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
  public final LinearLayout llVoice;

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
   * Private, so instances exist only through bind, after all nine views have been found non-null.
   */
  private ItemChatVoiceRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull ImageView ivAuthedMark,
      @NonNull ImageView ivPlaying, @NonNull LinearLayout llVoice,
      @NonNull LinearLayout llVoiceParent, @NonNull ProgressBar progressBar,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvChatTime,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAuthedMark = ivAuthedMark;
    this.ivPlaying = ivPlaying;
    this.llVoice = llVoice;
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
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, producing an unattached view without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, if given, only supplies layout params.
    // With attachToParent true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      // Lookups cover rootView and its descendants in the order written. With llVoice and
      // tvVoiceTime both absent, the message names llVoice.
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

      id = R.id.llVoice;
      // llVoice and llVoiceParent are two distinct ids, and each must resolve to a LinearLayout or
      // subclass, or the assignment throws ClassCastException.
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llVoiceParent;
      LinearLayout llVoiceParent = rootView.findViewById(id);
      if (llVoiceParent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Where an id is duplicated in the tree, findViewById returns the first match it meets.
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

      // Reached only after all nine lookups succeed. The cast requires the root view to be a
      // LinearLayout.
      return new ItemChatVoiceRightBinding((LinearLayout) rootView, bubble, ivAuthedMark, ivPlaying,
          llVoice, llVoiceParent, progressBar, rivHeader, tvChatTime, tvVoiceTime);
    }
    // Converts the id of the first missing view into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
