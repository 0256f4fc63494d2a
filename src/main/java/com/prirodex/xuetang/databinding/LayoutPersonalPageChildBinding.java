/*
 * Binds a child-profile item layout under a LinearLayout root: a name-row LinearLayout, a name
 * TextView, a RoundedImageView, a school TextView and an ImageView. Both inflate overloads inflate
 * detached, add to the parent when asked, then call bind. bind looks up all five children in
 * declaration order and stops at the first one findViewById cannot find, throwing a
 * NullPointerException with that resource's name. Otherwise it builds the binding with the root
 * cast to LinearLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class LayoutPersonalPageChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This name row is a real child looked up by ID, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout personalPageChildItemNameLl;

  @NonNull
  public final TextView personalPageChildItemNameTv;

  @NonNull
  public final RoundedImageView personalPageChildItemRiv;

  @NonNull
  public final TextView personalPageChildItemSchoolTv;

  @NonNull
  public final ImageView personalPageChildItemSexIv;

  /**
   * The private constructor is reached only from bind, once all five views are non-null.
   */
  private LayoutPersonalPageChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout personalPageChildItemNameLl,
      @NonNull TextView personalPageChildItemNameTv,
      @NonNull RoundedImageView personalPageChildItemRiv,
      @NonNull TextView personalPageChildItemSchoolTv,
      @NonNull ImageView personalPageChildItemSexIv) {
    this.rootView = rootView;
    this.personalPageChildItemNameLl = personalPageChildItemNameLl;
    this.personalPageChildItemNameTv = personalPageChildItemNameTv;
    this.personalPageChildItemRiv = personalPageChildItemRiv;
    this.personalPageChildItemSchoolTv = personalPageChildItemSchoolTv;
    this.personalPageChildItemSexIv = personalPageChildItemSexIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalPageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalPageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // while attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_personal_page_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalPageChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned right before each lookup, so the failure path can name exactly which view
    // was absent. If personalPageChildItemSchoolTv is missing, the first three lookups succeed and
    // id holds R.id.personalPageChildItemSchoolTv when the block exits.
    missingId: {
      id = R.id.personalPageChildItemNameLl;
      LinearLayout personalPageChildItemNameLl = rootView.findViewById(R.id.personalPageChildItemNameLl);
      if (personalPageChildItemNameLl == null) {
        break missingId;
      }

      id = R.id.personalPageChildItemNameTv;
      TextView personalPageChildItemNameTv = rootView.findViewById(R.id.personalPageChildItemNameTv);
      if (personalPageChildItemNameTv == null) {
        break missingId;
      }

      id = R.id.personalPageChildItemRiv;
      RoundedImageView personalPageChildItemRiv = rootView.findViewById(R.id.personalPageChildItemRiv);
      if (personalPageChildItemRiv == null) {
        break missingId;
      }

      id = R.id.personalPageChildItemSchoolTv;
      TextView personalPageChildItemSchoolTv = rootView.findViewById(R.id.personalPageChildItemSchoolTv);
      if (personalPageChildItemSchoolTv == null) {
        break missingId;
      }

      id = R.id.personalPageChildItemSexIv;
      ImageView personalPageChildItemSexIv = rootView.findViewById(R.id.personalPageChildItemSexIv);
      if (personalPageChildItemSexIv == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutPersonalPageChildBinding((LinearLayout) rootView,
          personalPageChildItemNameLl, personalPageChildItemNameTv, personalPageChildItemRiv,
          personalPageChildItemSchoolTv, personalPageChildItemSexIv);
    }
    // This is reached only through a break, and getResourceName converts id to a readable
    // package:type/name string.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
