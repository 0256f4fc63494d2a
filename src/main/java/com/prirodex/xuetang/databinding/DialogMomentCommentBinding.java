/*
 * Binds dialog_moment_comment, a RelativeLayout root holding a Button and an EditText. bind finds
 * those two by id and reuses the root itself as rlInputContainer, so only two ids can trigger the
 * missing-view exception.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogMomentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etReply;

  /**
   * Always the same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout rlInputContainer;

  private DialogMomentCommentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etReply, @NonNull RelativeLayout rlInputContainer) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etReply = etReply;
    this.rlInputContainer = rlInputContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // which is what the casts in bind rely on.
    View root = inflater.inflate(R.layout.dialog_moment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentCommentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_reply;
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }

      // No findViewById here: the root itself fills this field. The cast throws ClassCastException
      // if the root is not a RelativeLayout, before the constructor call's cast is reached.
      RelativeLayout rlInputContainer = (RelativeLayout) rootView;

      return new DialogMomentCommentBinding((RelativeLayout) rootView, btnSend, etReply,
          rlInputContainer);
    }
    // Can only name btn_send or et_reply, since the field taken from the root never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
