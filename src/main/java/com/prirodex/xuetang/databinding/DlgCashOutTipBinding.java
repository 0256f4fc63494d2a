/*
 * Exposes the dlg_cash_out_tip layout: a LinearLayout root holding an AppCompatButton, a close
 * ImageView and a tips TextView. Either inflate overload creates the views and hands the root to
 * bind. bind resolves the three children by id and throws with the first missing id's name.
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

public final class DlgCashOutTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  /**
   * An ImageView despite the tv prefix; bind looks it up with this type, so the layout must supply
   * an ImageView for this id.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvTips;

  private DlgCashOutTipBinding(@NonNull LinearLayout rootView,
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
  public static DlgCashOutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCashOutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params, while inflate still returns the layout
    // root.
    View root = inflater.inflate(R.layout.dlg_cash_out_tip, parent, false);
    // A true flag needs a real parent, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCashOutTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id then names that view for the message below.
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

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The root cast needs a LinearLayout at the
      // top of the layout.
      return new DlgCashOutTipBinding((LinearLayout) rootView, btnPurchase, tvClose, tvTips);
    }
    // getResourceName maps the leftover id to a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
