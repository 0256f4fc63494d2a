/*
 * Gives typed access to the views of one order-list row layout, R.layout.order_item_list_view,
 * whose root is a FrameLayout. The two inflate overloads create the row and pass its root to bind;
 * a caller that already holds an inflated row, such as a recycled one, can call bind directly.
 * bind looks up each of the 21 ids in order and builds the instance only if all are found;
 * otherwise it throws, naming the first missing id. The fields are final, so a binding stays tied
 * to the one view tree it was built from.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

/**
 * Immutable holder: each field is set once in the private constructor, which only bind calls.
 */
public final class OrderItemListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView orderFreePriceTv;

  @NonNull
  public final TextView orderListItemDealStatusTv;

  @NonNull
  public final TextView orderListItemDeleteTv;

  @NonNull
  public final TextView orderListItemDescribeTv;

  @NonNull
  public final TextView orderListItemDetailTv;

  /**
   * Typed as plain View, so any view class may carry this id, and only View methods are available
   * without a cast; vClickDetail follows the same rule.
   */
  @NonNull
  public final View orderListItemLineView;

  @NonNull
  public final LinearLayout orderListItemPayLl;

  @NonNull
  public final TextView orderListItemPayStatusTv;

  @NonNull
  public final TextView orderListItemPayTv;

  @NonNull
  public final RoundedImageView orderListItemProductIv;

  @NonNull
  public final TextView orderListItemTimeTv;

  /**
   * CircleImageView comes from the app's common widget package. Because findViewById's result is
   * cast on assignment, a different class under this id throws ClassCastException inside bind.
   */
  @NonNull
  public final CircleImageView orderListItemTitleIv;

  @NonNull
  public final TextView orderListItemTitleTv;

  /**
   * Together with the four tvCard and tvMoneyUnit fields below, this repeats the ids that the
   * order-detail binding looks up; each binding searches only its own root, so the two never
   * clash.
   */
  @NonNull
  public final ConstraintLayout shareCardView;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardMoney;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvOrderConsultName;

  @NonNull
  public final TextView tvSurplusTitle;

  @NonNull
  public final View vClickDetail;

  /**
   * Arguments are matched by position, and most are TextViews. The call at the end of bind must
   * keep this order, or fields silently point at the wrong views.
   */
  private OrderItemListViewBinding(@NonNull FrameLayout rootView, @NonNull TextView orderFreePriceTv,
      @NonNull TextView orderListItemDealStatusTv, @NonNull TextView orderListItemDeleteTv,
      @NonNull TextView orderListItemDescribeTv, @NonNull TextView orderListItemDetailTv,
      @NonNull View orderListItemLineView, @NonNull LinearLayout orderListItemPayLl,
      @NonNull TextView orderListItemPayStatusTv, @NonNull TextView orderListItemPayTv,
      @NonNull RoundedImageView orderListItemProductIv, @NonNull TextView orderListItemTimeTv,
      @NonNull CircleImageView orderListItemTitleIv, @NonNull TextView orderListItemTitleTv,
      @NonNull ConstraintLayout shareCardView, @NonNull TextView tvCardContent,
      @NonNull TextView tvCardMoney, @NonNull TextView tvCardName, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvOrderConsultName, @NonNull TextView tvSurplusTitle,
      @NonNull View vClickDetail) {
    this.rootView = rootView;
    this.orderFreePriceTv = orderFreePriceTv;
    this.orderListItemDealStatusTv = orderListItemDealStatusTv;
    this.orderListItemDeleteTv = orderListItemDeleteTv;
    this.orderListItemDescribeTv = orderListItemDescribeTv;
    this.orderListItemDetailTv = orderListItemDetailTv;
    this.orderListItemLineView = orderListItemLineView;
    this.orderListItemPayLl = orderListItemPayLl;
    this.orderListItemPayStatusTv = orderListItemPayStatusTv;
    this.orderListItemPayTv = orderListItemPayTv;
    this.orderListItemProductIv = orderListItemProductIv;
    this.orderListItemTimeTv = orderListItemTimeTv;
    this.orderListItemTitleIv = orderListItemTitleIv;
    this.orderListItemTitleTv = orderListItemTitleTv;
    this.shareCardView = shareCardView;
    this.tvCardContent = tvCardContent;
    this.tvCardMoney = tvCardMoney;
    this.tvCardName = tvCardName;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOrderConsultName = tvOrderConsultName;
    this.tvSurplusTitle = tvSurplusTitle;
    this.vClickDetail = vClickDetail;
  }

  /**
   * Narrows the ViewBinding return type so callers get the FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are built for the root; the container that later adds the row
   * supplies them.
   */
  @NonNull
  public static OrderItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static OrderItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams built by the
    // parent. The inflater then returns the row's own root, which bind requires, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.order_item_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding all 21 ids below, at any depth, since
   * findViewById searches descendants.
   */
  @NonNull
  public static OrderItemListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the failing id. Example:
    // if every id up to tv_order_consult_name is present but that one is not, the check after it
    // breaks with id = R.id.tv_order_consult_name. The thrown message then ends in
    // ":id/tv_order_consult_name".
    missingId: {
      id = R.id.order_free_price_tv;
      TextView orderFreePriceTv = rootView.findViewById(id);
      if (orderFreePriceTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_deal_status_tv;
      TextView orderListItemDealStatusTv = rootView.findViewById(id);
      if (orderListItemDealStatusTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_delete_tv;
      TextView orderListItemDeleteTv = rootView.findViewById(id);
      if (orderListItemDeleteTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_describe_tv;
      TextView orderListItemDescribeTv = rootView.findViewById(id);
      if (orderListItemDescribeTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_detail_tv;
      TextView orderListItemDetailTv = rootView.findViewById(id);
      if (orderListItemDetailTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_line_view;
      View orderListItemLineView = rootView.findViewById(id);
      if (orderListItemLineView == null) {
        break missingId;
      }

      id = R.id.order_list_item_pay_ll;
      LinearLayout orderListItemPayLl = rootView.findViewById(id);
      if (orderListItemPayLl == null) {
        break missingId;
      }

      id = R.id.order_list_item_pay_status_tv;
      TextView orderListItemPayStatusTv = rootView.findViewById(id);
      if (orderListItemPayStatusTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_pay_tv;
      TextView orderListItemPayTv = rootView.findViewById(id);
      if (orderListItemPayTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_product_iv;
      RoundedImageView orderListItemProductIv = rootView.findViewById(id);
      if (orderListItemProductIv == null) {
        break missingId;
      }

      id = R.id.order_list_item_time_tv;
      TextView orderListItemTimeTv = rootView.findViewById(id);
      if (orderListItemTimeTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_title_iv;
      CircleImageView orderListItemTitleIv = rootView.findViewById(id);
      if (orderListItemTitleIv == null) {
        break missingId;
      }

      id = R.id.order_list_item_title_tv;
      TextView orderListItemTitleTv = rootView.findViewById(id);
      if (orderListItemTitleTv == null) {
        break missingId;
      }

      id = R.id.shareCardView;
      ConstraintLayout shareCardView = rootView.findViewById(id);
      if (shareCardView == null) {
        break missingId;
      }

      id = R.id.tv_card_content;
      TextView tvCardContent = rootView.findViewById(id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_card_money;
      TextView tvCardMoney = rootView.findViewById(id);
      if (tvCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_consult_name;
      TextView tvOrderConsultName = rootView.findViewById(id);
      if (tvOrderConsultName == null) {
        break missingId;
      }

      id = R.id.tvSurplusTitle;
      TextView tvSurplusTitle = rootView.findViewById(id);
      if (tvSurplusTitle == null) {
        break missingId;
      }

      id = R.id.vClickDetail;
      View vClickDetail = rootView.findViewById(id);
      if (vClickDetail == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass, so a root of the wrong type raises
      // ClassCastException, not the missing-view error.
      return new OrderItemListViewBinding((FrameLayout) rootView, orderFreePriceTv,
          orderListItemDealStatusTv, orderListItemDeleteTv, orderListItemDescribeTv,
          orderListItemDetailTv, orderListItemLineView, orderListItemPayLl,
          orderListItemPayStatusTv, orderListItemPayTv, orderListItemProductIv,
          orderListItemTimeTv, orderListItemTitleIv, orderListItemTitleTv, shareCardView,
          tvCardContent, tvCardMoney, tvCardName, tvMoneyUnit, tvOrderConsultName, tvSurplusTitle,
          vClickDetail);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the message
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
