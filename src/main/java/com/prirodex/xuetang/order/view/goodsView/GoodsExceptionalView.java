/*
 * Presents a gift-reward ("exceptional") item in the order and payment flow and runs its two
 * server calls. The constructor reads the amount id and live-room id from the goods info.
 * getPayInfo then fetches pre-order pay data for one unit, and getOrderInfo posts an order for the
 * same id with the live-room id as its remark. Replies reach the caller through the listener set
 * by setOnPayInfoChanged and through the callback passed to getOrderInfo, while payEntity and
 * orderBean keep the latest results. tvPrice is bound only inside getGoodsView, so that method
 * must run before the field is used.
 */
package com.prirodex.xuetang.order.view.goodsView;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

/**
 * Des:礼物打赏
 */

public class GoodsExceptionalView implements IGoodsInfoView {
    /**
     * Used to inflate the layout and as the OkGo request tag, which lets requests be cancelled by
     * this context.
     */
    private Context mContext;
    private PayEntity payEntity;
    private GoodsInfo goodsInfo;
    private OnPayInfoChanged onPayInfoChanged;
    private ProgressDialogUtils progressDialogUtils;
    private OrderBean orderBean;
    /**
     * Amount id from exceptionalParam.amount. It stays null when goodsInfo, its exceptionalParam
     * or the amount is missing, and is then sent as null to both requests.
     */
    private String id;
    /**
     * Sent as the order "remark" in getOrderInfo.
     */
    private String liveRoomId;

    protected GoodsExceptionalView(Context mContext, GoodsInfo goodsInfo) {
        this.mContext = mContext;
        this.goodsInfo = goodsInfo;
        // Each level is checked separately, so a missing amount still lets liveRoomId be read.
        if (goodsInfo != null && goodsInfo.exceptionalParam != null) {
            if (goodsInfo.exceptionalParam.amount != null) {
                this.id = goodsInfo.exceptionalParam.amount.id;
            }
            this.liveRoomId = goodsInfo.exceptionalParam.liveRoomId;
        }
        // One dialog helper per view, shown by getPayInfo and dismissed in either of its
        // callbacks.
        progressDialogUtils = new ProgressDialogUtils(this.mContext);
    }

    @Override
    public void getPayInfo() {
        // Shown before the request starts; onSuc and onE both dismiss it, so a finished request
        // hides it either way.
        progressDialogUtils.showDialog();
        // Quantity is fixed at 1 and the order type at "exceptional"; the same four headers go on
        // both requests.
        OkGo.<PayEntity>get(Constant.getOrderPreInfo(id, 1, "exceptional"))
                .tag(mContext)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<PayEntity>() {
                    @Override
                    public void onSuc(PayEntity data, String errMsg) {
                        progressDialogUtils.dismissDialog();
                        // Keeps the reply on the outer instance; the listener is told only if one
                        // was set beforehand.
                        GoodsExceptionalView.this.payEntity = data;
                        if (onPayInfoChanged != null) {
                            onPayInfoChanged.onSuc(data);
                        }
                    }

                    @Override
                    public void onE(int httpCode, int errCode, String errMsg, PayEntity data) {
                        // The base onE runs first, then the dialog closes and the listener gets
                        // onErr with no details.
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
        httpParams.put("id", id);
        httpParams.put("remark", liveRoomId);
        // order_type and package_num match the pay-info request: "exceptional" and one unit.
        httpParams.put("order_type", "exceptional");
        httpParams.put("package_num", 1);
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
                        // A reply without orderInfo counts as failure, so the caller gets onErr
                        // instead of a half-filled order.
                        if (data != null && data.orderInfo != null) {
                            // orderBean is replaced on each success and stays null until the first
                            // one.
                            orderBean = new OrderBean();
                            orderBean.id = data.orderInfo.id;
                            // The order amount comes from pay_amount, while GoodsNormalView reads
                            // order_amount.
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

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void setOnPayInfoChanged(OnPayInfoChanged onPayInfoChanged) {
        this.onPayInfoChanged = onPayInfoChanged;
    }

    /**
     * Filled only when getGoodsView calls ButterKnife.bind, so it is null before that.
     */
    @BindView(R.id.tvPrice)
    TextView tvPrice;


    @Override
    public View getGoodsView() {
        // Inflated without a parent, so each call builds a fresh view tree and rebinds tvPrice to
        // it.
        View root = LayoutInflater.from(mContext).inflate(R.layout.layout_order_pay_exceptional, null, false);
        ButterKnife.bind(this, root);
        if (goodsInfo != null && goodsInfo.exceptionalParam != null && goodsInfo.exceptionalParam.amount != null) {
            // The price string is shown as given; when any link in the chain is missing, the
            // layout's own text stays.
            tvPrice.setText(goodsInfo.exceptionalParam.amount.price);
        }
        return root;
    }


}
