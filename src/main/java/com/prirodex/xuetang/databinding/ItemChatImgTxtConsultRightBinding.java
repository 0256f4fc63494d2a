/*
 * Holds typed references to the views of the item_chat_img_txt_consult_right layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view straight to bind. Both inflate overloads end in bind. bind looks
 * up each of the twenty child views by ID in a fixed order and builds the instance only when every
 * one is found. The first absent ID aborts with a NullPointerException that names it. Every field
 * is final, so a binding points at one view tree for its whole lifetime.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ChatBubbleScrollLayout;

public final class ItemChatImgTxtConsultRightBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, under its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is the app's own bubble widget. The view under this ID must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final LinearLayout llChildInfo;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvConsultChildAge;

  @NonNull
  public final TextView tvConsultChildName;

  @NonNull
  public final TextView tvConsultChildSex;

  @NonNull
  public final TextView tvConsultChildTitle;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultContentTitle;

  @NonNull
  public final TextView tvConsultTypeContent;

  @NonNull
  public final TextView tvConsultTypeDesc;

  @NonNull
  public final TextView tvConsultTypeTitle;

  @NonNull
  public final TextView tvPhoneConsultTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found non-null in rootView's tree.
   */
  private ItemChatImgTxtConsultRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull LinearLayout llChildInfo,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvChatTime,
      @NonNull TextView tvCommissionRate, @NonNull TextView tvConsultChildAge,
      @NonNull TextView tvConsultChildName, @NonNull TextView tvConsultChildSex,
      @NonNull TextView tvConsultChildTitle, @NonNull TextView tvConsultContent,
      @NonNull TextView tvConsultContentTitle, @NonNull TextView tvConsultTypeContent,
      @NonNull TextView tvConsultTypeDesc, @NonNull TextView tvConsultTypeTitle,
      @NonNull TextView tvPhoneConsultTitle, @NonNull View vDivider, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.llChildInfo = llChildInfo;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvCommissionRate = tvCommissionRate;
    this.tvConsultChildAge = tvConsultChildAge;
    this.tvConsultChildName = tvConsultChildName;
    this.tvConsultChildSex = tvConsultChildSex;
    this.tvConsultChildTitle = tvConsultChildTitle;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultContentTitle = tvConsultContentTitle;
    this.tvConsultTypeContent = tvConsultTypeContent;
    this.tvConsultTypeDesc = tvConsultTypeDesc;
    this.tvConsultTypeTitle = tvConsultTypeTitle;
    this.tvPhoneConsultTitle = tvPhoneConsultTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams built from a parent and is left
   * detached.
   */
  @NonNull
  public static ItemChatImgTxtConsultRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgTxtConsultRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent's type
    // without adding the view. Attaching is then done by hand with addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_img_txt_consult_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgTxtConsultRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and going
    // straight to the throw below, with id still holding the ID that was not found. Lookups run in
    // a fixed order, so when several views are absent, only the first one in this sequence is
    // reported.
    missingId: {
      id = R.id.bubble;
      ChatBubbleScrollLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.flViewParant;
      FrameLayout flViewParant = rootView.findViewById(id);
      if (flViewParant == null) {
        break missingId;
      }

      id = R.id.iv_authed_mark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.llChildInfo;
      LinearLayout llChildInfo = rootView.findViewById(id);
      if (llChildInfo == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvCommissionRate;
      TextView tvCommissionRate = rootView.findViewById(id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tvConsultChildAge;
      TextView tvConsultChildAge = rootView.findViewById(id);
      if (tvConsultChildAge == null) {
        break missingId;
      }

      id = R.id.tvConsultChildName;
      TextView tvConsultChildName = rootView.findViewById(id);
      if (tvConsultChildName == null) {
        break missingId;
      }

      id = R.id.tvConsultChildSex;
      TextView tvConsultChildSex = rootView.findViewById(id);
      if (tvConsultChildSex == null) {
        break missingId;
      }

      id = R.id.tvConsultChildTitle;
      TextView tvConsultChildTitle = rootView.findViewById(id);
      if (tvConsultChildTitle == null) {
        break missingId;
      }

      id = R.id.tvConsultContent;
      TextView tvConsultContent = rootView.findViewById(id);
      if (tvConsultContent == null) {
        break missingId;
      }

      id = R.id.tvConsultContentTitle;
      TextView tvConsultContentTitle = rootView.findViewById(id);
      if (tvConsultContentTitle == null) {
        break missingId;
      }

      id = R.id.tvConsultTypeContent;
      TextView tvConsultTypeContent = rootView.findViewById(id);
      if (tvConsultTypeContent == null) {
        break missingId;
      }

      id = R.id.tvConsultTypeDesc;
      TextView tvConsultTypeDesc = rootView.findViewById(id);
      if (tvConsultTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvConsultTypeTitle;
      TextView tvConsultTypeTitle = rootView.findViewById(id);
      if (tvConsultTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneConsultTitle;
      TextView tvPhoneConsultTitle = rootView.findViewById(id);
      if (tvPhoneConsultTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast means bind must be given the layout's root itself. If a different type of view is
      // passed in, this line throws ClassCastException after all the lookups have succeeded.
      return new ItemChatImgTxtConsultRightBinding((LinearLayout) rootView, bubble, flViewParant,
          ivAuthedMark, llChildInfo, rivHeader, tvChatTime, tvCommissionRate, tvConsultChildAge,
          tvConsultChildName, tvConsultChildSex, tvConsultChildTitle, tvConsultContent,
          tvConsultContentTitle, tvConsultTypeContent, tvConsultTypeDesc, tvConsultTypeTitle,
          tvPhoneConsultTitle, vDivider, vDivider1, vDivider2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // tvChatTime is reported by that name rather than by a number. The local missingId shares its
    // name with the label, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
