/*
 * Gives typed access to the three AlignSpanTextView rows of the
 * item_chat_expert_phone_offline_to_be_start layout. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves the three title ids in order and throws a
 * NullPointerException naming the first absent one. On success it wraps the LinearLayout root and
 * the three views in an immutable holder.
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

public final class ItemChatExpertPhoneOfflineToBeStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlignSpanTextView tvTitle1;

  @NonNull
  public final AlignSpanTextView tvTitle2;

  @NonNull
  public final AlignSpanTextView tvTitle3;

  private ItemChatExpertPhoneOfflineToBeStartBinding(@NonNull LinearLayout rootView,
      @NonNull AlignSpanTextView tvTitle1, @NonNull AlignSpanTextView tvTitle2,
      @NonNull AlignSpanTextView tvTitle3) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatExpertPhoneOfflineToBeStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatExpertPhoneOfflineToBeStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_expert_phone_offline_to_be_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatExpertPhoneOfflineToBeStartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The resource ids use underscores while the fields are camel case. Binding goes by the id
      // alone, so renaming a field does not change which view it receives.
      id = R.id.tv_title1;
      AlignSpanTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AlignSpanTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AlignSpanTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new ItemChatExpertPhoneOfflineToBeStartBinding((LinearLayout) rootView, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // If tv_title2 is missing, id still holds R.id.tv_title2 from the step that broke out, so the
    // message names that view rather than tv_title1 or tv_title3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
