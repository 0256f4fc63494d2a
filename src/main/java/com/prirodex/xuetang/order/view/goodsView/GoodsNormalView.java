/*
 * Handles a common goods item in the order flow, driven by goodsInfo.normalParam (id, count and
 * type). getPayInfo fetches pre-order data and keeps it in payEntity. getOrderInfo posts an order
 * with the same type and count and keeps the reply in orderBean. goToResultPage opens
 * PaySucNormalActivity with payEntity.normalGoods. Results reach the caller through the listener
 * from setOnPayInfoChanged and the callback passed to getOrderInfo, and the bound view fields stay
 * null until getGoodsView runs.
 */
package com.prirodex.xuetang.order.view.goodsView;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.prirodex.xuetang.order.view.PaySucNormalActivity;

/**
 * Des:普通商品
 */

public class GoodsNormalView implements IGoodsInfoView {
    private Context mContext;
    private PayEntity payEntity;
    /**
     * Id, count and type of the item; both requests use all three.
     */
    private GoodsInfo.NormalParam normalParam;
    private OnPayInfoChanged onPayInfoChanged;
    private ProgressDialogUtils progressDialogUtils;
    private GoodsInfo goodsInfo;
    private OrderBean orderBean;
    /**
     * These view fields are filled by GoodsNormalView_ViewBinding when getGoodsView binds, and are
     * null before that.
     */
    @BindView(R.id.rlPicture)
    RelativeLayout rlPicture;
    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPriceDeprecated)
    TextView tvPriceDeprecated;

    protected GoodsNormalView(Context mContext, GoodsInfo goodsInfo) {
        this.mContext = mContext;
        this.goodsInfo = goodsInfo;
        // goodsInfo must be non-null here, which the factory ensures.
        this.normalParam = goodsInfo.normalParam;
        progressDialogUtils = new ProgressDialogUtils(this.mContext);

    }

    @Override
    public void getPayInfo() {
        progressDialogUtils.showDialog();
        // Passed to the request with nothing put in it, so it adds no parameters.
        HttpParams httpParams = new HttpParams();
        // The order type comes from normalParam.type rather than a fixed string as in the other
        // views.
        OkGo.<PayEntity>get(Constant.getOrderPreInfo(normalParam.id, normalParam.count, normalParam.type))
                .tag(mContext)
                .params(httpParams)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<PayEntity>() {
                    @Override
                    public void onSuc(PayEntity data, String errMsg) {
                        progressDialogUtils.dismissDialog();
                        GoodsNormalView.this.payEntity = data;
                        // fillDataToView runs before the listener is told, and both receive the
                        // same reply.
                        fillDataToView(GoodsNormalView.this.payEntity);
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
        httpParams.put("id", normalParam.id);
        // Type and count match the pay-info request, so the order covers the quantity that was
        // priced.
        httpParams.put("order_type", normalParam.type);
        httpParams.put("package_num", normalParam.count);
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
                        // Each success replaces orderBean with the new order id and amount.
                        orderBean = new OrderBean();
                        orderBean.id = data.orderInfo.id;
                        // The amount is read from order_amount, whereas the ticket and gift-reward
                        // views use pay_amount.
                        orderBean.orderAmount = data.orderInfo.order_amount;
                        if (callBackOrderInfo != null) {
                            callBackOrderInfo.onSuc(orderBean);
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
        // payEntity is set only by a successful getPayInfo, so this must come after one.
        PaySucNormalActivity.startMe(mContext, payEntity.normalGoods);
    }


    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void setOnPayInfoChanged(OnPayInfoChanged onPayInfoChanged) {
        this.onPayInfoChanged = onPayInfoChanged;
    }

    @Override
    public View getGoodsView() {
        // Each call inflates a new tree without a parent and rebinds every field to it.
        View root = LayoutInflater.from(mContext).inflate(R.layout.layout_order_pay_goods_view, null, false);
        ButterKnife.bind(this, root);
        // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing, so
        // the old price is drawn struck out.
        tvPriceDeprecated.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceDeprecated.getPaint().setAntiAlias(true);//抗锯齿
        return root;
    }

    private void fillDataToView(PayEntity payEntity) {

    }
}
