/*
 * Gives typed access to the twenty required children of the item_chat_img_txt_consult_left layout:
 * twelve TextViews, three plain divider Views, a ChatBubbleScrollLayout, a FrameLayout, a nested
 * LinearLayout and two image views. Either inflate overload builds the tree and passes its root to
 * bind. bind checks every id in declaration order and throws a NullPointerException naming the
 * first missing view. When all twenty are found, the views and the LinearLayout root are stored in
 * an immutable holder for the adapter that uses it.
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

public final class ItemChatImgTxtConsultLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound with its own widget type, so any methods that ChatBubbleScrollLayout adds are callable
   * on this field without a cast.
   */
  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  /**
   * findViewById in bind searches the whole tree under the root, so this and the other fields may
   * sit at any depth. The holder records none of that nesting.
   */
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

  /**
   * The three divider fields are typed as plain View, so bind accepts any view class under those
   * ids without narrowing.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Takes twenty-one arguments in a fixed positional order. Twelve of them share the TextView
   * type, so a swapped pair in the call from bind would still compile. The argument order there
   * must match this parameter list exactly.
   */
  private ItemChatImgTxtConsultLeftBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImgTxtConsultLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgTxtConsultLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens in the next step, and only when requested; then parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_img_txt_consult_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgTxtConsultLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Twenty lookups, each a subtree search from the root. The search stops at the first null, so
    // a layout missing several of these views reports only the earliest one in this order.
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

      // Every lookup has succeeded when this line runs. The root must be a LinearLayout for the
      // cast to pass, and the argument order mirrors the constructor's parameters one for one.
      return new ItemChatImgTxtConsultLeftBinding((LinearLayout) rootView, bubble, flViewParant,
          ivAuthedMark, llChildInfo, rivHeader, tvChatTime, tvCommissionRate, tvConsultChildAge,
          tvConsultChildName, tvConsultChildSex, tvConsultChildTitle, tvConsultContent,
          tvConsultContentTitle, tvConsultTypeContent, tvConsultTypeDesc, tvConsultTypeTitle,
          tvPhoneConsultTitle, vDivider, vDivider1, vDivider2);
    }
    // id holds the last value assigned before the break. For example, if tvConsultChildSex alone
    // is missing, nine lookups succeed first and the message names R.id.tvConsultChildSex in its
    // "<package>:id/<name>" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
