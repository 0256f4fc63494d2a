/*
 * Binds the dlg_tip_next_operate layout. inflate creates the view tree, optionally attaches it,
 * and hands it to bind, which resolves the button, the image and the tip text before building the
 * instance. Lookups run in field order and stop at the first absent ID, throwing instead of
 * returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DlgTipNextOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvTips;

  private DlgTipNextOperateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPurchase, @NonNull ImageView tvClose, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.tvClose = tvClose;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTipNextOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTipNextOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView below attaches the view, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_tip_next_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTipNextOperateBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The layout ID is tv_tips while the field is tvTips, so a failure message names tv_tips,
      // not the field.
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new DlgTipNextOperateBinding((LinearLayout) rootView, btnPurchase, tvClose, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
