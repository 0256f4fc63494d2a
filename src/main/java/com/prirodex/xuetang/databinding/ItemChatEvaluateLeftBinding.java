/*
 * Binds the views of the item_chat_evaluate_left layout to typed fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up ten required child views by id and throws a NullPointerException naming the first
 * one it cannot find. Otherwise it builds an immutable holder that keeps the LinearLayout root for
 * getRoot and exposes each child as a public final field.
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

public final class ItemChatEvaluateLeftBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it already narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final ImageView ivThumbUp;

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

  @NonNull
  public final View vDivider;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The
   * constructor itself does no null checks and relies on bind having done them.
   */
  private ItemChatEvaluateLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull ImageView ivThumbUp,
      @NonNull LinearLayout llEvaluateTop, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChatTime, @NonNull TextView tvEvaluateContent, @NonNull TextView tvThumbUp,
      @NonNull View vDivider) {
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
  public static ItemChatEvaluateLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEvaluateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while the attach is deferred to the next step. If attachToParent is true, parent
    // must be non-null, or addView is called on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_evaluate_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEvaluateLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the one that failed.
    // For example, if bubble is found but flViewParant is not, id equals R.id.flViewParant when
    // control reaches the throw.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ItemChatEvaluateLeftBinding((LinearLayout) rootView, bubble, flViewParant,
          ivAuthedMark, ivThumbUp, llEvaluateTop, rivHeader, tvChatTime, tvEvaluateContent,
          tvThumbUp, vDivider);
    }
    // Reached only through a break. The failing id is turned into its full resource name, in the
    // form "<package>:id/flViewParant", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
