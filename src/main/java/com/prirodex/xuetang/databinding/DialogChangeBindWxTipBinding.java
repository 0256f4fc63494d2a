/*
 * Binds the dialog_change_bind_wx_tip layout, a LinearLayout holding two text buttons, a close
 * icon, a RoundedImageView and two text fields. inflate creates the tree and delegates to bind.
 * bind resolves the six children in declaration order and stops at the first absent one with a
 * NullPointerException naming its id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class DialogChangeBindWxTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the RoundedImageView widget, so the view at rivUserHeader must be of that class or
   * the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivUserHeader;

  @NonNull
  public final TextView tvBindNumber;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeBindWxTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageView ivClose,
      @NonNull RoundedImageView rivUserHeader, @NonNull TextView tvBindNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.rivUserHeader = rivUserHeader;
    this.tvBindNumber = tvBindNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBindWxTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBindWxTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; the optional attach is a
    // separate addView call that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_bind_wx_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBindWxTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Ids are tried as btnCancel, btnOk, ivClose, rivUserHeader, tvBindNumber, tvTitle. A layout
    // missing rivUserHeader reports that id, and tvBindNumber and tvTitle go unchecked.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rivUserHeader;
      RoundedImageView rivUserHeader = rootView.findViewById(R.id.rivUserHeader);
      if (rivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvBindNumber;
      TextView tvBindNumber = rootView.findViewById(R.id.tvBindNumber);
      if (tvBindNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all six lookups returned non-null; the cast needs the given root to be a
      // LinearLayout.
      return new DialogChangeBindWxTipBinding((LinearLayout) rootView, btnCancel, btnOk, ivClose,
          rivUserHeader, tvBindNumber, tvTitle);
    }
    // getResourceName resolves the saved numeric id against the root's resources, so the message
    // shows the id's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
