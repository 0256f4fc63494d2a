/*
 * Binds the dialog_choice_photo layout, whose root must be a LinearLayout, to five typed view
 * fields. Both inflate overloads create the tree and pass it to bind. bind finds four TextViews
 * and one ConstraintLayout by id, then builds the binding. If any id is missing, bind throws a
 * NullPointerException that names the first absent one, so no partly filled binding is ever
 * returned.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DialogChoicePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChoiceImage;

  @NonNull
  public final TextView btnTakePhoto;

  /**
   * Bound from R.id.ctlTakePhoto as a ConstraintLayout nested inside the LinearLayout root; the
   * lookup reaches it because findViewById searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout ctlTakePhoto;

  @NonNull
  public final TextView tvTips;

  private DialogChoicePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnChoiceImage, @NonNull TextView btnTakePhoto,
      @NonNull ConstraintLayout ctlTakePhoto, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChoiceImage = btnChoiceImage;
    this.btnTakePhoto = btnTakePhoto;
    this.ctlTakePhoto = ctlTakePhoto;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; the parent is used only for
    // layout params, and the addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choice_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoicePhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order btnCancel, btnChoiceImage, btnTakePhoto, ctlTakePhoto, tvTips. If
    // both btnChoiceImage and tvTips were absent, only btnChoiceImage is reported, because the
    // first break ends the block.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChoiceImage;
      TextView btnChoiceImage = rootView.findViewById(id);
      if (btnChoiceImage == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ctlTakePhoto;
      ConstraintLayout ctlTakePhoto = rootView.findViewById(id);
      if (ctlTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // LinearLayout, for instance a child of the dialog rather than its root.
      return new DialogChoicePhotoBinding((LinearLayout) rootView, btnCancel, btnChoiceImage,
          btnTakePhoto, ctlTakePhoto, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
