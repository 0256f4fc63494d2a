/*
 * Binds the item_recommend_consult layout, whose root is a FrameLayout, to eight typed children: a
 * FrameLayout, an image view, five text views and a plain View. Inflating through either inflate
 * overload runs bind on the new root. bind looks the children up in a fixed order and throws at
 * the first absent id. Otherwise it returns an instance whose fields never change.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemRecommendConsultBinding implements ViewBinding {
  /**
   * Held privately. getRoot returns it typed as FrameLayout, the class that bind casts the root
   * to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFreePrice;

  @NonNull
  public final ImageView ivConsultType;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvConsultPrice1;

  @NonNull
  public final TextView tvConsultType;

  @NonNull
  public final TextView tvMainPagerAuth;

  /**
   * Plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vScribing;

  private ItemRecommendConsultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFreePrice, @NonNull ImageView ivConsultType,
      @NonNull TextView tvConsultContent, @NonNull TextView tvConsultPrice,
      @NonNull TextView tvConsultPrice1, @NonNull TextView tvConsultType,
      @NonNull TextView tvMainPagerAuth, @NonNull View vScribing) {
    this.rootView = rootView;
    this.flFreePrice = flFreePrice;
    this.ivConsultType = ivConsultType;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultPrice = tvConsultPrice;
    this.tvConsultPrice1 = tvConsultPrice1;
    this.tvConsultType = tvConsultType;
    this.tvMainPagerAuth = tvMainPagerAuth;
    this.vScribing = vScribing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root comes back even when a parent is given. The root is
    // added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recommend_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendConsultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order, from flFreePrice to vScribing. If flFreePrice and ivConsultType
    // exist but tvConsultContent does not, id holds R.id.tvConsultContent at the break and the
    // remaining five ids are never checked.
    missingId: {
      id = R.id.flFreePrice;
      FrameLayout flFreePrice = rootView.findViewById(id);
      if (flFreePrice == null) {
        break missingId;
      }

      id = R.id.ivConsultType;
      // The declared type acts as a cast on the lookup result. An id bound to a different view
      // class throws ClassCastException here, not the missing-view exception.
      ImageView ivConsultType = rootView.findViewById(id);
      if (ivConsultType == null) {
        break missingId;
      }

      id = R.id.tvConsultContent;
      TextView tvConsultContent = rootView.findViewById(id);
      if (tvConsultContent == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice1;
      TextView tvConsultPrice1 = rootView.findViewById(id);
      if (tvConsultPrice1 == null) {
        break missingId;
      }

      id = R.id.tvConsultType;
      TextView tvConsultType = rootView.findViewById(id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.tvMainPagerAuth;
      TextView tvMainPagerAuth = rootView.findViewById(id);
      if (tvMainPagerAuth == null) {
        break missingId;
      }

      id = R.id.vScribing;
      View vScribing = rootView.findViewById(id);
      if (vScribing == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException at this cast.
      return new ItemRecommendConsultBinding((FrameLayout) rootView, flFreePrice, ivConsultType,
          tvConsultContent, tvConsultPrice, tvConsultPrice1, tvConsultType, tvMainPagerAuth,
          vScribing);
    }
    // Turns the integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
