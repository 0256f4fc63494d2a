/*
 * Gives typed access to the item_chat_phone_consult_right layout, holding the same twenty-one
 * child views under the same names and types as the left-hand binding in this document. Only the
 * layout resource inflated differs. inflate creates the tree and passes it to bind. bind resolves
 * each ID in order and either builds the binding through the private constructor or throws, naming
 * the first ID it could not find. Fields are final and set once, so a binding is never pointed at
 * a different tree.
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

public final class ItemChatPhoneConsultRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvConsultContentTitle;

  @NonNull
  public final TextView tvConsultOrderPhone;

  @NonNull
  public final TextView tvConsultOrderTime;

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
   * Reachable only through bind, which guarantees non-null arguments; this body simply copies each
   * parameter into the field of the same name.
   */
  private ItemChatPhoneConsultRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull LinearLayout llChildInfo,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvChatTime,
      @NonNull TextView tvCommissionRate, @NonNull TextView tvConsultChildAge,
      @NonNull TextView tvConsultChildName, @NonNull TextView tvConsultChildSex,
      @NonNull TextView tvConsultChildTitle, @NonNull TextView tvConsultContentTitle,
      @NonNull TextView tvConsultOrderPhone, @NonNull TextView tvConsultOrderTime,
      @NonNull TextView tvConsultTypeContent, @NonNull TextView tvConsultTypeDesc,
      @NonNull TextView tvConsultTypeTitle, @NonNull TextView tvPhoneConsultTitle,
      @NonNull View vDivider, @NonNull View vDivider1, @NonNull View vDivider2) {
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
    this.tvConsultContentTitle = tvConsultContentTitle;
    this.tvConsultOrderPhone = tvConsultOrderPhone;
    this.tvConsultOrderTime = tvConsultOrderTime;
    this.tvConsultTypeContent = tvConsultTypeContent;
    this.tvConsultTypeDesc = tvConsultTypeDesc;
    this.tvConsultTypeTitle = tvConsultTypeTitle;
    this.tvPhoneConsultTitle = tvPhoneConsultTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhoneConsultRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhoneConsultRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when a parent is given, it is used only to build
    // layout params, and attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.item_chat_phone_consult_right, parent, false);
    // Setting attachToParent true with a null parent makes addView fail, so callers must pair true
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root may already have been added, so a missing view throws while
    // the root is still in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatPhoneConsultRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this label is the only way to reach the throw below; a full pass ends with
    // the return inside the block.
    missingId: {
      // Assigning id before each findViewById call is what lets the error path report which lookup
      // failed.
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

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.llChildInfo;
      LinearLayout llChildInfo = rootView.findViewById(id);
      if (llChildInfo == null) {
        break missingId;
      }

      id = R.id.rivHeader;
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

      id = R.id.tvConsultContentTitle;
      TextView tvConsultContentTitle = rootView.findViewById(id);
      if (tvConsultContentTitle == null) {
        break missingId;
      }

      id = R.id.tvConsultOrderPhone;
      TextView tvConsultOrderPhone = rootView.findViewById(id);
      if (tvConsultOrderPhone == null) {
        break missingId;
      }

      id = R.id.tvConsultOrderTime;
      TextView tvConsultOrderTime = rootView.findViewById(id);
      if (tvConsultOrderTime == null) {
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

      // All twenty-two references go into the constructor in its parameter order; rootView must be
      // a LinearLayout or the cast throws ClassCastException.
      return new ItemChatPhoneConsultRightBinding((LinearLayout) rootView, bubble, flViewParant,
          ivAuthedMark, llChildInfo, rivHeader, tvChatTime, tvCommissionRate, tvConsultChildAge,
          tvConsultChildName, tvConsultChildSex, tvConsultChildTitle, tvConsultContentTitle,
          tvConsultOrderPhone, tvConsultOrderTime, tvConsultTypeContent, tvConsultTypeDesc,
          tvConsultTypeTitle, tvPhoneConsultTitle, vDivider, vDivider1, vDivider2);
    }
    // Looks up the name of the ID left in id by the failed step; e.g. if the search stops at
    // tvConsultOrderPhone, that is the name placed after the fixed prefix in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
