/*
 * Binds the item_free_consult_goods layout, a ConstraintLayout root, to typed fields for its
 * avatar, auth icon, name, company and position, two tags, consult and broken-line price views.
 * Both inflate overloads produce a root view and hand it to bind. bind checks thirteen child
 * lookups in order and throws on the first that is absent. clAll is not searched for at all: bind
 * assigns the root ConstraintLayout itself to it, so clAll and getRoot() return the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ItemFreeConsultGoodsBinding implements ViewBinding {
  /**
   * Same reference as clAll; private here and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root itself, so it needs no lookup and can never be the
   * view named as missing.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvBrokenLinePrice;

  @NonNull
  public final TextView tvBrokenLineUnit;

  @NonNull
  public final TextView tvCompanyPos;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvConsultUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View vBrokenLine;

  private ItemFreeConsultGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clPrice,
      @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvBrokenLinePrice, @NonNull TextView tvBrokenLineUnit,
      @NonNull TextView tvCompanyPos, @NonNull TextView tvConsult,
      @NonNull TextView tvConsultPrice, @NonNull TextView tvConsultUnit, @NonNull TextView tvName,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull View vBrokenLine) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clPrice = clPrice;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.tvBrokenLinePrice = tvBrokenLinePrice;
    this.tvBrokenLineUnit = tvBrokenLineUnit;
    this.tvCompanyPos = tvCompanyPos;
    this.tvConsult = tvConsult;
    this.tvConsultPrice = tvConsultPrice;
    this.tvConsultUnit = tvConsultUnit;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.vBrokenLine = vBrokenLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeConsultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeConsultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // the explicit addView below does the single attach. A true flag with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.item_free_consult_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws even when the root was already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemFreeConsultGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error. id has no value yet, but every break follows an
      // assignment, which Java's definite-assignment rule needs before id is read after the block.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.clPrice;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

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

      id = R.id.tvBrokenLinePrice;
      TextView tvBrokenLinePrice = rootView.findViewById(id);
      if (tvBrokenLinePrice == null) {
        break missingId;
      }

      id = R.id.tvBrokenLineUnit;
      TextView tvBrokenLineUnit = rootView.findViewById(id);
      if (tvBrokenLineUnit == null) {
        break missingId;
      }

      // Several ids here use snake case (tv_company_pos, tv_consult, tv_name, tv_tag1, tv_tag2)
      // while the rest use camel case; the fields are camel case either way, so each lookup must
      // keep the id's exact spelling.
      id = R.id.tv_company_pos;
      TextView tvCompanyPos = rootView.findViewById(id);
      if (tvCompanyPos == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvConsultUnit;
      TextView tvConsultUnit = rootView.findViewById(id);
      if (tvConsultUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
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

      id = R.id.vBrokenLine;
      // Looked up as plain View, so a view of any type carrying this id satisfies the check.
      View vBrokenLine = rootView.findViewById(id);
      if (vBrokenLine == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clAll.
      return new ItemFreeConsultGoodsBinding((ConstraintLayout) rootView, clAll, clPrice,
          ivAuthIcon, ivAvatar, tvBrokenLinePrice, tvBrokenLineUnit, tvCompanyPos, tvConsult,
          tvConsultPrice, tvConsultUnit, tvName, tvTag1, tvTag2, vBrokenLine);
    }
    // id holds the first id whose lookup returned null: if tvConsult is absent, the message names
    // R.id.tv_consult and the five lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
