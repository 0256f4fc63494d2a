/*
 * Turns dialog_parent_info, either inflated here or passed in, into an object holding its
 * FrameLayout root and nine child views: two EditText inputs and seven TextViews. inflate creates
 * a new tree and bind wraps an existing one, but both go through bind. bind resolves every id
 * under the root in a fixed order and either returns a fully populated binding or throws, so no
 * field of a constructed instance is null. The fields are final and point at the same views for
 * the binding's lifetime.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 家长信息填写弹窗
 */
public final class DialogParentInfoBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * 取消按钮
   */
  @NonNull
  public final TextView dialogParentCancelTv;

  /**
   * 昵称简介
   */
  @NonNull
  public final TextView dialogParentNameDescriptionEt;

  /**
   * 昵称
   */
  @NonNull
  public final EditText dialogParentNameEt;

  /**
   * 昵称title
   */
  @NonNull
  public final TextView dialogParentNameTv;

  /**
   * 确定按钮
   */
  @NonNull
  public final TextView dialogParentOkTv;

  /**
   * 弹窗标题
   */
  @NonNull
  public final TextView dialogParentTitleTv;

  /**
   * 工作描述
   */
  @NonNull
  public final TextView dialogParentWorkDescriptionEt;

  /**
   * Found under dialog_parent_work_et as an EditText, so the layout must declare an EditText or a
   * subclass under that id.
   */
  @NonNull
  public final EditText dialogParentWorkEt;

  /**
   * 工作title
   */
  @NonNull
  public final TextView dialogParentWorkTv;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private DialogParentInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogParentCancelTv,
      @NonNull TextView dialogParentNameDescriptionEt, @NonNull EditText dialogParentNameEt,
      @NonNull TextView dialogParentNameTv, @NonNull TextView dialogParentOkTv,
      @NonNull TextView dialogParentTitleTv, @NonNull TextView dialogParentWorkDescriptionEt,
      @NonNull EditText dialogParentWorkEt, @NonNull TextView dialogParentWorkTv) {
    this.rootView = rootView;
    this.dialogParentCancelTv = dialogParentCancelTv;
    this.dialogParentNameDescriptionEt = dialogParentNameDescriptionEt;
    this.dialogParentNameEt = dialogParentNameEt;
    this.dialogParentNameTv = dialogParentNameTv;
    this.dialogParentOkTv = dialogParentOkTv;
    this.dialogParentTitleTv = dialogParentTitleTv;
    this.dialogParentWorkDescriptionEt = dialogParentWorkDescriptionEt;
    this.dialogParentWorkEt = dialogParentWorkEt;
    this.dialogParentWorkTv = dialogParentWorkTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching, while a given parent still shapes the root's
    // layout params; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_parent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before searching, so a break leaves id on the view not found; for example,
    // if the cancel and name description views exist but dialog_parent_name_et does not, the
    // message names dialog_parent_name_et.
    missingId: {
      id = R.id.dialog_parent_cancel_tv;
      TextView dialogParentCancelTv = rootView.findViewById(id);
      if (dialogParentCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_parent_name_description_et;
      // findViewById takes its return type from this variable, so a view under this id that is not
      // a TextView throws ClassCastException rather than yielding null.
      TextView dialogParentNameDescriptionEt = rootView.findViewById(id);
      if (dialogParentNameDescriptionEt == null) {
        break missingId;
      }

      id = R.id.dialog_parent_name_et;
      EditText dialogParentNameEt = rootView.findViewById(id);
      if (dialogParentNameEt == null) {
        break missingId;
      }

      id = R.id.dialog_parent_name_tv;
      TextView dialogParentNameTv = rootView.findViewById(id);
      if (dialogParentNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_parent_ok_tv;
      TextView dialogParentOkTv = rootView.findViewById(id);
      if (dialogParentOkTv == null) {
        break missingId;
      }

      id = R.id.dialog_parent_title_tv;
      TextView dialogParentTitleTv = rootView.findViewById(id);
      if (dialogParentTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_parent_work_description_et;
      TextView dialogParentWorkDescriptionEt = rootView.findViewById(id);
      if (dialogParentWorkDescriptionEt == null) {
        break missingId;
      }

      id = R.id.dialog_parent_work_et;
      EditText dialogParentWorkEt = rootView.findViewById(id);
      if (dialogParentWorkEt == null) {
        break missingId;
      }

      id = R.id.dialog_parent_work_tv;
      TextView dialogParentWorkTv = rootView.findViewById(id);
      if (dialogParentWorkTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with another root type throws
      // ClassCastException.
      return new DialogParentInfoBinding((FrameLayout) rootView, dialogParentCancelTv,
          dialogParentNameDescriptionEt, dialogParentNameEt, dialogParentNameTv, dialogParentOkTv,
          dialogParentTitleTv, dialogParentWorkDescriptionEt, dialogParentWorkEt,
          dialogParentWorkTv);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
