/*
 * Gives typed access to the item_chat_phone_consult_left layout: a LinearLayout root plus
 * twenty-one child views, so callers can fill the item without doing their own lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind finds every child by ID in a
 * fixed order and hands them all to the private constructor. The result holds only final
 * references and does no later lookups, so each binding stays tied to the one tree it was built
 * from. bind either returns a binding with every child found or throws.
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

public final class ItemChatPhoneConsultLeftBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor does no null checks of its own and only stores each reference.
   */
  private ItemChatPhoneConsultLeftBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatPhoneConsultLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhoneConsultLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach, so parent only supplies
    // layout params; attaching is done separately just below, which leaves the new root as the
    // view that is bound and returned.
    View root = inflater.inflate(R.layout.item_chat_phone_consult_left, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatPhoneConsultLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as one shared exit: any failed lookup breaks out of it and skips
    // the return, so control falls through to the single error path after the block.
    missingId: {
      // id is set before each lookup and left unchanged when that lookup fails, so after a break
      // it holds exactly the ID that was not found.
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

      // The cast throws ClassCastException if the root is any other view type, even when every
      // child was found.
      return new ItemChatPhoneConsultLeftBinding((LinearLayout) rootView, bubble, flViewParant,
          ivAuthedMark, llChildInfo, rivHeader, tvChatTime, tvCommissionRate, tvConsultChildAge,
          tvConsultChildName, tvConsultChildSex, tvConsultChildTitle, tvConsultContentTitle,
          tvConsultOrderPhone, tvConsultOrderTime, tvConsultTypeContent, tvConsultTypeDesc,
          tvConsultTypeTitle, tvPhoneConsultTitle, vDivider, vDivider1, vDivider2);
    }
    // Turns the saved numeric ID into its resource name for the message. For example, if bubble
    // and flViewParant are found but ivAuthedMark is not, id still equals R.id.ivAuthedMark and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
