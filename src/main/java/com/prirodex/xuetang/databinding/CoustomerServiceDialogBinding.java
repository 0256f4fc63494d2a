/*
 * Binds the coustomer_service_dialog layout, a RelativeLayout holding two text buttons, two
 * images, an inner LinearLayout, title and description text and two spacer views. Callers either
 * inflate it or hand an existing view to bind, and get one object whose nine public fields point
 * into the tree returned by getRoot. bind stops at the first missing view and throws, so a binding
 * is only built when every field can be filled.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class CoustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * vSpaceLeft and vSpaceRight are held as plain View, so only View methods can be used on them
   * without a further cast.
   */
  @NonNull
  public final View vSpaceLeft;

  @NonNull
  public final View vSpaceRight;

  private CoustomerServiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout lldialog, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View vSpaceLeft, @NonNull View vSpaceRight) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.lldialog = lldialog;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vSpaceLeft = vSpaceLeft;
    this.vSpaceRight = vSpaceRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root in the XML are not turned into layout
    // params. A caller that adds getRoot() to a container later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build matching layout params without adding
    // the view. The view is attached on the next lines only when asked, and attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.coustomer_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoustomerServiceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(id);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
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

      return new CoustomerServiceDialogBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          ivClose, ivIcon, lldialog, tvDesc, tvTitle, vSpaceLeft, vSpaceRight);
    }
    // Reached only through a break, so id still holds the value from the failed lookup. For
    // example, if ivClose was found but ivIcon was not, id is R.id.ivIcon, and getResourceName
    // gives that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
