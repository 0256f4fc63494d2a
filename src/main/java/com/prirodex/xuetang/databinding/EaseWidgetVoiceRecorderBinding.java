/*
 * Binds the ease_widget_voice_recorder layout to four child views under a ConstraintLayout root.
 * bind resolves each child by ID in turn and throws with the resource name of the first one it
 * cannot find; the inflate overloads only create the tree, optionally attach it, and hand it to
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class EaseWidgetVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView recordingHint;

  private EaseWidgetVoiceRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llVoice, @NonNull ImageView micImage,
      @NonNull TextView recordingHint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llVoice = llVoice;
    this.micImage = micImage;
    this.recordingHint = recordingHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; the explicit addView below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_widget_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetVoiceRecorderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Layout IDs here are snake case (iv_icon, mic_image, recording_hint) while the fields are
      // camel case, so failure messages show the snake-case names.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.mic_image;
      ImageView micImage = rootView.findViewById(id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.recording_hint;
      TextView recordingHint = rootView.findViewById(id);
      if (recordingHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all lookups; a root of another type surfaces as
      // ClassCastException, not the missing-view message.
      return new EaseWidgetVoiceRecorderBinding((ConstraintLayout) rootView, ivIcon, llVoice,
          micImage, recordingHint);
    }
    // Example: if mic_image is absent while iv_icon and llVoice are found, id holds R.id.mic_image
    // and recording_hint is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
