/*
 * Handles a meeting ticket in the order flow, using the ticket id and count from
 * goodsInfo.ticketParam. getPayInfo fetches pre-order data for that count, and getOrderInfo posts
 * a "ticket" order and stores the reply in orderBean. goToResultPage then sends the goods info
 * together with that order on the default EventBus, so it should follow a successful getOrderInfo.
 * Results return through the listener from setOnPayInfoChanged and the callback passed to
 * getOrderInfo. The goods view is a plain inflated layout with no bound fields.
 */
package com.prirodex.xuetang.order.view.goodsView;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.order.bean.GoodsInfo;
import com.prirodex.xuetang.order.bean.OrderBean;
import com.prirodex.xuetang.order.bean.OrderEntity;
import com.prirodex.xuetang.order.bean.PayEntity;
import com.prirodex.xuetang.order.eventbus.EventPaySuc;

import org.greenrobot.eventbus.EventBus;

/**
 * Des:会议门票
 */

public class GoodsMeetingSignView implements IGoodsInfoView {
    private Context mContext;
    private PayEntity payEntity;
    private GoodsInfo goodsInfo;
    /**
     * Cached in the constructor; both requests read ticketId and count from it.
     */
    private GoodsInfo.TicketParam ticketParam;
    private OnPayInfoChanged onPayInfoChanged;
    private ProgressDialogUtils progressDialogUtils;
    private OrderBean orderBean;

    protected GoodsMeetingSignView(Context mContext, GoodsInfo goodsInfo) {
        this.mContext = mContext;
        this.goodsInfo = goodsInfo;
        // Requires a non-null goodsInfo, which the factory ensures by returning early on null.
        this.ticketParam=goodsInfo.ticketParam;
        progressDialogUtils = new ProgressDialogUtils(this.mContext);
    }

    @Override
    public void getPayInfo() {
        // Shown before the request; both callbacks dismiss it.
        progressDialogUtils.showDialog();
        // The count comes from ticketParam; for example, a count of 3 asks for pre-order data for
        // three tickets of type "ticket".
        OkGo.<PayEntity>get(Constant.getOrderPreInfo(ticketParam.ticketId,ticketParam.count, "ticket"))
                .tag(mContext)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<PayEntity>() {
                    @Override
                    public void onSuc(PayEntity data, String errMsg) {
                        progressDialogUtils.dismissDialog();
                        // Stored on the outer instance; the listener receives the same object.
                        GoodsMeetingSignView.this.payEntity = data;
                        if (onPayInfoChanged != null) {
                            onPayInfoChanged.onSuc(data);
                        }
                    }

                    @Override
                    public void onE(int httpCode, int errCode, String errMsg, PayEntity data) {
                        // The base onE runs first, then the dialog closes and the listener gets
                        // onErr.
                        super.onE(httpCode, errCode, errMsg, data);
                        progressDialogUtils.dismissDialog();
                        if (onPayInfoChanged != null) {
                            onPayInfoChanged.onErr();
                        }
                    }
                });
    }

    @Override
    public void getOrderInfo(CallBackOrderInfo callBackOrderInfo) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", ticketParam.ticketId);
        httpParams.put("order_type", "ticket");
        // Uses the same count as the pay-info request, so the order matches the quantity that was
        // priced.
        httpParams.put("package_num", ticketParam.count);
        OkGo.<OrderEntity>post(Constant.ORDER_PRODUCE_ORDER)
                .tag(mContext)
                .params(httpParams)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<OrderEntity>() {
                    @Override
                    public void onSuc(OrderEntity data, String errMsg) {
                        // A reply with no orderInfo is treated as failure and reported through
                        // onErr.
                        if (data != null && data.orderInfo != null) {
                            // Replaced on each success and null until the first one.
                            orderBean = new OrderBean();
                            orderBean.id = data.orderInfo.id;
                            // The amount is taken from pay_amount.
                            orderBean.orderAmount = data.orderInfo.pay_amount;
                            if (callBackOrderInfo != null) {
                                callBackOrderInfo.onSuc(orderBean);
                            }
                        } else {
                            if (callBackOrderInfo != null) {
                                callBackOrderInfo.onErr();
                            }
                        }
                    }

                    @Override
                    public void onE(int httpCode, int errCode, String errMsg, OrderEntity data) {
                        super.onE(httpCode, errCode, errMsg, data);
                        if (callBackOrderInfo != null) {
                            callBackOrderInfo.onErr();
                        }
                    }
                });
    }

    @Override
    public void goToResultPage() {
        // Subscribers receive goodsInfo with orderBean, which is still null if getOrderInfo has
        // not succeeded yet.
        EventBus.getDefault().post(new EventPaySuc(goodsInfo,orderBean));
    }

    @Override
    public void setOnPayInfoChanged(OnPayInfoChanged onPayInfoChanged) {
        this.onPayInfoChanged = onPayInfoChanged;
    }


    @Override
    public View getGoodsView() {
        // Reuses the gift-reward layout and binds nothing, so no price is filled in.
        return LayoutInflater.from(mContext).inflate(R.layout.layout_order_pay_exceptional, null, false);
    }

    @Override
    public boolean onBackClick() {
        return false;
    }
}
