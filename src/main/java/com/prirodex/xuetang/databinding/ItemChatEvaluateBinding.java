/*
 * Binds R.layout.item_chat_evaluate and exposes ten of its views under a LinearLayout root, among
 * them a ChatBubbleScrollLayout, a FrameLayout, a nested LinearLayout and a plain View. Either
 * inflate overload builds the view tree unattached, adds it to parent when asked, and calls bind.
 * bind resolves each id in field order and returns a binding only when all ten views are present;
 * otherwise it throws, naming the first missing id. Instances hold view references and nothing
 * else.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ChatBubbleScrollLayout;

public final class ItemChatEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ChatBubbleScrollLayout, so the view at R.id.bubble must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final ImageView ivThumbUp;

  /**
   * A LinearLayout found inside the root LinearLayout; it is separate from the view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llEvaluateTop;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvThumbUp;

  /**
   * Declared as a plain View, so any view type at R.id.vDivider satisfies bind.
   */
  @NonNull
  public final View vDivider;

  /**
   * Called only from bind, after all ten lookups have succeeded.
   */
  private ItemChatEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull ImageView ivThumbUp,
      @NonNull LinearLayout llEvaluateTop, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChatTime, @NonNull TextView tvEvaluateContent,
      @NonNull TextView tvThumbUp, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.ivThumbUp = ivThumbUp;
    this.llEvaluateTop = llEvaluateTop;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvThumbUp = tvThumbUp;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_evaluate, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEvaluateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can read the id of the failed lookup.
    int id;
    missingId: {
      // Lookups run in field order from bubble to vDivider. If, for example, only tvChatTime and
      // vDivider were missing, the break would happen at tvChatTime, so the message names that
      // view and vDivider is never looked up.
      id = R.id.bubble;
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.flViewParant;
      FrameLayout flViewParant = rootView.findViewById(id);
      if (flViewParant == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      ImageView ivThumbUp = rootView.findViewById(id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.llEvaluateTop;
      LinearLayout llEvaluateTop = rootView.findViewById(id);
      if (llEvaluateTop == null) {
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

      id = R.id.tvEvaluateContent;
      TextView tvEvaluateContent = rootView.findViewById(id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = rootView.findViewById(id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new ItemChatEvaluateBinding((LinearLayout) rootView, bubble, flViewParant, ivAuthedMark,
          ivThumbUp, llEvaluateTop, rivHeader, tvChatTime, tvEvaluateContent, tvThumbUp, vDivider);
    }
    // Resolves the recorded id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
