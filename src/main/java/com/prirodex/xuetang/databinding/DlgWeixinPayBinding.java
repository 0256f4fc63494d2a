/*
 * Binds the dlg_weixin_pay layout, whose root is a ConstraintLayout, to seventeen typed child
 * fields: one button, five ImageViews, two LinearLayouts, five TextViews and four plain Views.
 * inflate builds the tree and delegates to bind, which looks up each child by ID in a fixed order
 * and throws on the first one that is absent, so a binding exists only when every field is
 * non-null. The constructor is private and called only from bind, and the fields are final, so the
 * references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DlgWeixinPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvWechat;

  /**
   * The four divider fields are typed only as View, so callers get no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Parameters are positional and many share a type (five ImageViews, five TextViews, four Views),
   * so swapping two arguments here or in bind still compiles but binds the wrong widget; keep the
   * order identical to the fields.
   */
  private DlgWeixinPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPay,
      @NonNull ImageView ivCard, @NonNull ImageView ivCardCheck, @NonNull ImageView ivClose,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatCheck, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llWechat, @NonNull TextView tvCardType, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPriceType, @NonNull TextView tvWechat,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider4) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivCard = ivCard;
    this.ivCardCheck = ivCardCheck;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.ivWechatCheck = ivWechatCheck;
    this.llCard = llCard;
    this.llWechat = llWechat;
    this.tvCardType = tvCardType;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTitle = tvPayTitle;
    this.tvPriceType = tvPriceType;
    this.tvWechat = tvWechat;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWeixinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWeixinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the view, so
    // attachToParent true needs a non-null parent or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.dlg_weixin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWeixinPayBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still names the
    // lookup that failed; the checks run from btnPay first to vDivider4 last.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardCheck;
      ImageView ivCardCheck = rootView.findViewById(id);
      if (ivCardCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatCheck;
      ImageView ivWechatCheck = rootView.findViewById(id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceType;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // findViewById returns the first view with this ID in the subtree, the root included, so
      // duplicate IDs in the layout would bind only one of them.
      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View vDivider4 = rootView.findViewById(id);
      if (vDivider4 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all seventeen lookups, so a root of another type
      // throws ClassCastException only once every child was found.
      return new DlgWeixinPayBinding((ConstraintLayout) rootView, btnPay, ivCard, ivCardCheck,
          ivClose, ivWechat, ivWechatCheck, llCard, llWechat, tvCardType, tvPayMoney, tvPayTitle,
          tvPriceType, tvWechat, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // Example: with llCard absent but the first six views present, id equals R.id.llCard and the
    // exception text is the prefix joined to its resource name, ending in id/llCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
