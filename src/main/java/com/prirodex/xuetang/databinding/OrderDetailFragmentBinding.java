/*
 * Gives typed, direct access to the views of the order-detail layout, so callers read fields
 * instead of calling findViewById each time. The two inflate overloads build the tree from
 * R.layout.order_detail_fragment and pass its root to bind. A caller may also pass an
 * already-inflated root straight to bind. bind looks up every required id in a fixed order, wraps
 * the view found under layout_header in its own HeaderPublicWhiteBinding, and only then calls the
 * private constructor. If any id is absent, bind throws instead of returning, so every returned
 * instance has all of its fields set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Instances are immutable: each field is final and assigned once in the private constructor, and
 * bind is the only code here that calls that constructor.
 */
public final class OrderDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the view it receives to that type;
   * it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds the binding that HeaderPublicWhiteBinding.bind built from the view with id
   * layout_header, not that view itself.
   */
  @NonNull
  public final HeaderPublicWhiteBinding layoutHeader;

  @NonNull
  public final LinearLayout llJumpCourseDetail;

  @NonNull
  public final LinearLayout llOderPayTime;

  @NonNull
  public final LinearLayout llOrderContentType;

  @NonNull
  public final LinearLayout llOrderCreateTime;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPayTypeState;

  @NonNull
  public final LinearLayout llRefundReason;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final FrameLayout orderDetailCustomerServiceLl;

  @NonNull
  public final TextView orderDetailDescriptionTv;

  @NonNull
  public final RoundedImageView orderDetailIv;

  @NonNull
  public final TextView orderDetailPayStatusTv;

  @NonNull
  public final TextView orderDetailPayTotalMoneyTv;

  @NonNull
  public final FrameLayout orderDetailRefundFl;

  @NonNull
  public final TextView orderDetailRefundMoneyTv;

  @NonNull
  public final TextView orderDetailTimeTv;

  @NonNull
  public final TextView orderDetailTitleTv;

  @NonNull
  public final TextView orderPcGiftTv;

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
  public final TextView tvOderPayTime;

  @NonNull
  public final TextView tvOrderContentType;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvSurplusTime;

  /**
   * Parameters are positional, and most of them share the type TextView or LinearLayout. The
   * argument list at the end of bind must therefore keep this exact order: swapping two arguments
   * of the same type still compiles but stores views in the wrong fields.
   */
  private OrderDetailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayType,
      @NonNull LinearLayout layoutBottom, @NonNull HeaderPublicWhiteBinding layoutHeader,
      @NonNull LinearLayout llJumpCourseDetail, @NonNull LinearLayout llOderPayTime,
      @NonNull LinearLayout llOrderContentType, @NonNull LinearLayout llOrderCreateTime,
      @NonNull LinearLayout llOrderNumber, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llPayTypeState, @NonNull LinearLayout llRefundReason,
      @NonNull LinearLayout llRefundTime, @NonNull FrameLayout orderDetailCustomerServiceLl,
      @NonNull TextView orderDetailDescriptionTv, @NonNull RoundedImageView orderDetailIv,
      @NonNull TextView orderDetailPayStatusTv, @NonNull TextView orderDetailPayTotalMoneyTv,
      @NonNull FrameLayout orderDetailRefundFl, @NonNull TextView orderDetailRefundMoneyTv,
      @NonNull TextView orderDetailTimeTv, @NonNull TextView orderDetailTitleTv,
      @NonNull TextView orderPcGiftTv, @NonNull ConstraintLayout shareCardView,
      @NonNull TextView tvCardContent, @NonNull TextView tvCardMoney, @NonNull TextView tvCardName,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvOderPayTime,
      @NonNull TextView tvOrderContentType, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderPayMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundTime,
      @NonNull TextView tvShowDetail, @NonNull TextView tvSurplusTime) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.llJumpCourseDetail = llJumpCourseDetail;
    this.llOderPayTime = llOderPayTime;
    this.llOrderContentType = llOrderContentType;
    this.llOrderCreateTime = llOrderCreateTime;
    this.llOrderNumber = llOrderNumber;
    this.llPayType = llPayType;
    this.llPayTypeState = llPayTypeState;
    this.llRefundReason = llRefundReason;
    this.llRefundTime = llRefundTime;
    this.orderDetailCustomerServiceLl = orderDetailCustomerServiceLl;
    this.orderDetailDescriptionTv = orderDetailDescriptionTv;
    this.orderDetailIv = orderDetailIv;
    this.orderDetailPayStatusTv = orderDetailPayStatusTv;
    this.orderDetailPayTotalMoneyTv = orderDetailPayTotalMoneyTv;
    this.orderDetailRefundFl = orderDetailRefundFl;
    this.orderDetailRefundMoneyTv = orderDetailRefundMoneyTv;
    this.orderDetailTimeTv = orderDetailTimeTv;
    this.orderDetailTitleTv = orderDetailTitleTv;
    this.orderPcGiftTv = orderPcGiftTv;
    this.shareCardView = shareCardView;
    this.tvCardContent = tvCardContent;
    this.tvCardMoney = tvCardMoney;
    this.tvCardName = tvCardName;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOderPayTime = tvOderPayTime;
    this.tvOrderContentType = tvOrderContentType;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvPayType = tvPayType;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundTime = tvRefundTime;
    this.tvShowDetail = tvShowDetail;
    this.tvSurplusTime = tvSurplusTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting; it is the top of the bound tree and the view to attach or show.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
   * attributes are not applied until some container adds the view with its own params.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent without adding it. With attachToRoot true, inflate would return the parent
    // rather than the layout's own root, and bind needs that root. Attaching is therefore done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.order_detail_fragment, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing id, the view has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout and which contains all 37 ids looked
   * up below. Lookups run top to bottom and stop at the first id that is not found.
   */
  @NonNull
  public static OrderDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed check jump straight to the error path after it. id is
    // reassigned before every lookup, so after a break it still holds the id that was not found.
    // Example: if layout_bottom is absent, the first check passes, the second breaks with id =
    // R.id.layout_bottom, and the message ends in ":id/layout_bottom".
    missingId: {
      id = R.id.iv_pay_type;
      // findViewById searches rootView and all of its descendants, so a required view may sit at
      // any depth. If an id occurs more than once in the tree, only the first match of the
      // depth-first search is bound.
      ImageView ivPayType = rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Fetched as a plain View because the field stores a binding built from this view, not the
      // view's own class.
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested binding is built partway through the lookups; if HeaderPublicWhiteBinding.bind
      // throws, that exception propagates and the later ids here are never checked.
      HeaderPublicWhiteBinding binding_layoutHeader = HeaderPublicWhiteBinding.bind(layoutHeader);

      id = R.id.ll_jumpCourseDetail;
      LinearLayout llJumpCourseDetail = rootView.findViewById(id);
      if (llJumpCourseDetail == null) {
        break missingId;
      }

      id = R.id.ll_oder_pay_time;
      LinearLayout llOderPayTime = rootView.findViewById(id);
      if (llOderPayTime == null) {
        break missingId;
      }

      id = R.id.ll_order_content_type;
      LinearLayout llOrderContentType = rootView.findViewById(id);
      if (llOrderContentType == null) {
        break missingId;
      }

      id = R.id.llOrderCreateTime;
      LinearLayout llOrderCreateTime = rootView.findViewById(id);
      if (llOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.llOrderNumber;
      LinearLayout llOrderNumber = rootView.findViewById(id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_pay_type_state;
      LinearLayout llPayTypeState = rootView.findViewById(id);
      if (llPayTypeState == null) {
        break missingId;
      }

      id = R.id.ll_refund_reason;
      LinearLayout llRefundReason = rootView.findViewById(id);
      if (llRefundReason == null) {
        break missingId;
      }

      id = R.id.ll_refund_time;
      LinearLayout llRefundTime = rootView.findViewById(id);
      if (llRefundTime == null) {
        break missingId;
      }

      id = R.id.order_detail_customer_service_ll;
      FrameLayout orderDetailCustomerServiceLl = rootView.findViewById(id);
      if (orderDetailCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.order_detail_description_tv;
      TextView orderDetailDescriptionTv = rootView.findViewById(id);
      if (orderDetailDescriptionTv == null) {
        break missingId;
      }

      id = R.id.order_detail_iv;
      // findViewById is generic, so the result is cast on assignment. A view of another class
      // under order_detail_iv throws ClassCastException on this line, before the null check is
      // reached.
      RoundedImageView orderDetailIv = rootView.findViewById(id);
      if (orderDetailIv == null) {
        break missingId;
      }

      id = R.id.order_detail_pay_status_tv;
      TextView orderDetailPayStatusTv = rootView.findViewById(id);
      if (orderDetailPayStatusTv == null) {
        break missingId;
      }

      id = R.id.order_detail_pay_total_money_tv;
      TextView orderDetailPayTotalMoneyTv = rootView.findViewById(id);
      if (orderDetailPayTotalMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_detail_refund_fl;
      FrameLayout orderDetailRefundFl = rootView.findViewById(id);
      if (orderDetailRefundFl == null) {
        break missingId;
      }

      id = R.id.order_detail_refund_money_tv;
      TextView orderDetailRefundMoneyTv = rootView.findViewById(id);
      if (orderDetailRefundMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_detail_time_tv;
      TextView orderDetailTimeTv = rootView.findViewById(id);
      if (orderDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.order_detail_title_tv;
      TextView orderDetailTitleTv = rootView.findViewById(id);
      if (orderDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.order_pc_gift_tv;
      TextView orderPcGiftTv = rootView.findViewById(id);
      if (orderPcGiftTv == null) {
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

      id = R.id.tv_oder_pay_time;
      TextView tvOderPayTime = rootView.findViewById(id);
      if (tvOderPayTime == null) {
        break missingId;
      }

      id = R.id.tv_order_content_type;
      TextView tvOrderContentType = rootView.findViewById(id);
      if (tvOrderContentType == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      TextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_money;
      TextView tvOrderPayMoney = rootView.findViewById(id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_showDetail;
      TextView tvShowDetail = rootView.findViewById(id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tvSurplusTime;
      TextView tvSurplusTime = rootView.findViewById(id);
      if (tvSurplusTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded. A root of
      // another type therefore throws ClassCastException instead of the missing-view exception.
      // The argument order must match the constructor's parameter list.
      return new OrderDetailFragmentBinding((RelativeLayout) rootView, ivPayType, layoutBottom,
          binding_layoutHeader, llJumpCourseDetail, llOderPayTime, llOrderContentType,
          llOrderCreateTime, llOrderNumber, llPayType, llPayTypeState, llRefundReason,
          llRefundTime, orderDetailCustomerServiceLl, orderDetailDescriptionTv, orderDetailIv,
          orderDetailPayStatusTv, orderDetailPayTotalMoneyTv, orderDetailRefundFl,
          orderDetailRefundMoneyTv, orderDetailTimeTv, orderDetailTitleTv, orderPcGiftTv,
          shareCardView, tvCardContent, tvCardMoney, tvCardName, tvMoneyUnit, tvOderPayTime,
          tvOrderContentType, tvOrderCreateTime, tvOrderNumber, tvOrderPayMoney, tvPayType,
          tvRefundReason, tvRefundTime, tvShowDetail, tvSurplusTime);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "<package>:id/tvSurplusTime" when only the last lookup fails, so the message names the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning, means no caller ever receives an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
