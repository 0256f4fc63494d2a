/*
 * Shows a bottom-anchored payment sheet for one goods item and takes the user from the price shown
 * to a finished payment. A goods-specific view object loads pricing into a PayEntity, and the
 * sheet then shows the original price and the scholarship balance and preselects one of three
 * mutually exclusive payment methods. Pressing pay asks that view object to create an order and
 * checks the order amount against the displayed price. It then sends a member-balance payment
 * request, or fetches an Alipay order string and runs the Alipay SDK on a background thread, or
 * fetches WeChat prepay fields and sends them to the WeChat SDK. The isPaying flag and a progress
 * dialog span the order and payment round trip, and EventBus registration lasts from show to
 * dismiss.
 */
package com.prirodex.xuetang.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.BigDecimalUtils;
import com.prirodex.xuetang.common.utils.IsInstallWeChatOrAliPay;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.order.bean.GoodsInfo;
import com.prirodex.xuetang.order.bean.OrderBean;
import com.prirodex.xuetang.order.bean.PayEntity;
import com.prirodex.xuetang.order.bean.PayResult;
import com.prirodex.xuetang.order.bean.WXPayEntity;
import com.prirodex.xuetang.order.eventbus.WXPay2Event;
import com.prirodex.xuetang.order.view.goodsView.GoodsInfoViewFactory;
import com.prirodex.xuetang.order.view.goodsView.IGoodsInfoView;
import com.prirodex.xuetang.user.dialog.MoneyPayDialog;
import com.prirodex.xuetang.user.dialog.SettingPayPwdDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:支付对话框
 */

