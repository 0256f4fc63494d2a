/*
 * Binds the give_flower_dialog layout: a LinearLayout root with a RecyclerView, three TextViews
 * and an ImageView. Whether the tree comes from inflate or is passed straight to bind, bind
 * resolves the five children in field order. It returns a binding only when all five are present,
 * so holders of a binding can use every field without null checks, and otherwise it throws with
 * the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 送花dialog
 */
public final class GiveFlowerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView giveFlowerRv;

  @NonNull
  public final TextView giveFlowerSureTv;

  @NonNull
  public final TextView giveFlowerTitleTv;

  @NonNull
  public final TextView giveFlowerTotalTv;

  @NonNull
  public final ImageView ivClose;

  private GiveFlowerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giveFlowerRv, @NonNull TextView giveFlowerSureTv,
      @NonNull TextView giveFlowerTitleTv, @NonNull TextView giveFlowerTotalTv,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.giveFlowerRv = giveFlowerRv;
    this.giveFlowerSureTv = giveFlowerSureTv;
    this.giveFlowerTitleTv = giveFlowerTitleTv;
    this.giveFlowerTotalTv = giveFlowerTotalTv;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveFlowerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveFlowerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the returned root
    // the inflated LinearLayout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.give_flower_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveFlowerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names are the camel-case form of the underscore ids, so give_flower_sure_tv maps to
      // giveFlowerSureTv.
      id = R.id.give_flower_rv;
      RecyclerView giveFlowerRv = (RecyclerView) rootView.findViewById(id);
      if (giveFlowerRv == null) {
        break missingId;
      }

      id = R.id.give_flower_sure_tv;
      TextView giveFlowerSureTv = (TextView) rootView.findViewById(id);
      if (giveFlowerSureTv == null) {
        break missingId;
      }

      id = R.id.give_flower_title_tv;
      TextView giveFlowerTitleTv = (TextView) rootView.findViewById(id);
      if (giveFlowerTitleTv == null) {
        break missingId;
      }

      id = R.id.give_flower_total_tv;
      TextView giveFlowerTotalTv = (TextView) rootView.findViewById(id);
      if (giveFlowerTotalTv == null) {
        break missingId;
      }

      // ivClose is checked last, so if it and an earlier view are both missing, the earlier id is
      // the one reported.
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new GiveFlowerDialogBinding((LinearLayout) rootView, giveFlowerRv, giveFlowerSureTv,
          giveFlowerTitleTv, giveFlowerTotalTv, ivClose);
    }
    // This is reached only through a break, with id still set to the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
