/*
 * Binds one inflated list-item layout to typed view references: either inflate builds the view
 * tree from the layout resource and hands it to bind, or a caller passes an existing tree straight
 * to bind. bind looks up every child view by id, in a fixed order, and stores the results in the
 * public final fields through the private constructor, so a returned instance never holds a null
 * view. If any id is absent, bind throws instead of returning a partial binding. The fields are
 * plain references into the view tree, so changes made through them show up directly on screen.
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

public final class AdapterConsultReceivedOfflineBinding implements ViewBinding {
  /**
   * Same object as clItem; it is kept separately so getRoot can return it under the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so the layout's top-level
   * element is what this refers to.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llGoodTitle;

  @NonNull
  public final ConstraintLayout llOffline;

  @NonNull
  public final LinearLayout llSatisfiedFlower;

  @NonNull
  public final LinearLayout llTimePlace;

  @NonNull
  public final RoundedImageView rivHeader;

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
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOfflineRemind;

  @NonNull
  public final TextView tvPublishState;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvStartTime;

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
  public final View vOffline;

  @NonNull
  public final View vOffline1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AdapterConsultReceivedOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout flRight,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llGoodTitle,
      @NonNull ConstraintLayout llOffline, @NonNull LinearLayout llSatisfiedFlower,
      @NonNull LinearLayout llTimePlace, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvCompleteNotice, @NonNull TextView tvConsultTitle,
      @NonNull TextView tvContent, @NonNull TextView tvGiveFlower, @NonNull TextView tvGoodTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvOfflineRemind,
      @NonNull TextView tvPublishState, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReservationTime, @NonNull TextView tvSatisfied,
      @NonNull TextView tvStartTime, @NonNull TextView tvState, @NonNull TextView tvTaNickName,
      @NonNull TextView tvTimeOrState, @NonNull View vContent, @NonNull View vDot,
      @NonNull View vHeader, @NonNull View vOffline, @NonNull View vOffline1) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flRight = flRight;
    this.llContent = llContent;
    this.llGoodTitle = llGoodTitle;
    this.llOffline = llOffline;
    this.llSatisfiedFlower = llSatisfiedFlower;
    this.llTimePlace = llTimePlace;
    this.rivHeader = rivHeader;
    this.tvCompleteNotice = tvCompleteNotice;
    this.tvConsultTitle = tvConsultTitle;
    this.tvContent = tvContent;
    this.tvGiveFlower = tvGiveFlower;
    this.tvGoodTitle = tvGoodTitle;
    this.tvLocation = tvLocation;
    this.tvOfflineRemind = tvOfflineRemind;
    this.tvPublishState = tvPublishState;
    this.tvReplyContent = tvReplyContent;
    this.tvReservationTime = tvReservationTime;
    this.tvSatisfied = tvSatisfied;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTaNickName = tvTaNickName;
    this.tvTimeOrState = tvTimeOrState;
    this.vContent = vContent;
    this.vDot = vDot;
    this.vHeader = vHeader;
    this.vOffline = vOffline;
    this.vOffline1 = vOffline1;
  }

  /**
   * Returns the top-level ConstraintLayout, which is what a list adapter or a caller attaching the
   * item to a container should use.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_
   * attributes on the layout's root element are not applied until the view is later added
   * somewhere.
   */
  @NonNull
  public static AdapterConsultReceivedOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create LayoutParams matching that parent, while attachToRoot
   * is always false so that bind receives the item's own root rather than the parent. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AdapterConsultReceivedOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_consult_received_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one created by inflate; the tree's
   * root must be a ConstraintLayout.
   */
  @NonNull
  public static AdapterConsultReceivedOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break out of this block skips the return, so control reaches the throw below only when
    // some lookup failed.
    missingId: {
      // No lookup is done for the root; if rootView is not a ConstraintLayout this cast throws
      // ClassCastException before any id is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; the throw below relies on this.
      id = R.id.flRight;
      // findViewById searches rootView and all its descendants; the return type is inferred from
      // the variable, so a view of another class under this id fails with ClassCastException
      // rather than being treated as missing.
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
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

      id = R.id.llOffline;
      ConstraintLayout llOffline = rootView.findViewById(id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.llSatisfiedFlower;
      LinearLayout llSatisfiedFlower = rootView.findViewById(id);
      if (llSatisfiedFlower == null) {
        break missingId;
      }

      id = R.id.llTimePlace;
      LinearLayout llTimePlace = rootView.findViewById(id);
      if (llTimePlace == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOfflineRemind;
      TextView tvOfflineRemind = rootView.findViewById(id);
      if (tvOfflineRemind == null) {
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

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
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

      id = R.id.vOffline;
      View vOffline = rootView.findViewById(id);
      if (vOffline == null) {
        break missingId;
      }

      id = R.id.vOffline1;
      View vOffline1 = rootView.findViewById(id);
      if (vOffline1 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again here, which
      // cannot fail because the same cast already succeeded for clItem.
      return new AdapterConsultReceivedOfflineBinding((ConstraintLayout) rootView, clItem, flRight,
          llContent, llGoodTitle, llOffline, llSatisfiedFlower, llTimePlace, rivHeader,
          tvCompleteNotice, tvConsultTitle, tvContent, tvGiveFlower, tvGoodTitle, tvLocation,
          tvOfflineRemind, tvPublishState, tvReplyContent, tvReservationTime, tvSatisfied,
          tvStartTime, tvState, tvTaNickName, tvTimeOrState, vContent, vDot, vHeader, vOffline,
          vOffline1);
    }
    // getResourceName turns the numeric id into its readable name; for example, if tvLocation were
    // absent, id would equal R.id.tvLocation and the message would end in the form
    // package:id/tvLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
