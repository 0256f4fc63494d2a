/*
 * Exposes the 20 child views of the activity_send_card_give_friend layout as final, non-null
 * fields beside a LinearLayout root. The views include a title bar, a ScholarshipCardView, sender
 * avatar and name, a give-count editor with minus and plus controls, and a words editor inside a
 * ScrollView. inflate inflates the layout and passes the root to bind. bind looks up each child by
 * id in a fixed order and builds the instance through the private constructor. The first id that
 * cannot be found ends bind with a NullPointerException that names it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.scholarshipCard.widget.ScholarshipCardView;

public final class ActivitySendCardGiveFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bubbleArrow;

  /**
   * A ScholarshipCardView is located with findViewById like the platform widgets; the layout must
   * declare this exact type, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ScholarshipCardView cardView;

  @NonNull
  public final ImageView cbGiveCount;

  @NonNull
  public final ConstraintLayout clGiveCount;

  @NonNull
  public final ConstraintLayout clWords;

  @NonNull
  public final EditText etGiveCount;

  @NonNull
  public final EditText etWords;

  /**
   * RoundedImageView from the makeramen library, resolved in the same way as the other views.
   */
  @NonNull
  public final RoundedImageView rivSenderAvatar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

  /**
   * Found through R.id.top_menu_left in bind; the field name is the camelCase form of that
   * snake_case id.
   */
  @NonNull
  public final ImageView topMenuLeft;

  /**
   * Found through R.id.top_menu_title, the same id-to-name mapping as topMenuLeft.
   */
  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final TextView tvEditWords;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvSendWechat;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Typed as plain View because bind needs nothing more specific than the id to find it.
   */
  @NonNull
  public final View vStatusBarSpace;

  /**
   * The arguments follow the order bind passes them, so adding a view means changing the fields,
   * this signature and the call in bind together.
   */
  private ActivitySendCardGiveFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bubbleArrow, @NonNull ScholarshipCardView cardView,
      @NonNull ImageView cbGiveCount, @NonNull ConstraintLayout clGiveCount,
      @NonNull ConstraintLayout clWords, @NonNull EditText etGiveCount, @NonNull EditText etWords,
      @NonNull RoundedImageView rivSenderAvatar, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView sv, @NonNull ImageView topMenuLeft, @NonNull TextView topMenuTitle,
      @NonNull TextView tvCountDesc, @NonNull TextView tvCountTip, @NonNull TextView tvEditWords,
      @NonNull TextView tvMinus, @NonNull TextView tvPlus, @NonNull TextView tvSendWechat,
      @NonNull TextView tvSenderName, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.bubbleArrow = bubbleArrow;
    this.cardView = cardView;
    this.cbGiveCount = cbGiveCount;
    this.clGiveCount = clGiveCount;
    this.clWords = clWords;
    this.etGiveCount = etGiveCount;
    this.etWords = etWords;
    this.rivSenderAvatar = rivSenderAvatar;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.topMenuLeft = topMenuLeft;
    this.topMenuTitle = topMenuTitle;
    this.tvCountDesc = tvCountDesc;
    this.tvCountTip = tvCountTip;
    this.tvEditWords = tvEditWords;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvSendWechat = tvSendWechat;
    this.tvSenderName = tvSenderName;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCardGiveFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCardGiveFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root. Attaching is separate below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_card_give_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCardGiveFriendBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress, so any break leaves the failing id for the exception. With
    // 20 checks in sequence, only the first missing view is ever reported.
    missingId: {
      id = R.id.bubbleArrow;
      ImageView bubbleArrow = rootView.findViewById(id);
      if (bubbleArrow == null) {
        break missingId;
      }

      id = R.id.cardView;
      ScholarshipCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cbGiveCount;
      ImageView cbGiveCount = rootView.findViewById(id);
      if (cbGiveCount == null) {
        break missingId;
      }

      id = R.id.clGiveCount;
      ConstraintLayout clGiveCount = rootView.findViewById(id);
      if (clGiveCount == null) {
        break missingId;
      }

      id = R.id.clWords;
      ConstraintLayout clWords = rootView.findViewById(id);
      if (clWords == null) {
        break missingId;
      }

      id = R.id.etGiveCount;
      EditText etGiveCount = rootView.findViewById(id);
      if (etGiveCount == null) {
        break missingId;
      }

      id = R.id.etWords;
      EditText etWords = rootView.findViewById(id);
      if (etWords == null) {
        break missingId;
      }

      id = R.id.rivSenderAvatar;
      RoundedImageView rivSenderAvatar = rootView.findViewById(id);
      if (rivSenderAvatar == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      // The lookups by id must use the resource's snake_case name, even though the local and field
      // names are camelCase.
      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvCountDesc;
      TextView tvCountDesc = rootView.findViewById(id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tvCountTip;
      TextView tvCountTip = rootView.findViewById(id);
      if (tvCountTip == null) {
        break missingId;
      }

      id = R.id.tvEditWords;
      TextView tvEditWords = rootView.findViewById(id);
      if (tvEditWords == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvSendWechat;
      TextView tvSendWechat = rootView.findViewById(id);
      if (tvSendWechat == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      // Last of the 20 lookups; reaching the return below means every required view was found.
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // The root cast happens only here. A non-LinearLayout root passes every lookup and then
      // throws ClassCastException instead of the missing-view exception.
      return new ActivitySendCardGiveFriendBinding((LinearLayout) rootView, bubbleArrow, cardView,
          cbGiveCount, clGiveCount, clWords, etGiveCount, etWords, rivSenderAvatar, rlTitle, sv,
          topMenuLeft, topMenuTitle, tvCountDesc, tvCountTip, tvEditWords, tvMinus, tvPlus,
          tvSendWechat, tvSenderName, vStatusBarSpace);
    }
    // If etWords were absent, for example, the lookups would stop after etGiveCount and the
    // message would end with a name of the form package:id/etWords.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
