/*
 * Binds the dialog_input_text layout, a RelativeLayout root with twelve required children: cancel
 * and confirm text views, one EditText, three ImageViews, a LinearLayout, three more text views
 * and two plain View spacers. Callers get an instance from either inflate overload or by calling
 * bind on an existing view. bind searches the ids in field order, stops at the first absent one
 * and reports it by resource name in a NullPointerException, so no instance exists with a null
 * field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etInput;

  /**
   * ivClose and ivCloseRightTop are separate ImageViews under their own ids; both must be present
   * in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseRightTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class under vSpaceLeft passes bind without a
   * ClassCastException.
   */
  @NonNull
  public final View vSpaceLeft;

  @NonNull
  public final View vSpaceRight;

  private DialogInputTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText etInput, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseRightTop, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lldialog, @NonNull TextView tvDesc, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View vSpaceLeft, @NonNull View vSpaceRight) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivCloseRightTop = ivCloseRightTop;
    this.ivIcon = ivIcon;
    this.lldialog = lldialog;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vSpaceLeft = vSpaceLeft;
    this.vSpaceRight = vSpaceRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no container layout params; the caller attaches it.
   */
  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false whatever attachToParent says, then adds the root
   * itself. This keeps the returned root equal to the inflated view and requires a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: a layout lacking only vSpaceRight passes eleven lookups, then breaks with id at
    // R.id.vSpaceRight and throws a message ending in id/vSpaceRight.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseRightTop;
      ImageView ivCloseRightTop = rootView.findViewById(id);
      if (ivCloseRightTop == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(id);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpaceLeft;
      View vSpaceLeft = rootView.findViewById(id);
      if (vSpaceLeft == null) {
        break missingId;
      }

      id = R.id.vSpaceRight;
      View vSpaceRight = rootView.findViewById(id);
      if (vSpaceRight == null) {
        break missingId;
      }

      // The thirteen constructor arguments follow field order, root first; the root cast requires
      // a RelativeLayout.
      return new DialogInputTextBinding((RelativeLayout) rootView, btnCancel, btnConfirm, etInput,
          ivClose, ivCloseRightTop, ivIcon, lldialog, tvDesc, tvTip, tvTitle, vSpaceLeft,
          vSpaceRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
