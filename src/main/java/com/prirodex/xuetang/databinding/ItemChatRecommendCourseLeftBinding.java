/*
 * Binds the item_chat_recommend_course_left layout to fourteen typed view fields, the most of
 * these bindings. It adds tvMoneyValue and tvRedFlowerNum to fields that the article variants also
 * carry, such as ivRecommendLogo and tvGoConsult. Both inflate overloads funnel into bind, which
 * checks the fourteen ids one after another and constructs the holder only when none is missing.
 * Otherwise bind throws a NullPointerException naming the first id it could not find. After
 * construction, callers attach getRoot and work with the final public fields; the binding holds no
 * other state.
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

public final class ItemChatRecommendCourseLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleScrollLayout bubble;

  @NonNull
  public final FrameLayout flViewParant;

  @NonNull
  public final ImageView ivAuthedMark;

  /**
   * Also a RoundedImageView like rivHeader; only the id distinguishes the two when bind looks them
   * up.
   */
  @NonNull
  public final RoundedImageView ivRecommendLogo;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvGoConsult;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvPhoneConsultTitle;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final TextView tvRedFlowerNum;

  @NonNull
  public final View vDivider;

  /**
   * Private, so the only route to an instance is bind, after it has found all fourteen views.
   */
  private ItemChatRecommendCourseLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleScrollLayout bubble, @NonNull FrameLayout flViewParant,
      @NonNull ImageView ivAuthedMark, @NonNull RoundedImageView ivRecommendLogo,
      @NonNull LinearLayout llMessageContent, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvChatTime, @NonNull TextView tvGoConsult, @NonNull TextView tvMoneyType,
      @NonNull TextView tvMoneyValue, @NonNull TextView tvPhoneConsultTitle,
      @NonNull TextView tvRecommendContent, @NonNull TextView tvRedFlowerNum,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flViewParant = flViewParant;
    this.ivAuthedMark = ivAuthedMark;
    this.ivRecommendLogo = ivRecommendLogo;
    this.llMessageContent = llMessageContent;
    this.rivHeader = rivHeader;
    this.tvChatTime = tvChatTime;
    this.tvGoConsult = tvGoConsult;
    this.tvMoneyType = tvMoneyType;
    this.tvMoneyValue = tvMoneyValue;
    this.tvPhoneConsultTitle = tvPhoneConsultTitle;
    this.tvRecommendContent = tvRecommendContent;
    this.tvRedFlowerNum = tvRedFlowerNum;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; the public fields are views inside it.
    return rootView;
  }

  @NonNull
  public static ItemChatRecommendCourseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout params from a container, so the caller supplies
    // them or relies on whatever the container it is later added to provides.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendCourseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent's layout params apply without
    // attaching the view yet.
    View root = inflater.inflate(R.layout.item_chat_recommend_course_left, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here, and bind
      // is never reached.
      parent.addView(root);
    }
    // On a missing id, the exception from bind propagates out of inflate, and an attached root
    // remains in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendCourseLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break is the only path to the throw after the block, and it leaves id at the lookup that
    // failed. Worked case: if tvRedFlowerNum is missing, the first twelve lookups pass, the
    // thirteenth sets id to R.id.tvRedFlowerNum and breaks, and vDivider is never checked.
    missingId: {
      id = R.id.bubble;
      ChatBubbleScrollLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.flViewParant;
      FrameLayout flViewParant = rootView.findViewById(R.id.flViewParant);
      if (flViewParant == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(R.id.ivAuthedMark);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.ivRecommendLogo;
      RoundedImageView ivRecommendLogo = rootView.findViewById(R.id.ivRecommendLogo);
      if (ivRecommendLogo == null) {
        break missingId;
      }

      id = R.id.llMessageContent;
      LinearLayout llMessageContent = rootView.findViewById(R.id.llMessageContent);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(R.id.rivHeader);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(R.id.tvChatTime);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvGoConsult;
      TextView tvGoConsult = rootView.findViewById(R.id.tvGoConsult);
      if (tvGoConsult == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      TextView tvMoneyType = rootView.findViewById(R.id.tvMoneyType);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tvMoneyValue;
      TextView tvMoneyValue = rootView.findViewById(R.id.tvMoneyValue);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneConsultTitle;
      TextView tvPhoneConsultTitle = rootView.findViewById(R.id.tvPhoneConsultTitle);
      if (tvPhoneConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendContent;
      TextView tvRecommendContent = rootView.findViewById(R.id.tvRecommendContent);
      if (tvRecommendContent == null) {
        break missingId;
      }

      id = R.id.tvRedFlowerNum;
      TextView tvRedFlowerNum = rootView.findViewById(R.id.tvRedFlowerNum);
      if (tvRedFlowerNum == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; a root that is not a LinearLayout still
      // throws ClassCastException at the cast.
      return new ItemChatRecommendCourseLeftBinding((LinearLayout) rootView, bubble, flViewParant,
          ivAuthedMark, ivRecommendLogo, llMessageContent, rivHeader, tvChatTime, tvGoConsult,
          tvMoneyType, tvMoneyValue, tvPhoneConsultTitle, tvRecommendContent, tvRedFlowerNum,
          vDivider);
    }
    // Resolves the id to a package:type/entry name, e.g.
    // com.prirodex.xuetang:id/tvRedFlowerNum, giving "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
