/*
 * Binds the fragment_consult_myself_detail layout: a ConstraintLayout root and twenty-two required
 * descendants. These are five nested ConstraintLayouts, an ImageView, three LinearLayouts, a
 * RecyclerView, eleven TextViews and one plain View. Callers get an instance through inflate,
 * which builds the tree and hands its root to bind, or by calling bind on an existing root. bind
 * searches each ID in a fixed order and throws on the first absent one. As a result every public
 * field of a returned binding is non-null and points into the same root.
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

public final class FragmentConsultMyselfDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, held privately and exposed through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the layout must give this ID a ConstraintLayout or a
   * subclass; any other type throws ClassCastException when bind assigns it. The same holds for
   * the other four ConstraintLayout fields.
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

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llFree;

  /**
   * Bound like any other child; it is looked up and stored even while hidden, because bind only
   * requires that the ID exists.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Declared as RecyclerView; bind stores the view and sets nothing on it.
   */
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

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiveFlower;

  @NonNull
  public final TextView tvGiveFlowerDesc;

  @NonNull
  public final TextView tvSendConsult;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider1;

  /**
   * Private; its twenty-three arguments come only from bind, after every lookup has returned a
   * view.
   */
  private FragmentConsultMyselfDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clConsultAmount, @NonNull ConstraintLayout clConsultFlower,
      @NonNull ConstraintLayout clFlower, @NonNull ImageView ivShow,
      @NonNull LinearLayout llFree, @NonNull LinearLayout llNoData, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView rvAnswerList, @NonNull TextView tvConsultDetailSet,
      @NonNull TextView tvConsultFlower, @NonNull TextView tvConsultFree,
      @NonNull TextView tvConsultName, @NonNull TextView tvConsultPrice,
      @NonNull TextView tvConsultProcedures, @NonNull TextView tvContent,
      @NonNull TextView tvGiveFlower, @NonNull TextView tvGiveFlowerDesc,
      @NonNull TextView tvSendConsult, @NonNull TextView tvUnit, @NonNull View vDivider1) {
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
    this.tvSendConsult = tvSendConsult;
    this.tvUnit = tvUnit;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultMyselfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultMyselfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToRoot false, inflate returns the
    // ConstraintLayout root instead of the parent, and addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_consult_myself_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultMyselfDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Twenty-two lookups run in the order the fields are declared, starting with clAmount and
    // ending with vDivider1. A break leaves id at the failed ID and skips every later lookup. For
    // example, if clAmount and clBottom are found but clConsultAmount is not, the error names
    // clConsultAmount.
    missingId: {
      id = R.id.clAmount;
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

      // The ID is iv_show while the field is ivShow; the layout must keep the iv_show ID.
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
      // A view with this ID that is not a RecyclerView makes the assignment throw
      // ClassCastException, not the missing-view exception.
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

      // The ID is tv_content while the field is tvContent; renaming the layout ID without updating
      // this line breaks binding.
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

      id = R.id.tvSendConsult;
      TextView tvSendConsult = rootView.findViewById(id);
      if (tvSendConsult == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      // Typed as View, so only an absent ID can fail this lookup; no type mismatch is possible.
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout's top element must be a
      // ConstraintLayout. Any other type throws ClassCastException after all twenty-two lookups
      // succeeded.
      return new FragmentConsultMyselfDetailBinding((ConstraintLayout) rootView, clAmount, clBottom,
          clConsultAmount, clConsultFlower, clFlower, ivShow, llFree, llNoData, llPrice,
          rvAnswerList, tvConsultDetailSet, tvConsultFlower, tvConsultFree, tvConsultName,
          tvConsultPrice, tvConsultProcedures, tvContent, tvGiveFlower, tvGiveFlowerDesc,
          tvSendConsult, tvUnit, vDivider1);
    }
    // Only reachable through a break. getResourceName turns the failed ID into its
    // package:type/name form so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
