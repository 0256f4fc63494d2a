/*
 * Binds the dialog_setting_pay_pwd layout, a RelativeLayout root holding three TextViews and an
 * ImageView, to final fields. inflate creates the tree and passes it to bind. bind resolves four
 * ids in turn and throws with the resource name of the first one it cannot find.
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

public final class DialogSettingPayPwdBinding implements ViewBinding {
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

  private DialogSettingPayPwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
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
  public static DialogSettingPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingPayPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // This id comes from the org.brtc R class, not the app's own R, so the lookup succeeds only
      // if the layout's title view uses that same id value.
      id = org.brtc.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_setting_pwd;
      TextView tvSettingPwd = rootView.findViewById(id);
      if (tvSettingPwd == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all four lookups, so a different root type passes the
      // checks and fails here.
      return new DialogSettingPayPwdBinding((RelativeLayout) rootView, desc, ivClose, title,
          tvSettingPwd);
    }
    // If ivClose is missing, desc has already been found and id holds R.id.ivClose, so the message
    // names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
