/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its child views as typed
 * final fields. Callers can inflate the layout through either inflate overload or pass an existing
 * view to bind. Both paths end in bind, which looks up every child by resource id and only then
 * calls the private constructor. If any lookup comes back empty, no binding is created and a
 * NullPointerException naming the missing id is thrown instead. The object holds no state besides
 * these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentConsultOtherDetailBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; it is kept private and reached
   * through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is non-null, because bind throws
   * before construction if any of its twenty-one lookups fails.
   */
  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clConsultAmount;

  @NonNull
  public final ConstraintLayout clConsultFlower;

  @NonNull
  public final ConstraintLayout clFlower;

  /**
   * Filled from the layout id iv_show rather than ivShow, so renaming that id in the XML has to be
   * matched in bind.
   */
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final TextView tvConsultDetailSet;

  @NonNull
  public final TextView tvConsultFlower;

  @NonNull
  public final TextView tvConsultFree;

  @NonNull
  public final TextView tvConsultName;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvConsultProcedures;

  /**
   * Filled from the layout id tv_content, so this field name and the XML id differ in form.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiveFlower;

  @NonNull
  public final TextView tvGiveFlowerDesc;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider1;

  /**
   * Private, so bind is the only caller, which is how the non-null contract of every field is
   * kept.
   */
  private FragmentConsultOtherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clConsultAmount, @NonNull ConstraintLayout clConsultFlower,
      @NonNull ConstraintLayout clFlower, @NonNull ImageView ivShow, @NonNull LinearLayout llFree,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView rvAnswerList, @NonNull TextView tvConsultDetailSet,
      @NonNull TextView tvConsultFlower, @NonNull TextView tvConsultFree,
      @NonNull TextView tvConsultName, @NonNull TextView tvConsultPrice,
      @NonNull TextView tvConsultProcedures, @NonNull TextView tvContent,
      @NonNull TextView tvGiveFlower, @NonNull TextView tvGiveFlowerDesc, @NonNull TextView tvUnit,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.clAmount = clAmount;
    this.clBottom = clBottom;
    this.clConsultAmount = clConsultAmount;
    this.clConsultFlower = clConsultFlower;
    this.clFlower = clFlower;
    this.ivShow = ivShow;
    this.llFree = llFree;
    this.llNoData = llNoData;
    this.llPrice = llPrice;
    this.rvAnswerList = rvAnswerList;
    this.tvConsultDetailSet = tvConsultDetailSet;
    this.tvConsultFlower = tvConsultFlower;
    this.tvConsultFree = tvConsultFree;
    this.tvConsultName = tvConsultName;
    this.tvConsultPrice = tvConsultPrice;
    this.tvConsultProcedures = tvConsultProcedures;
    this.tvContent = tvContent;
    this.tvGiveFlower = tvGiveFlower;
    this.tvGiveFlowerDesc = tvGiveFlowerDesc;
    this.tvUnit = tvUnit;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the view that all the public fields live
    // under.
    return rootView;
  }

  @NonNull
  public static FragmentConsultOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so layout_
    // attributes on the root element are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives the parent so it can create
    // matching LayoutParams for the root. Attaching is done by hand below, so bind always gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_consult_other_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultOtherDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return so control falls to
    // the throw with id still holding the failing id. For example, if clAmount is found but
    // clBottom is not, id is R.id.clBottom and the message names that view. Lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.clAmount;
      // findViewById searches the root and its descendants; if the view under this id is not a
      // ConstraintLayout, the assignment throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout clAmount = rootView.findViewById(id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clConsultAmount;
      ConstraintLayout clConsultAmount = rootView.findViewById(id);
      if (clConsultAmount == null) {
        break missingId;
      }

      id = R.id.clConsultFlower;
      ConstraintLayout clConsultFlower = rootView.findViewById(id);
      if (clConsultFlower == null) {
        break missingId;
      }

      id = R.id.clFlower;
      ConstraintLayout clFlower = rootView.findViewById(id);
      if (clFlower == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.llFree;
      LinearLayout llFree = rootView.findViewById(id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rvAnswerList;
      RecyclerView rvAnswerList = rootView.findViewById(id);
      if (rvAnswerList == null) {
        break missingId;
      }

      id = R.id.tvConsultDetailSet;
      TextView tvConsultDetailSet = rootView.findViewById(id);
      if (tvConsultDetailSet == null) {
        break missingId;
      }

      id = R.id.tvConsultFlower;
      TextView tvConsultFlower = rootView.findViewById(id);
      if (tvConsultFlower == null) {
        break missingId;
      }

      id = R.id.tvConsultFree;
      TextView tvConsultFree = rootView.findViewById(id);
      if (tvConsultFree == null) {
        break missingId;
      }

      id = R.id.tvConsultName;
      TextView tvConsultName = rootView.findViewById(id);
      if (tvConsultName == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvConsultProcedures;
      TextView tvConsultProcedures = rootView.findViewById(id);
      if (tvConsultProcedures == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiveFlower;
      TextView tvGiveFlower = rootView.findViewById(id);
      if (tvGiveFlower == null) {
        break missingId;
      }

      id = R.id.tvGiveFlowerDesc;
      TextView tvGiveFlowerDesc = rootView.findViewById(id);
      if (tvGiveFlowerDesc == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even after all lookups succeed.
      return new FragmentConsultOtherDetailBinding((ConstraintLayout) rootView, clAmount, clBottom,
          clConsultAmount, clConsultFlower, clFlower, ivShow, llFree, llNoData, llPrice,
          rvAnswerList, tvConsultDetailSet, tvConsultFlower, tvConsultFree, tvConsultName,
          tvConsultPrice, tvConsultProcedures, tvContent, tvGiveFlower, tvGiveFlowerDesc, tvUnit,
          vDivider1);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
