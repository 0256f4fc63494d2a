/*
 * Binds the dlg_delete_parent layout to typed fields: a LinearLayout root, cancel and OK
 * AppCompatButtons, a CircleImageView and four TextViews. inflate creates the views and bind fills
 * the fields. bind checks seven children in declaration order and throws a NullPointerException
 * naming the first id that returns null, so a binding is only built when all seven exist.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class DlgDeleteParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Looked up as CircleImageView, so the view with this id must be that class or a subclass, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  private DlgDeleteParentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull CircleImageView ivUserIcon, @NonNull TextView tvPrompt, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivUserIcon = ivUserIcon;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDeleteParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDeleteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, but keeps attachToRoot false so the returned
    // view is the layout's root.
    View root = inflater.inflate(R.layout.dlg_delete_parent, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDeleteParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it on the failing one. For example,
    // if only tv_user_name is missing, the first five lookups pass and the sixth breaks.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last required child. Its check runs only after all six earlier lookups succeeded.
      id = R.id.tv_user_position;
      TextView tvUserPosition = rootView.findViewById(id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new DlgDeleteParentBinding((LinearLayout) rootView, btnCancel, btnOk, ivUserIcon,
          tvPrompt, tvTitle, tvUserName, tvUserPosition);
    }
    // Converts the id left by the break into its resource name. In the tv_user_name example the
    // message ends in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
