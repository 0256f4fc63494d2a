/*
 * Binds layout_operation_dialog2, rooted in a ConstraintLayout, to eight typed child views: three
 * image views, one RoundedImageView and four text views. inflate builds the tree and passes the
 * root to bind. bind resolves the children one by one in field order and aborts at the first
 * missing ID, so the constructor only ever sees non-null views. getRoot exposes the
 * ConstraintLayout for placing in a container.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class LayoutOperationDialog2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBeAboutTo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlowerLog;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvGetFlowerNum;

  @NonNull
  public final TextView tvGoLook;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * The parameter order matches the lookup order in bind. Swapping two arguments of the same type,
   * such as two of the four TextViews, would compile but wire fields to the wrong views.
   */
  private LayoutOperationDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBeAboutTo, @NonNull ImageView ivClose, @NonNull ImageView ivFlowerLog,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvGetFlowerNum, @NonNull TextView tvGoLook,
      @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivBeAboutTo = ivBeAboutTo;
    this.ivClose = ivClose;
    this.ivFlowerLog = ivFlowerLog;
    this.ivImg = ivImg;
    this.tvGetFlowerNum = tvGetFlowerNum;
    this.tvGoLook = tvGoLook;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes be read
    // into params of the parent's type. Attaching, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_operation_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationDialog2Binding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, and id is updated before each one. A failure at the
    // sixth lookup, tvGoLook, reports tvGoLook even though the first five were found.
    missingId: {
      id = R.id.ivBeAboutTo;
      ImageView ivBeAboutTo = rootView.findViewById(id);
      if (ivBeAboutTo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlowerLog;
      ImageView ivFlowerLog = rootView.findViewById(id);
      if (ivFlowerLog == null) {
        break missingId;
      }

      id = R.id.ivImg;
      // findViewById is generic, so a view with this ID that is not a RoundedImageView throws
      // ClassCastException at this assignment rather than yielding null.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvGetFlowerNum;
      TextView tvGetFlowerNum = rootView.findViewById(id);
      if (tvGetFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvGoLook;
      TextView tvGoLook = rootView.findViewById(id);
      if (tvGoLook == null) {
        break missingId;
      }

      id = R.id.tvTaskProgress;
      TextView tvTaskProgress = rootView.findViewById(id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Returns only after all eight views are found; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new LayoutOperationDialog2Binding((ConstraintLayout) rootView, ivBeAboutTo, ivClose,
          ivFlowerLog, ivImg, tvGetFlowerNum, tvGoLook, tvTaskProgress, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
