/*
 * Wraps the dialog_wx_authorization_tip_bottom layout as a LinearLayout root with two
 * AppCompatButtons and a title TextView. The inflate overloads inflate the layout and call bind.
 * bind finds the three children by id, in order, and throws a NullPointerException naming the
 * first that is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogWxAuthorizationTipBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Typed as AppCompatButton; the generic lookup casts to that type, so a different view class
   * with this id throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogWxAuthorizationTipBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxAuthorizationTipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxAuthorizationTipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_wx_authorization_tip_bottom, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxAuthorizationTipBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that, after a break, it holds the id that was not found.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatButton tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. All three children are non-null by
      // now.
      return new DialogWxAuthorizationTipBottomBinding((LinearLayout) rootView, btnConfirm, tvClose,
          tvTitle);
    }
    // For example, a missing tvClose leaves id at R.id.tvClose, and the message ends with
    // id/tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
