/*
 * Holds typed references to the ten children of the layout_give_friend_card layout under a
 * ConstraintLayout root, including a RoundedImageView, an AlignTextView and a nested
 * ConstraintLayout. inflate builds the tree and passes it to bind, which resolves all ten in field
 * order and throws NullPointerException naming the first missing id. Since every field is checked
 * in bind and final, code holding an instance can use any field without a null test.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class LayoutGiveFriendCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCard;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final FrameLayout rlQrCode;

  /**
   * Found by id through findViewById, unlike the root returned by getRoot, which bind takes by
   * casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout shareCardView;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as AlignTextView, so the view under tvGiveTip must be of that class or a subclass or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AlignTextView tvGiveTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQrCodeDesc;

  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutGiveFriendCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCard, @NonNull ImageView ivQrCode,
      @NonNull FrameLayout rlQrCode, @NonNull ConstraintLayout shareCardView,
      @NonNull TextView tvContent, @NonNull AlignTextView tvGiveTip, @NonNull TextView tvMoney,
      @NonNull TextView tvQrCodeDesc, @NonNull TextView tvSendTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivQrCode = ivQrCode;
    this.rlQrCode = rlQrCode;
    this.shareCardView = shareCardView;
    this.tvContent = tvContent;
    this.tvGiveTip = tvGiveTip;
    this.tvMoney = tvMoney;
    this.tvQrCodeDesc = tvQrCodeDesc;
    this.tvSendTip = tvSendTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiveFriendCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiveFriendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; the separate
    // attachToParent flag then decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_give_friend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiveFriendCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCard;
      // Each lookup stores its id before searching, so when the search returns null the error path
      // below knows which child was missing.
      RoundedImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rlQrCode;
      FrameLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.shareCardView;
      ConstraintLayout shareCardView = rootView.findViewById(id);
      if (shareCardView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiveTip;
      AlignTextView tvGiveTip = rootView.findViewById(id);
      if (tvGiveTip == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvQrCodeDesc;
      TextView tvQrCodeDesc = rootView.findViewById(id);
      if (tvQrCodeDesc == null) {
        break missingId;
      }

      id = R.id.tvSendTip;
      TextView tvSendTip = rootView.findViewById(id);
      if (tvSendTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten references are non-null at this point; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new LayoutGiveFriendCardBinding((ConstraintLayout) rootView, ivCard, ivQrCode, rlQrCode,
          shareCardView, tvContent, tvGiveTip, tvMoney, tvQrCodeDesc, tvSendTip, tvTitle);
    }
    // If, say, the first nine lookups succeed and tvTitle is absent, id holds R.id.tvTitle and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
