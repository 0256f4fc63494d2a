/*
 * Wraps the dialog_freeze_account layout: a FrameLayout root holding a close icon, a LinearLayout
 * and five text views, all exposed as final fields. Both inflate overloads end in bind, which can
 * also be given an already inflated view. bind looks each child up by id in a fixed order and
 * constructs the binding only once every lookup succeeds.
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

public final class DialogFreezeAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its FrameLayout type comes from the cast in bind,
   * which throws ClassCastException for a root of any other class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogFreezeAccountBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lldialog, @NonNull TextView tvReason, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lldialog = lldialog;
    this.tvReason = tvReason;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogFreezeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root itself when attachToParent is true, so parent
   * must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static DialogFreezeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_freeze_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreezeAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if ivClose and lldialog resolve but tv_reason is absent, the break leaves id at
    // R.id.tv_reason and the thrown message ends with id/tv_reason; a view of the wrong class
    // fails instead with ClassCastException at its assignment.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(id);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFreezeAccountBinding((FrameLayout) rootView, ivClose, lldialog, tvReason,
          tvSure, tvTime, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
