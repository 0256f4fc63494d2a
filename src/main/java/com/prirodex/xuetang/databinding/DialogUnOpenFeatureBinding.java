/*
 * Binds the dialog_un_open_feature layout, a RelativeLayout root holding a confirm text, an icon,
 * an inner LinearLayout, a title and two spacer views, to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the six children in declaration
 * order and stops at the first one missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogUnOpenFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View vSpaceLeft;

  @NonNull
  public final View vSpaceRight;

  private DialogUnOpenFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivIcon, @NonNull LinearLayout lldialog,
      @NonNull TextView tvTitle, @NonNull View vSpaceLeft, @NonNull View vSpaceRight) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.lldialog = lldialog;
    this.tvTitle = tvTitle;
    this.vSpaceLeft = vSpaceLeft;
    this.vSpaceRight = vSpaceRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnOpenFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnOpenFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent,
    // yet inflate still returns the RelativeLayout itself.
    View root = inflater.inflate(R.layout.dialog_un_open_feature, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnOpenFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the failed lookup. For example, if lldialog is absent, btnConfirm and
    // ivIcon are found, the third check breaks, and the thrown message names lldialog.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The generic findViewById casts to LinearLayout, so a view with this id of another class
      // throws ClassCastException rather than taking the missing-id path.
      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(id);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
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

      // Reached only when all six lookups returned non-null. The root cast assumes the layout's
      // top element is a RelativeLayout.
      return new DialogUnOpenFeatureBinding((RelativeLayout) rootView, btnConfirm, ivIcon, lldialog,
          tvTitle, vSpaceLeft, vSpaceRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an unchecked null field, so each public field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
