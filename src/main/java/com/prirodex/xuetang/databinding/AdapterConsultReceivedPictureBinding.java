/*
 * Holds typed references to the views of the adapter_consult_received_picture layout, so callers
 * read fields instead of repeating lookups. Both inflate overloads lead to bind. Bind resolves
 * each required child under the root in a fixed order and passes them to the private constructor,
 * which is the only way an instance is built. A lookup that returns null stops the whole bind with
 * a NullPointerException naming the missing resource, so an instance never holds a null field. All
 * fields are final and set once, so one binding stays tied to one inflated view tree.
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

public final class AdapterConsultReceivedPictureBinding implements ViewBinding {
  /**
   * Same object as clItem: bind passes the cast root for both, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself rather than a child, so bind needs no lookup for it and it cannot be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final LinearLayout llGoodTitle;

  @NonNull
  public final ConstraintLayout llPictureContent;

  @NonNull
  public final LinearLayout llSatisfiedFlower;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiveFlower;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvPublishState;

  @NonNull
  public final TextView tvReplyContent;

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

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the arguments are stored as given with no further checks.
   */
  private AdapterConsultReceivedPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout flRight,
      @NonNull LinearLayout llGoodTitle, @NonNull ConstraintLayout llPictureContent,
      @NonNull LinearLayout llSatisfiedFlower, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvConsultTitle, @NonNull TextView tvContent, @NonNull TextView tvGiveFlower,
      @NonNull TextView tvGoodTitle, @NonNull TextView tvPublishState,
      @NonNull TextView tvReplyContent, @NonNull TextView tvSatisfied, @NonNull TextView tvState,
      @NonNull TextView tvTaNickName, @NonNull TextView tvTimeOrState, @NonNull View vContent,
      @NonNull View vDot, @NonNull View vHeader) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flRight = flRight;
    this.llGoodTitle = llGoodTitle;
    this.llPictureContent = llPictureContent;
    this.llSatisfiedFlower = llSatisfiedFlower;
    this.rivHeader = rivHeader;
    this.tvConsultTitle = tvConsultTitle;
    this.tvContent = tvContent;
    this.tvGiveFlower = tvGiveFlower;
    this.tvGoodTitle = tvGoodTitle;
    this.tvPublishState = tvPublishState;
    this.tvReplyContent = tvReplyContent;
    this.tvSatisfied = tvSatisfied;
    this.tvState = tvState;
    this.tvTaNickName = tvTaNickName;
    this.tvTimeOrState = tvTimeOrState;
    this.vContent = vContent;
    this.vDot = vDot;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers need no cast; it is the same object as clItem.
    return rootView;
  }

  @NonNull
  public static AdapterConsultReceivedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params; the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent rather than the
    // inflated view when it attaches; false keeps root as the inflated layout for bind, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_consult_received_picture, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultReceivedPictureBinding bind(@NonNull View rootView) {
    // The root is cast directly, so a top element that is not a ConstraintLayout throws
    // ClassCastException before any child lookup.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // id is set before each lookup so that after a break it still holds the ID that failed; e.g.
    // if flRight and llGoodTitle resolve but llPictureContent does not, id ends as
    // R.id.llPictureContent.
    int id;
    // Labeled block: the return at its end is reached only when every lookup succeeded, and any
    // break skips to the exception below.
    missingId: {
      id = R.id.flRight;
      // findViewById searches the root and its descendants, so a view with this ID anywhere in the
      // tree satisfies the check, and only the first match is kept.
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.llGoodTitle;
      LinearLayout llGoodTitle = rootView.findViewById(id);
      if (llGoodTitle == null) {
        break missingId;
      }

      id = R.id.llPictureContent;
      ConstraintLayout llPictureContent = rootView.findViewById(id);
      if (llPictureContent == null) {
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

      // rootView is cast a second time for the root field, which gives the same object as clItem.
      return new AdapterConsultReceivedPictureBinding((ConstraintLayout) rootView, clItem, flRight,
          llGoodTitle, llPictureContent, llSatisfiedFlower, rivHeader, tvConsultTitle, tvContent,
          tvGiveFlower, tvGoodTitle, tvPublishState, tvReplyContent, tvSatisfied, tvState,
          tvTaNickName, tvTimeOrState, vContent, vDot, vHeader);
    }
    // Turns the failing int ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing and a mismatch between layout and IDs
    // shows up only at runtime, naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