public class DlgOrderPay extends Dialog implements DialogInterface.OnDismissListener {
    @BindView(R.id.llBody)
    LinearLayout llBody;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvScholarship)
    TextView tvScholarship;
    @BindView(R.id.cbScholarship)
    CheckBox cbScholarship;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWxPay)
    CheckBox cbWxPay;
    /**
     * Cast to Activity for the Alipay PayTask and the price popup, so callers must pass an
     * Activity or those paths throw ClassCastException.
     */
    private Context mContext;
    private ProgressDialogUtils progressDialogUtils;
    private IGoodsInfoView goodsInfoView;
    private IWXAPI api;
    /**
     * Last order returned by getOrderInfo, set only when it has a non-empty id.
     */
    private OrderBean orderBean;
    private GoodsInfo goodsInfo;
    /**
     * Stays null until pricing loads, and getPayInfo fetches only while it is null, so a later
     * show reuses the loaded pricing.
     */
    private PayEntity payEntity;
    /**
     * Set when an order request starts so that repeated pay taps are ignored, and reset by the
     * callbacks that end the order or payment request.
     */
    private boolean isPaying = false;
    /**
     * Created on first use and reused for later messages.
     */
    private BigPrciePop bigPrciePop;

    /**
     * Only stores its arguments; views exist only after onCreate binds them.
     */
    public DlgOrderPay(Context context, GoodsInfo goodsInfo) {
        super(context, R.style.ActionDialog);
        mContext = context;
        this.goodsInfo = goodsInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_pay);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this, this);
        // Widens the dialog to full width and pins it to the bottom of the screen, with height
        // following its content.
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        this.setCanceledOnTouchOutside(true);
        // The dismiss listener unregisters from EventBus, and show registers again.
        setOnDismissListener(this);
        progressDialogUtils = new ProgressDialogUtils(mContext);

        // The factory picks the implementation for this goodsInfo, and all pricing, order and
        // result-page work goes through it.
        goodsInfoView = GoodsInfoViewFactory.makeGoodsInfoView(mContext, goodsInfo);
        // Success stores the entity, shows the body and fills it in; failure shows only tvError,
        // which is clickable to retry.
        goodsInfoView.setOnPayInfoChanged(new IGoodsInfoView.OnPayInfoChanged() {
            @Override
            public void onSuc(PayEntity payEntity) {
                DlgOrderPay.this.payEntity = payEntity;
                llBody.setVisibility(View.VISIBLE);
                llLoading.setVisibility(View.INVISIBLE);
                tvError.setVisibility(View.INVISIBLE);
                fillData();
            }

            @Override
            public void onErr() {
                llBody.setVisibility(View.INVISIBLE);
                llLoading.setVisibility(View.INVISIBLE);
                tvError.setVisibility(View.VISIBLE);
            }
        });
        // Dialog.show runs onCreate only the first time, so the show override repeats these calls
        // to register again after a dismiss and to reload pricing if it is still missing.
        registerEventBus();
        getPayInfo();
    }

    @Override
    public void show() {
        super.show();
        registerEventBus();
        getPayInfo();
    }

    private void registerEventBus() {
        if (goodsInfoView == null) {
            return;
        }
        // The isRegistered check is needed because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void getPayInfo() {
        // Runs only before pricing has loaded, and also serves as the retry action from tvError.
        if (goodsInfoView != null && payEntity == null) {
            llBody.setVisibility(View.INVISIBLE);
            llLoading.setVisibility(View.VISIBLE);
            tvError.setVisibility(View.INVISIBLE);
            goodsInfoView.getPayInfo();
        }
    }

    //付款信息加载成功，填充页面数据
    private void fillData() {
        if (goodsInfoView != null && payEntity != null) {
            String origiPrice = BigDecimalUtils.scaleDown2Bit(payEntity.deductionAmountInfo.totalOriginPrice);
            String scholarship = BigDecimalUtils.scaleDown2Bit(payEntity.deductionAmountInfo.currScholarship);
            tvPrice.setText(origiPrice);
            tvScholarship.setText(scholarship);
            // Preselects Alipay when the balance cannot cover the price, otherwise the
            // scholarship; for example, a price of 99.00 with a balance of 50.00 picks Alipay, and
            // a balance of 120.00 picks the scholarship.
            if (BigDecimalUtils.compare(origiPrice, scholarship) > 0) {
                onAliPayClick();
            } else {
                onScholarshipPayClick();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Unregisters so the dialog stops receiving events while hidden.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(WXPay2Event event) {
    }

    @OnClick(R.id.llScholarship)
    void onScholarshipPayClick() {
        // Requires payEntity to be loaded because it reads it directly; with price 30.00 and
        // balance 20.00 it shows a toast and leaves the current choice unchanged.
        String price = BigDecimalUtils.scaleDown2Bit(payEntity.deductionAmountInfo.totalOriginPrice);
        String scholarship = BigDecimalUtils.scaleDown2Bit(payEntity.deductionAmountInfo.currScholarship);
        if (BigDecimalUtils.compare(price, scholarship) > 0) {
            ToastUtils.showShort("奖学金余额不足，请选用其他支付方式");
            return;
        }
        // The three checkboxes act as a radio group, and onPayClick reads which one is checked.
        cbScholarship.setChecked(true);
        cbAliPay.setChecked(false);
        cbWxPay.setChecked(false);
    }


    @OnClick(R.id.llAliPay)
    void onAliPayClick() {
        cbScholarship.setChecked(false);
        cbAliPay.setChecked(true);
        cbWxPay.setChecked(false);
    }

    @OnClick(R.id.llWxPay)
    void onWxPayClick() {
        cbScholarship.setChecked(false);
        cbAliPay.setChecked(false);
        cbWxPay.setChecked(true);

    }

    @OnClick(R.id.btnPay)
    void onPayClick() {
        // Scholarship payment needs the account flag is_set_pay_assword equal to 1; otherwise the
        // setup dialog opens and no order is created.
        if (cbScholarship.isChecked()) {//如果选择了奖学金支付，则要用密码支付
            if (UriConstant.accountSecurity == null || UriConstant.accountSecurity.is_set_pay_assword != 1) {
                //如果没有设置支付密码，则让去设置支付密码
                SettingPayPwdDialog dialog = new SettingPayPwdDialog(mContext, R.layout.dialog_setting_pay_pwd);
                dialog.show();
            } else {//使用奖学金支付
                // Shows the displayed price and passes the entered password to getOrderInfo; the
                // other methods pass null.
                MoneyPayDialog dialog = new MoneyPayDialog(mContext, tvPrice.getText().toString());
                dialog.setCallback((psw) -> {
                    getOrderInfo(psw);
                });
                dialog.show();
            }
        } else {
            getOrderInfo(null);
        }
    }

    @OnClick(R.id.tvError)
    void onErrorClick() {
        getPayInfo();
    }

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        dismiss();
    }

    /**
     * 获取订单信息
     */
    public void getOrderInfo(String password) {
        if (isPaying) {
            return;
        }
        isPaying = true;
        // The progress dialog stays up until a callback below or in the payment requests dismisses
        // it.
        progressDialogUtils.showDialogWithKeyboard();
        // Captures the price the user saw before the asynchronous call so the later comparison
        // uses that value.
        final String localPrice = tvPrice.getText().toString();
        goodsInfoView.getOrderInfo(new IGoodsInfoView.CallBackOrderInfo() {
            @Override
            public void onSuc(OrderBean orderInfo) {
                // A null order or an empty id counts as a failure and ends the attempt.
                if (orderInfo != null && !TextUtils.isEmpty(orderInfo.id)) {
                    DlgOrderPay.this.orderBean = orderInfo;
                    // If the amounts differ, the dialog closes and the user has to start the
                    // purchase again.
                    if (checkOrderPriceChanged(localPrice, orderInfo.orderAmount)) {//价格发生变化了，清除数据，直接返回
                        isPaying = false;
                        progressDialogUtils.dismissDialog();
                        ToastUtils.showShort("价格发生变化了，请重新点击购买");
                        dismiss();
                       return;
                    }
                    // A zero order amount goes to memberPay even when Alipay or WeChat is checked;
                    // for example, 0.00 with Alipay checked calls memberPay with a null password.
                    if (!cbScholarship.isChecked() && BigDecimalUtils.compareZero(orderBean.orderAmount) != 0) {
                        if (cbAliPay.isChecked()) {
                            getAliPayData(orderBean);
                        } else if (cbWxPay.isChecked()) {
                            getWxPayData(orderBean);
                        }
                    } else {
                        memberPay(password, orderBean);
                    }
                } else {
                    ToastUtils.showShort(Constant.ERROR_CONTEXT);
                    isPaying = false;
                    progressDialogUtils.dismissDialog();
                }
            }

            @Override
            public void onErr() {
                isPaying = false;
                progressDialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 用会员钱支付
     */
    private void memberPay(final String password, final OrderBean result) {
        HttpParams params = new HttpParams();
        // The password is null when a zero-amount order reaches here through Alipay or WeChat.
        params.put("order_id", result.id);
        params.put("client_type", "Android");
        params.put("password", password);

        // Tagging with mContext groups the request under that context in OkGo, and the same four
        // headers go on all three payment requests.
        OkGo.<Void>post(Constant.MEMBER_PAY).tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Void>() {
                    @Override
                    public void onSuc(Void data, String msg) {
                        isPaying = false;
                        progressDialogUtils.dismissDialog();
                        // On success the dialog closes and goodsInfoView opens the result page.
                        dismiss();
                        goodsInfoView.goToResultPage();
                    }

                    @Override
                    public void onE(int httpCode, int code, String msg, Void data) {
                        // Calls the base handling first, then releases the pay guard.
                        super.onE(httpCode, code, msg, data);
                        isPaying = false;
                        progressDialogUtils.dismissDialog();
                    }

                });
    }

    /**
     * 获取阿里支付数据
     */
    private void getAliPayData(OrderBean orderDataBean) {
        HttpParams params = new HttpParams();
        // This endpoint takes the key orderId, while the member and WeChat requests send order_id.
        params.put("orderId", orderDataBean.id);
        params.put("attach", "1");
        OkGo.<List<String>>get(Constant.ALI_PAY_MENT).tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<List<String>>() {

                    @Override
                    public void onSuc(List<String> data, String msg) {
                        isPaying = false;
                        progressDialogUtils.dismissDialog();
                        // The first list element is the order string, and a null or empty list
                        // passes "".
                        doAliPay(data != null && data.size() > 0?data.get(0):"");
                    }

                    @Override
                    public void onE(int httpCode, int code, String msg, List<String> data) {
                        isPaying = false;
                        progressDialogUtils.dismissDialog();
                        // Code 100500 closes the dialog and shows the server message in the popup,
                        // code 100000 closes it and opens the result page, and any other code
                        // shows msg as a toast.
                        if (code == 100500) {
                            dismiss();
                            showBigPricePop(msg);
                        } else if(code == 100000){
                            dismiss();
                            goodsInfoView.goToResultPage();
                        }else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    /**
     * 获取微信支付信息
     */
    public void getWxPayData(OrderBean orderDataBean) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderDataBean.id);
        params.put("attach", "1");
        // Handles errors the same way as getAliPayData and passes the returned entity to doWxPay.
        OkGo.<WXPayEntity>get(Constant.WECHAT_PAY_MENT).tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<WXPayEntity>() {
                    @Override
                    public void onSuc(WXPayEntity data, String msg) {
                        isPaying = false;
                        progressDialogUtils.dismissDialog();
                        doWxPay(data);
                    }

                    @Override
                    public void onE(int httpCode, int code, String msg, WXPayEntity data) {
                        isPaying = false;
                        progressDialogUtils.dismissDialog();
                        if (code == 100500) {
                            dismiss();
                            showBigPricePop(msg);
                        } else if(code == 100000){
                            dismiss();
                            goodsInfoView.goToResultPage();
                        }else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    /**
     * 微信支付
     */
    public void doWxPay(WXPayEntity result) {
        // Sends the request only if WeChat is installed; the outcome is not handled here, and
        // isPaying has already been cleared.
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(mContext)) {
            api = WXAPIFactory.createWXAPI(mContext, Constant.WX_APP_ID);
            api.registerApp(Constant.WX_APP_ID);
            // App and partner ids come from constants and the other fields from the server
            // response, with signType fixed to MD5.
            PayReq request = new PayReq();
            request.appId = Constant.WX_APP_ID;
            request.partnerId = Constant.PARTNER_ID;
            request.prepayId = result.getPrepay_id();
            request.packageValue = result.getPackageX();
            request.nonceStr = result.getNonce_str();
            request.timeStamp = result.getTimeStamp();
            request.sign = result.getSign();
            request.signType = "MD5";
            api.sendReq(request);

        } else {
            ToastUtils.showShort("请先安装微信");
        }
    }

    /**
     * 阿里支付要在新线程中调用
     */
    public void doAliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result is
        // posted back to the main thread through llBody.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                //支付结果
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                llBody.post(() -> handleAliPayResult(result));
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void handleAliPayResult(Map<String, String> resultMap) {
        // Drops the result if the dialog was closed meanwhile.
        if (!isShowing()) {
            return;
        }
        PayResult payResult = new PayResult(resultMap);
        String resultStatus = payResult.getResultStatus();
        LogUtil.LogD("orderPay","resultStatus" + resultStatus + " msg:" + payResult.getMemo() +" msg1:" +  payResult.getResult());

        // 判断resultStatus 为9000则代表支付成功
        if (resultStatus.equals("9000")) {
            // Waits 100 ms and checks again that the dialog is still showing before closing it and
            // opening the result page.
            llBody.postDelayed(() -> {
                if (!isShowing()) {
                    return;
                }
                dismiss();
                goodsInfoView.goToResultPage();
            }, 100);

        } else if (resultStatus.equals("4000")) {

            // Whether any app handles the alipays scheme decides which of two toasts appears.
            Uri uri = Uri.parse("alipays://platformapi/startApp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            ComponentName componentName = intent.resolveActivity(mContext.getPackageManager());
            if (componentName != null) {
                ToastUtils.showShort("支付失败");
            } else {
                ToastUtils.showShort("请安装支付宝客户端");
            }
        } else if (resultStatus.equals("6001")) {
            ToastUtils.showShort("取消支付");
        } else if (resultStatus.equals("8000")) {
            ToastUtils.showShort("支付结果确认中");
        } else if (resultStatus.equals("5000")) {
            ToastUtils.showShort("重复请求");
        } else {
            ToastUtils.showShort("支付错误");
        }
    }

    /**
     * 比较课程价格是否变化 （true:变动  false:无变化）
     */
    private boolean checkOrderPriceChanged(String localPrice,String orderPrice){
        // Both prices are scaled to two decimals first, so "99" and "99.00" compare equal and give
        // false.
        localPrice = BigDecimalUtils.setScaleDown(localPrice,2);
        orderPrice = BigDecimalUtils.setScaleDown(orderPrice,2);
        if(BigDecimalUtils.compare(localPrice,orderPrice) == 0){
            return false;
        }
        return  true;
    }

    private void showBigPricePop(String msg){
        // Needs mContext to be an Activity, and the popup is built only once.
        if(bigPrciePop == null) {
            bigPrciePop = new BigPrciePop((Activity) mContext);
        }
        bigPrciePop.showBigPricePop(msg);
    }
}
