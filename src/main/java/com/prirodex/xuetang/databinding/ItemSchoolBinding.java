/*
 * Wraps the item_school layout, exposing its RelativeLayout root, two ImageViews, a
 * CircleImageView and two TextViews. Both inflate overloads end in bind. bind checks five children
 * by ID in order and throws on the first missing one, naming its resource. The root is exposed
 * twice, once through getRoot() and once as schoolItemRl, and both refer to the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

/**
 * This class holds all the view objects from item_school.xml
 * @see ItemSchoolBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemSchoolBinding#bind(View)
 */
public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthLogo;

  @NonNull
  public final ImageView schoolItemDefaultIv;

  @NonNull
  public final CircleImageView schoolItemIv;

  @NonNull
  public final TextView schoolItemLocationTv;

  @NonNull
  public final TextView schoolItemNameTv;

  /**
   * Refers to the root view itself, so any change made through this field is a change to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout schoolItemRl;

  private ItemSchoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthLogo,
      @NonNull ImageView schoolItemDefaultIv, @NonNull CircleImageView schoolItemIv,
      @NonNull TextView schoolItemLocationTv, @NonNull TextView schoolItemNameTv,
      @NonNull RelativeLayout schoolItemRl) {
    this.rootView = rootView;
    this.ivAuthLogo = ivAuthLogo;
    this.schoolItemDefaultIv = schoolItemDefaultIv;
    this.schoolItemIv = schoolItemIv;
    this.schoolItemLocationTv = schoolItemLocationTv;
    this.schoolItemNameTv = schoolItemNameTv;
    this.schoolItemRl = schoolItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container. attachToRoot stays false,
    // and the addView below does the attaching only when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so breaking out of this block leaves the ID of the
    // first absent view for the error path.
    missingId: {
      id = R.id.iv_auth_logo;
      ImageView ivAuthLogo = rootView.findViewById(id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      id = R.id.school_item_default_iv;
      ImageView schoolItemDefaultIv = rootView.findViewById(id);
      if (schoolItemDefaultIv == null) {
        break missingId;
      }

      id = R.id.school_item_iv;
      CircleImageView schoolItemIv = rootView.findViewById(id);
      if (schoolItemIv == null) {
        break missingId;
      }

      id = R.id.school_item_location_tv;
      TextView schoolItemLocationTv = rootView.findViewById(id);
      if (schoolItemLocationTv == null) {
        break missingId;
      }

      id = R.id.school_item_name_tv;
      TextView schoolItemNameTv = rootView.findViewById(id);
      if (schoolItemNameTv == null) {
        break missingId;
      }

      // No lookup is made for this field. The root is reused, and the cast throws
      // ClassCastException if the root is not a RelativeLayout, after all five children have been
      // found.
      RelativeLayout schoolItemRl = (RelativeLayout) rootView;

      // rootView is cast again for the private root field. The same instance ends up in both
      // rootView and schoolItemRl.
      return new ItemSchoolBinding((RelativeLayout) rootView, ivAuthLogo, schoolItemDefaultIv,
          schoolItemIv, schoolItemLocationTv, schoolItemNameTv, schoolItemRl);
    }
    // Only reached through a break. For example, if school_item_iv is absent, the later name and
    // location lookups never run, and the message names school_item_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
