/*
 * Binds the popup_window_copy_withdraw_word layout: a FrameLayout root with two LinearLayouts, the
 * triangleView ImageView and two TextViews. inflate delegates to bind, which checks the five views
 * in a fixed order and throws for the first one absent, naming its resource ID. Otherwise all
 * fields are set once and are non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopupWindowCopyWithdrawWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final ImageView triangleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWithdraw;

  private PopupWindowCopyWithdrawWordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWithdraw,
      @NonNull ImageView triangleView, @NonNull TextView tvContent, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llWithdraw = llWithdraw;
    this.triangleView = triangleView;
    this.tvContent = tvContent;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCopyWithdrawWordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attaching, so the caller places getRoot
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCopyWithdrawWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_copy_withdraw_word, parent, false);
    // Attaching is done by hand after inflating detached: with attach true LayoutInflater returns
    // the parent, while here bind still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCopyWithdrawWordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if llContent and tvWithdraw were both absent, the message would
    // name llContent, because the block stops at the first null.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.triangleView;
      ImageView triangleView = rootView.findViewById(id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new PopupWindowCopyWithdrawWordBinding((FrameLayout) rootView, llContent, llWithdraw,
          triangleView, tvContent, tvWithdraw);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
