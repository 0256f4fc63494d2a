/*
 * Wraps the dialog_complain_checking layout, with a RelativeLayout root and four child views, in a
 * binding object. Both inflate overloads inflate the layout and delegate to bind. bind looks up
 * each child by id, returns a binding only when all four exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Fields are final and public, so callers read the views directly; only the root is hidden behind
 * getRoot.
 */
public final class DialogComplainCheckingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSettingPwd;

  private DialogComplainCheckingBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tvSettingPwd) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivClose = ivClose;
    this.title = title;
    this.tvSettingPwd = tvSettingPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplainCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplainCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below instead of by the inflater; with attachToParent
    // true, a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_complain_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplainCheckingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so after a break the throw below reports exactly the
    // view that was not found.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This layout mixes naming styles: ivClose is camel case here while tv_setting_pwd uses
      // underscores, so the R.id names differ in style from the field names.
      id = R.id.tv_setting_pwd;
      TextView tvSettingPwd = rootView.findViewById(id);
      if (tvSettingPwd == null) {
        break missingId;
      }

      // Only reached when all four views are present; casting the root throws ClassCastException
      // if it is not a RelativeLayout.
      return new DialogComplainCheckingBinding((RelativeLayout) rootView, desc, ivClose, title,
          tvSettingPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
