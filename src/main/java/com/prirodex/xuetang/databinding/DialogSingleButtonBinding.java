/*
 * Binds the single-button dialog layout: a FrameLayout root holding an ImageView, three TextViews,
 * a LinearLayout and two plain spacer Views. bind resolves all seven children in declaration order
 * and passes them to the private constructor. If any child is absent, bind throws a
 * NullPointerException that names its id. The inflate overloads only create the view tree and
 * delegate to bind, so bind can also wrap a tree inflated elsewhere.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get only View methods such as setVisibility without casting.
   */
  @NonNull
  public final View vSpaceLeft;

  @NonNull
  public final View vSpaceRight;

  private DialogSingleButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull LinearLayout lldialog, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vSpaceLeft, @NonNull View vSpaceRight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.lldialog = lldialog;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vSpaceLeft = vSpaceLeft;
    this.vSpaceRight = vSpaceRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
    if (attachToParent) {
      // Runs after inflating with attachToRoot false, so root is the dialog's own view and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Seven lookups run in order. For example, if only vSpaceRight is absent, six succeed, id ends
    // as R.id.vSpaceRight, and the message names that resource.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(id);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.aliyun.vodplayer.R.id.tv_title;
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

      // Casting to FrameLayout throws ClassCastException if the root passed to bind has a
      // different type.
      return new DialogSingleButtonBinding((FrameLayout) rootView, btnClose, btnConfirm, lldialog,
          tvContent, tvTitle, vSpaceLeft, vSpaceRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
