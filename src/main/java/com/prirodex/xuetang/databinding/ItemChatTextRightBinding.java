/*
 * Holds typed references to the six child views of the item_chat_text_right layout, which has a
 * LinearLayout root. It mirrors the left text item and adds tvReadState. Either inflate overload
 * ends in bind. bind finds each view by id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id that is absent. The resulting fields are final, so the
 * instance stays tied to one inflated view tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ChatBubbleScrollLayout;

public final class ItemChatTextRightBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final AppCompatTextView tvChatContent;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvReadState;

  /**
   * Private, so every instance is built by bind with six views that were all found under the same
   * root.
   */
  private ItemChatTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull ImageView ivAuthedMark,
      @NonNull RoundedImageView rivHeader, @NonNull AppCompatTextView tvChatContent,
      @NonNull TextView tvChatTime, @NonNull TextView tvReadState) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAuthedMark = ivAuthedMark;
    this.rivHeader = rivHeader;
    this.tvChatContent = tvChatContent;
    this.tvChatTime = tvChatTime;
    this.tvReadState = tvReadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view comes back unattached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent, if any, only shapes the layout params. When attachToParent is
    // true, addView below is called and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      // Each lookup searches rootView and its descendants. Because the checks run in this order, a
      // layout missing both rivHeader and tvReadState reports rivHeader.
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChatContent;
      // Requires an AppCompatTextView or subclass with this id. A plain TextView here would fail
      // with ClassCastException rather than with the missing-id message.
      AppCompatTextView tvChatContent = rootView.findViewById(id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvReadState;
      TextView tvReadState = rootView.findViewById(id);
      if (tvReadState == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ItemChatTextRightBinding((LinearLayout) rootView, bubble, ivAuthedMark, rivHeader,
          tvChatContent, tvChatTime, tvReadState);
    }
    // Turns the numeric id of the first missing view into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
