/*
 * Binds R.layout.item_chat_consult_finished_state, exposing two AlignSpanTextView children under a
 * LinearLayout root. inflate builds the view tree unattached, optionally adds it to parent, then
 * delegates to bind. bind finds tvTitle1 and tvTitle2 by id and throws with the resource name of
 * the first one missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignSpanTextView;

public final class ItemChatConsultFinishedStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both titles use the app's AlignSpanTextView type. The views at these ids must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlignSpanTextView tvTitle1;

  @NonNull
  public final AlignSpanTextView tvTitle2;

  private ItemChatConsultFinishedStateBinding(@NonNull LinearLayout rootView,
      @NonNull AlignSpanTextView tvTitle1, @NonNull AlignSpanTextView tvTitle2) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConsultFinishedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConsultFinishedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_consult_finished_state, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConsultFinishedStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvTitle1 is checked before tvTitle2, so when both are missing the message names only
      // tvTitle1.
      id = R.id.tvTitle1;
      AlignSpanTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AlignSpanTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemChatConsultFinishedStateBinding((LinearLayout) rootView, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
