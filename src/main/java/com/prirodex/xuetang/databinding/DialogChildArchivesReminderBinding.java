/*
 * Binds the dialog_child_archives_reminder layout, a FrameLayout root that holds a lldialog
 * container, to ten typed child views. These are a close icon, left and right text buttons, a
 * check box, three text fields and two spacer views. The inflate overloads build the tree and pass
 * its root to bind. bind resolves the ids in order and returns the binding or throws on the first
 * one it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogChildArchivesReminderBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with id vSpaceLeft satisfies the lookup.
   */
  @NonNull
  public final View vSpaceLeft;

  @NonNull
  public final View vSpaceRight;

  private DialogChildArchivesReminderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull CheckBox checkBox, @NonNull LinearLayout lldialog, @NonNull TextView tvContent,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View vSpaceLeft,
      @NonNull View vSpaceRight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkBox = checkBox;
    this.lldialog = lldialog;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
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
  public static DialogChildArchivesReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildArchivesReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself, so parent only supplies layout
    // params. The real attach is the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_child_archives_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildArchivesReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Lookups go btn_close, btn_left, btn_right, checkBox, lldialog, tv_content, tv_tips,
    // tv_title, vSpaceLeft, vSpaceRight. The first null ends the block with id left at that entry,
    // so a missing tv_content is reported even if the spacers are missing too.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(R.id.lldialog);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpaceLeft;
      View vSpaceLeft = rootView.findViewById(R.id.vSpaceLeft);
      if (vSpaceLeft == null) {
        break missingId;
      }

      id = R.id.vSpaceRight;
      View vSpaceRight = rootView.findViewById(R.id.vSpaceRight);
      if (vSpaceRight == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the bound root to be a
      // FrameLayout.
      return new DialogChildArchivesReminderBinding((FrameLayout) rootView, btnClose, btnLeft,
          btnRight, checkBox, lldialog, tvContent, tvTips, tvTitle, vSpaceLeft, vSpaceRight);
    }
    // Converts the id recorded before the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
