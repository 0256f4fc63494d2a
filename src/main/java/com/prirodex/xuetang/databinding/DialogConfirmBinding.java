/*
 * Holds typed references to ten child views of the dialog_confirm layout under a RelativeLayout
 * root. The inflate overloads create the layout and call bind, which checks each id in a fixed
 * order and builds the binding through the private constructor. Because bind checks every id, a
 * returned binding holds no null view. The first id not found stops the search, and bind throws a
 * NullPointerException carrying that id's resource name. The only shared state is the final fields
 * set once in the constructor.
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

/**
 * The binding keeps no state besides these final view references, so a new instance is needed for
 * each inflated tree.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseRightTop;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound from R.id.lldialog as a LinearLayout; the all-lowercase id and field name are used
   * exactly as they appear.
   */
  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * vSpaceRight below is the same.
   */
  @NonNull
  public final View vSpaceLeft;

  @NonNull
  public final View vSpaceRight;

  private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseRightTop, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lldialog, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View vSpaceLeft, @NonNull View vSpaceRight) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivCloseRightTop = ivCloseRightTop;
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
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; this keeps one path into bind, and the addView
    // below attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order here decides which id is reported when several are absent. If both ivIcon and
    // tvDesc were removed, the break after the ivIcon lookup fires first, so only ivIcon appears
    // in the message.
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

      // A second ImageView id distinct from ivClose; both must exist, so a layout with only one of
      // them fails here or at the lookup above.
      id = R.id.ivCloseRightTop;
      ImageView ivCloseRightTop = rootView.findViewById(id);
      if (ivCloseRightTop == null) {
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

      // Ten views were found before this point; the RelativeLayout cast throws ClassCastException
      // if bind was given some other root type.
      return new DialogConfirmBinding((RelativeLayout) rootView, btnCancel, btnConfirm, ivClose,
          ivCloseRightTop, ivIcon, lldialog, tvDesc, tvTitle, vSpaceLeft, vSpaceRight);
    }
    // getResourceName turns the stored int back into a package:type/entry name, so the message
    // shows the id in its readable form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
