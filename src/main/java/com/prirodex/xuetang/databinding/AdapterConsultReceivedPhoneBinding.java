/*
 * Wraps one inflated list-item layout in an object holding a typed, non-null reference to each of
 * its named views. Callers get an instance through inflate, which builds the tree and delegates,
 * or through bind, which takes a tree that already exists. bind resolves the ids one after another
 * and passes all of them to the private constructor at once, so either a full binding is returned
 * or an exception names the first absent id. The views it exposes stay owned by the view
 * hierarchy; this object only holds references to them.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterConsultReceivedPhoneBinding implements ViewBinding {
  /**
   * Held in addition to clItem, which points to the same view, so that the ViewBinding getRoot
   * method has its own field to return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llGoodTitle;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final LinearLayout llSatisfiedFlower;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCompleteNotice;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiveFlower;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneRemind;

  @NonNull
  public final TextView tvPublishState;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaNickName;

  @NonNull
  public final TextView tvTimeOrState;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vPhone;

  @NonNull
  public final View vPhone1;

  /**
   * Reachable only through bind, which performs every null check before calling it, so the fields
   * need no checks of their own.
   */
  private AdapterConsultReceivedPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout flRight,
      @NonNull LinearLayout llCallPhone, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llGoodTitle, @NonNull ConstraintLayout llPhone,
      @NonNull LinearLayout llSatisfiedFlower, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCompleteNotice,
      @NonNull TextView tvConsultTitle, @NonNull TextView tvContent, @NonNull TextView tvGiveFlower,
      @NonNull TextView tvGoodTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneRemind,
      @NonNull TextView tvPublishState, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReservationTime, @NonNull TextView tvSatisfied,
      @NonNull TextView tvState, @NonNull TextView tvTaNickName, @NonNull TextView tvTimeOrState,
      @NonNull View vContent, @NonNull View vDot, @NonNull View vHeader, @NonNull View vPhone,
      @NonNull View vPhone1) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flRight = flRight;
    this.llCallPhone = llCallPhone;
    this.llContent = llContent;
    this.llGoodTitle = llGoodTitle;
    this.llPhone = llPhone;
    this.llSatisfiedFlower = llSatisfiedFlower;
    this.rivHeader = rivHeader;
    this.tvCallPhone = tvCallPhone;
    this.tvCompleteNotice = tvCompleteNotice;
    this.tvConsultTitle = tvConsultTitle;
    this.tvContent = tvContent;
    this.tvGiveFlower = tvGiveFlower;
    this.tvGoodTitle = tvGoodTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneRemind = tvPhoneRemind;
    this.tvPublishState = tvPublishState;
    this.tvReplyContent = tvReplyContent;
    this.tvReservationTime = tvReservationTime;
    this.tvSatisfied = tvSatisfied;
    this.tvState = tvState;
    this.tvTaNickName = tvTaNickName;
    this.tvTimeOrState = tvTimeOrState;
    this.vContent = vContent;
    this.vDot = vDot;
    this.vHeader = vHeader;
    this.vPhone = vPhone;
    this.vPhone1 = vPhone1;
  }

  /**
   * Gives back the top-level ConstraintLayout, the view to hand to a RecyclerView holder or to add
   * to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without any parent, so the root element's layout_ attributes have no LayoutParams to
   * go into until the view is added to a container.
   */
  @NonNull
  public static AdapterConsultReceivedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot as false, so the view it returns is this layout's root,
   * which bind expects; the optional addView afterwards does the attaching and needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static AdapterConsultReceivedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_consult_received_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, whatever created it, provided its root is a
   * ConstraintLayout.
   */
  @NonNull
  public static AdapterConsultReceivedPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup leaves this block by break, which skips the return and falls through to
    // the exception below.
    missingId: {
      // The root is taken as is; a root of another class makes this cast throw ClassCastException
      // before any child is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Setting id ahead of each lookup means that, once the block is left early, id names exactly
      // the view that was not found.
      id = R.id.flRight;
      // The lookup covers rootView and all views nested in it; the variable's declared type drives
      // the cast, so a view of a different class under this id throws ClassCastException rather
      // than counting as missing.
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.llCallPhone;
      LinearLayout llCallPhone = rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGoodTitle;
      LinearLayout llGoodTitle = rootView.findViewById(id);
      if (llGoodTitle == null) {
        break missingId;
      }

      id = R.id.llPhone;
      ConstraintLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llSatisfiedFlower;
      LinearLayout llSatisfiedFlower = rootView.findViewById(id);
      if (llSatisfiedFlower == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCompleteNotice;
      TextView tvCompleteNotice = rootView.findViewById(id);
      if (tvCompleteNotice == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = rootView.findViewById(id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiveFlower;
      TextView tvGiveFlower = rootView.findViewById(id);
      if (tvGiveFlower == null) {
        break missingId;
      }

      id = R.id.tvGoodTitle;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneRemind;
      TextView tvPhoneRemind = rootView.findViewById(id);
      if (tvPhoneRemind == null) {
        break missingId;
      }

      id = R.id.tvPublishState;
      TextView tvPublishState = rootView.findViewById(id);
      if (tvPublishState == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvReservationTime;
      TextView tvReservationTime = rootView.findViewById(id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tvSatisfied;
      TextView tvSatisfied = rootView.findViewById(id);
      if (tvSatisfied == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTaNickName;
      TextView tvTaNickName = rootView.findViewById(id);
      if (tvTaNickName == null) {
        break missingId;
      }

      id = R.id.tvTimeOrState;
      TextView tvTimeOrState = rootView.findViewById(id);
      if (tvTimeOrState == null) {
        break missingId;
      }

      id = R.id.vContent;
      View vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vPhone;
      View vPhone = rootView.findViewById(id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.vPhone1;
      View vPhone1 = rootView.findViewById(id);
      if (vPhone1 == null) {
        break missingId;
      }

      // Only reached once all the lookups above succeeded; the second cast of rootView repeats the
      // one already made for clItem.
      return new AdapterConsultReceivedPhoneBinding((ConstraintLayout) rootView, clItem, flRight,
          llCallPhone, llContent, llGoodTitle, llPhone, llSatisfiedFlower, rivHeader, tvCallPhone,
          tvCompleteNotice, tvConsultTitle, tvContent, tvGiveFlower, tvGoodTitle, tvPhone,
          tvPhoneRemind, tvPublishState, tvReplyContent, tvReservationTime, tvSatisfied, tvState,
          tvTaNickName, tvTimeOrState, vContent, vDot, vHeader, vPhone, vPhone1);
    }
    // The numeric id becomes a resource name for the message; for example, a layout lacking
    // tvPhone would leave id equal to R.id.tvPhone, and the exception text would end with the form
    // package:id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
