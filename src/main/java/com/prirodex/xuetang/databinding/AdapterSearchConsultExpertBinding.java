/*
 * Holds typed references to the views of the adapter_search_consult_expert layout, a LinearLayout
 * row with an avatar, an auth icon, name, tag, type, follow and good texts, a content container
 * and a divider. Either inflate overload produces the root view and hands it to bind. bind finds
 * each child by ID, stops at the first one that is absent, and otherwise passes them all to the
 * private constructor. Callers then reach the views through the public final fields and getRoot;
 * nothing changes after construction, so one instance stays tied to one inflated row.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class AdapterSearchConsultExpertBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLine;

  private AdapterSearchConsultExpertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGood, @NonNull TextView tvFollow,
      @NonNull TextView tvGood, @NonNull TextView tvName, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llGood = llGood;
    this.tvFollow = tvFollow;
    this.tvGood = tvGood;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchConsultExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied by any container;
    // use the three-argument form when the row goes inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchConsultExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand lets the inflater use parent to build layout params
    // while bind still receives the row's own root rather than the parent. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_consult_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchConsultExpertBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was not found,
    // so the code after the block can name it. A full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.ivAuthIcon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGood;
      LinearLayout llGood = rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // Some IDs here are snake_case (tv_good, tv_tag1, tv_tag2, tv_type) while the fields are
      // camelCase; renaming an ID in the layout must be matched in these lookups.
      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new AdapterSearchConsultExpertBinding((LinearLayout) rootView, ivAuthIcon, ivAvatar,
          llContent, llGood, tvFollow, tvGood, tvName, tvTag1, tvTag2, tvType, vLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
