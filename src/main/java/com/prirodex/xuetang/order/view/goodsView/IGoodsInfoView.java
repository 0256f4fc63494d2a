/*
 * Describes a goods panel inside the pay dialog. It supplies its layout and reports pay info later
 * through OnPayInfoChanged. It places each order through its own CallBackOrderInfo, and it opens
 * the result page after payment.
 */
package com.prirodex.xuetang.order.view.goodsView;

import android.view.View;

import com.prirodex.xuetang.order.bean.OrderBean;
import com.prirodex.xuetang.order.bean.PayEntity;

/**
 * 支付弹窗中的商品信息 View：提供商品布局、支付信息与下单，并在支付成功后跳转结果页
 */
public interface IGoodsInfoView {

    View getGoodsView();

    /** 获取支付信息，结果通过 OnPayInfoChanged 返回 */
    void getPayInfo();

    /** 下单 */
    void getOrderInfo(CallBackOrderInfo callBackOrderInfo);

    void goToResultPage();

    /** 返回 true 表示已处理返回键 */
    boolean onBackClick();

    void setOnPayInfoChanged(OnPayInfoChanged onPayInfoChanged);

    interface OnPayInfoChanged {
        void onSuc(PayEntity payEntity);

        void onErr();
    }

    interface CallBackOrderInfo {
        void onSuc(OrderBean orderInfo);

        void onErr();
    }
}
