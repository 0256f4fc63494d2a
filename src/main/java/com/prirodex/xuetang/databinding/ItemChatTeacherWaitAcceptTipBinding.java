/*
 * Holds typed references to the three child views of the item_chat_teacher_wait_accept_tip layout
 * under its LinearLayout root. Both inflate overloads pass the new view to bind. bind looks up
 * each child in turn and throws with the resource name of the first one it cannot find, so a
 * layout that drifts from these ids fails right at inflation.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.JustifyTextView;

public final class ItemChatTeacherWaitAcceptTipBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAcceptBtn;

  @NonNull
  public final TextView tvRefundBtn;

  @NonNull
  public final JustifyTextView tvTipContent;

  /**
   * Private, so instances only come from bind after every lookup has returned a non-null view.
   */
  private ItemChatTeacherWaitAcceptTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAcceptBtn, @NonNull TextView tvRefundBtn,
      @NonNull JustifyTextView tvTipContent) {
    this.rootView = rootView;
    this.tvAcceptBtn = tvAcceptBtn;
    this.tvRefundBtn = tvRefundBtn;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTeacherWaitAcceptTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTeacherWaitAcceptTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The optional addView
    // below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_teacher_wait_accept_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTeacherWaitAcceptTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAcceptBtn;
      // Lookups run in a fixed order, so if tvRefundBtn and tvTipContent are both missing, only
      // tvRefundBtn is reported. The view must also be of the declared class, or the assignment
      // throws ClassCastException.
      TextView tvAcceptBtn = rootView.findViewById(id);
      if (tvAcceptBtn == null) {
        break missingId;
      }

      id = R.id.tvRefundBtn;
      TextView tvRefundBtn = rootView.findViewById(id);
      if (tvRefundBtn == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      JustifyTextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      // Runs only when all three views were found. The cast fails if the root is not a
      // LinearLayout.
      return new ItemChatTeacherWaitAcceptTipBinding((LinearLayout) rootView, tvAcceptBtn,
          tvRefundBtn, tvTipContent);
    }
    // Converts the id held in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
