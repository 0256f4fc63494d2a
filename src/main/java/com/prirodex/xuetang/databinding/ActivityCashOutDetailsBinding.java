/*
 * Binds the activity_cash_out_details layout, whose root must be a LinearLayout, and keeps its
 * nine named views as final fields. These are a text view, three image views, a ScrollView, three
 * more text views and a top bar wrapped in HeaderPublicTransparentBlackBinding. The inflate
 * overloads create the tree and pass it to bind. bind resolves each id in order and either builds
 * the object through the private constructor or throws NullPointerException naming the first
 * missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ActivityCashOutDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final CircleImageView ivIcon3;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private ActivityCashOutDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull CircleImageView ivIcon3, @NonNull ScrollView sv,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvCash,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.sv = sv;
    this.topBar = topBar;
    this.tvCash = tvCash;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout root that bind casts. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_cash_out_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds its id for the error below.
    int id;
    // If iv_icon3 is missing, the three earlier lookups succeed and id stays R.id.iv_icon3 on the
    // break. The message then ends with the full resource name of iv_icon3, and sv, top_bar and
    // the tip views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      // iv_icon3 must hold the common.view CircleImageView, while iv_icon1 and iv_icon2 accept any
      // ImageView subclass.
      CircleImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top_bar view goes straight into the header's bind, and that binding, not the raw view,
      // is what the topBar field keeps.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the supplied root is another type.
      return new ActivityCashOutDetailsBinding((LinearLayout) rootView, btnConfirm, ivIcon1, ivIcon2,
          ivIcon3, sv, binding_topBar, tvCash, tvTip1, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
