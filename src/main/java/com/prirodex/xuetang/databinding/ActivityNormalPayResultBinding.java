/*
 * Binds the three views of R.layout.activity_normal_pay_result to fields, with a RelativeLayout as
 * root. Both inflate overloads end in bind, which returns an instance only after ivQRcode,
 * llQRcode and tvSave are all found; otherwise it throws NullPointerException naming the missing
 * id.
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

public final class ActivityNormalPayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQRcode;

  @NonNull
  public final LinearLayout llQRcode;

  @NonNull
  public final TextView tvSave;

  private ActivityNormalPayResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQRcode, @NonNull LinearLayout llQRcode, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivQRcode = ivQRcode;
    this.llQRcode = llQRcode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only shapes the layout params; attaching is left to addView, so
    // attachToParent alone decides it.
    View root = inflater.inflate(R.layout.activity_normal_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalPayResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivQRcode;
      ImageView ivQRcode = rootView.findViewById(R.id.ivQRcode);
      if (ivQRcode == null) {
        break missingId;
      }

      id = R.id.llQRcode;
      LinearLayout llQRcode = rootView.findViewById(R.id.llQRcode);
      if (llQRcode == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here even when all three children were found.
      return new ActivityNormalPayResultBinding((RelativeLayout) rootView, ivQRcode, llQRcode,
          tvSave);
    }
    // Reached only by a break, with id set to the lookup that returned null; getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
