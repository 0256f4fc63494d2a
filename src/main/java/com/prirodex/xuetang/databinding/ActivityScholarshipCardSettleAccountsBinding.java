/*
 * Binds the activity_scholarship_card_settle_accounts layout into final typed references to
 * nineteen views under a LinearLayout root. These are a ScholarshipCardView, an EditText, a nested
 * HeaderPublicWhiteBinding, an ImageView, four LinearLayouts, a RelativeLayout and ten TextViews.
 * Both inflate overloads end in bind. bind checks the views one id at a time and constructs the
 * object only when all nineteen exist; otherwise it throws with the first missing id's name. The
 * object holds no state besides these references.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.scholarshipCard.widget.ScholarshipCardView;

public final class ActivityScholarshipCardSettleAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScholarshipCardView cvCard;

  /**
   * The only EditText here, typed so callers can read and set its text without casting.
   */
  @NonNull
  public final EditText etBuyCount;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llBuyCarNum;

  @NonNull
  public final LinearLayout llOneTips;

  @NonNull
  public final LinearLayout llPurchaseNum;

  /**
   * A RelativeLayout, unlike the LinearLayout fields beside it.
   */
  @NonNull
  public final RelativeLayout llTips;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPayCardTips;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSurePay;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Twenty parameters, many of them TextView. The argument order in bind must match this list
   * exactly, because a swap would compile and cross the fields.
   */
  private ActivityScholarshipCardSettleAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull ScholarshipCardView cvCard, @NonNull EditText etBuyCount,
      @NonNull HeaderPublicWhiteBinding header, @NonNull ImageView ivWeChat,
      @NonNull LinearLayout llBuyCarNum, @NonNull LinearLayout llOneTips,
      @NonNull LinearLayout llPurchaseNum, @NonNull RelativeLayout llTips,
      @NonNull LinearLayout llWeChat, @NonNull TextView tvCardName, @NonNull TextView tvMinus,
      @NonNull TextView tvPayCardTips, @NonNull TextView tvPayMoney, @NonNull TextView tvPlus,
      @NonNull TextView tvPrice, @NonNull TextView tvSurePay, @NonNull TextView tvTipsOne,
      @NonNull TextView tvTipsTwo, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.etBuyCount = etBuyCount;
    this.header = header;
    this.ivWeChat = ivWeChat;
    this.llBuyCarNum = llBuyCarNum;
    this.llOneTips = llOneTips;
    this.llPurchaseNum = llPurchaseNum;
    this.llTips = llTips;
    this.llWeChat = llWeChat;
    this.tvCardName = tvCardName;
    this.tvMinus = tvMinus;
    this.tvPayCardTips = tvPayCardTips;
    this.tvPayMoney = tvPayMoney;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvSurePay = tvSurePay;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsTwo = tvTipsTwo;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipCardSettleAccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipCardSettleAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, the view bind expects;
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_scholarship_card_settle_accounts, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipCardSettleAccountsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Any null lookup breaks out of this block. The block ends in a return, so the throw below
    // runs only after such a break.
    missingId: {
      id = R.id.cvCard;
      ScholarshipCardView cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      // Lookups follow field declaration order. With etBuyCount and tvWeChat both absent, the
      // message names etBuyCount, and only that one.
      id = R.id.etBuyCount;
      EditText etBuyCount = rootView.findViewById(id);
      if (etBuyCount == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View; only the binding built from it is stored.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built before the sixteen lookups after it, so anything it throws comes first.
      HeaderPublicWhiteBinding headerBinding = HeaderPublicWhiteBinding.bind(header);

      id = R.id.ivWeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.llBuyCarNum;
      LinearLayout llBuyCarNum = rootView.findViewById(id);
      if (llBuyCarNum == null) {
        break missingId;
      }

      id = R.id.llOneTips;
      LinearLayout llOneTips = rootView.findViewById(id);
      if (llOneTips == null) {
        break missingId;
      }

      id = R.id.llPurchaseNum;
      LinearLayout llPurchaseNum = rootView.findViewById(id);
      if (llPurchaseNum == null) {
        break missingId;
      }

      id = R.id.llTips;
      // findViewById takes its type from this assignment, so a view under this id that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayout llWeChat = rootView.findViewById(id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPayCardTips;
      TextView tvPayCardTips = rootView.findViewById(id);
      if (tvPayCardTips == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSurePay;
      TextView tvSurePay = rootView.findViewById(id);
      if (tvSurePay == null) {
        break missingId;
      }

      id = R.id.tvTipsOne;
      TextView tvTipsOne = rootView.findViewById(id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tvTipsTwo;
      TextView tvTipsTwo = rootView.findViewById(id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      TextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast requires a LinearLayout.
      return new ActivityScholarshipCardSettleAccountsBinding((LinearLayout) rootView, cvCard,
          etBuyCount, headerBinding, ivWeChat, llBuyCarNum, llOneTips, llPurchaseNum, llTips,
          llWeChat, tvCardName, tvMinus, tvPayCardTips, tvPayMoney, tvPlus, tvPrice, tvSurePay,
          tvTipsOne, tvTipsTwo, tvWeChat);
    }
    // id still holds the lookup that failed. getResourceName gives its full name, such as
    // package:id/tvSurePay, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
