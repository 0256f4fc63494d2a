/*
 * Wraps the dialog_qrcode_content_bianji layout in one object that exposes its two text buttons
 * and two ClearEditText fields as final public fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id and throws if any is absent,
 * so a returned instance never holds a null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ClearEditText;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps pointing at the same views for as long as it lives.
 */
public final class DialogQrcodeContentBianjiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ClearEditText etTitle;

  private DialogQrcodeContentBianjiBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ClearEditText etContent,
      @NonNull ClearEditText etTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.etTitle = etTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeContentBianjiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeContentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false, so the inflater returns the inflated root rather than the parent.
    // Attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_qrcode_content_bianji, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeContentBianjiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first null result breaks out with id naming
    // exactly the missing view. For example, if btn_ok is absent, the checks stop there and
    // et_content and et_title are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      ClearEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, or it throws
      // ClassCastException.
      return new DialogQrcodeContentBianjiBinding((FrameLayout) rootView, btnCancel, btnOk,
          etContent, etTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
