/*
 * Shows a course purchase screen for the course id passed in the intent. It loads price and
 * deduction details, lets the user pick Alipay, WeChat Pay or a 学豆 balance, and toggles a
 * deduction credit that changes the displayed total. Pressing pay places an order, then branches
 * on the checked box: it fetches signed data for the Alipay SDK (run on a worker thread) or the
 * WeChat SDK, or asks the server to charge the 学豆 balance. The isPaying flag and one progress
 * dialog are shared across these chained requests. Alipay results return to the main thread
 * through mHandler, and a PayEvent on EventBus closes the screen.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.alipay.AliPayResultActivity;
import com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils.DensityUtils;
import com.prirodex.xuetang.api.constant.ApiConfig;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.NewJsonCallback;
import com.prirodex.xuetang.module.entity.PayEntity;
import com.prirodex.xuetang.order.bean.PayResult;
import com.prirodex.xuetang.module.entity.PlaceOrderBean;
import com.prirodex.xuetang.order.bean.WXPayEntity;
import com.prirodex.xuetang.module.eventbus.PayEvent;
import com.prirodex.xuetang.utils.AppInstallUtils;
import com.prirodex.xuetang.utils.AppUtils2;
import com.prirodex.xuetang.utils.DecimalUtils;
import com.prirodex.xuetang.utils.GlideImageUtils;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {
    //请求参数
    public static final String INTENT_KEY_COURSE_ID = "intent_key_course_id";
    /**
     * The what value the Alipay worker thread puts on its message; mHandler only reacts to this
     * value and ignores any other.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.sonAccount_back)
    ImageView accountBack;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.pay_aliPay)
    CheckBox aliPayCheck;
    @BindView(R.id.pay_weChatPay)
    CheckBox weChatCheck;
    @BindView(R.id.pay_aliPayLinear)
    LinearLayout AliPayLinear;
    @BindView(R.id.pay_weChatLinear)
    LinearLayout WeChatLinear;
    @BindView(R.id.pay_goodsImg)
    ImageView goodsImg;
    @BindView(R.id.pay_goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.pay_goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tv_pay_remain)
    TextView tvRemain;
    @BindView(R.id.pay_bean)
    CheckBox beanCheck;
    @BindView(R.id.pay_beanLinear)
    LinearLayout beanLinear;
    @BindView(R.id.llDeduct)
    LinearLayout llDeduct;
    @BindView(R.id.tvDeduct)
    TextView tvDeduct;
    @BindView(R.id.cbDeduct)
    CheckBox cbDeduct;
    @BindView(R.id.tvStudyTip)
    TextView tvStudyTip;
    @BindView(R.id.ivRule)
    ImageView ivRule;
    @BindView(R.id.ivBubbleTop)
    ImageView ivBubbleTop;
    @BindView(R.id.errorview)
    View errorview;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.llBody)
    LinearLayout llBody;

    /**
     * Set to this in onCreate before initView runs; used as the Context for requests and views,
     * and cast to Activity for the Alipay PayTask.
     */
    Context mContext;
    private IWXAPI api;
    /**
     * Id returned by the place-order call; it is passed to whichever payment request follows and
     * copied into ApiConfig.orderId.
     */
    private String orderId;
    /**
     * Guards against placing a second order while one is in progress. It is set in getOrderInfo
     * and cleared in each success or error callback that ends the request chain.
     */
    private boolean isPaying = false;
    private String courseId;
    /**
     * Last non-null response from getPayInfo. It stays null until the first load succeeds, and
     * refreshPayPrice and onRuleClicked do nothing while it is null.
     */
    private PayEntity payEntity;
    private ProgressDialogUtils progressDialogUtils;

    /**
     * Entry point for other screens; the id travels under INTENT_KEY_COURSE_ID and is read back in
     * initView.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(INTENT_KEY_COURSE_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Binding must happen before initView, because initView sets listeners on the bound views.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // Registration is what lets getPayEvent receive PayEvent and finish this screen.
        EventBus.getDefault().register(this);
        // Posting to llBody delays the first request until onCreate has returned and the view is
        // on the message queue.
        llBody.post(this::loadData);
    }

    private void initView() {
        courseId = getIntent().getStringExtra(INTENT_KEY_COURSE_ID);
        progressDialogUtils = new ProgressDialogUtils(mContext);
        accountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The three row listeners keep the three checkboxes mutually exclusive and switch the
        // price unit. Alipay and WeChat show 元, the bean row shows 学豆. getOrderInfo later reads
        // which box is checked.
        AliPayLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPayCheck.setChecked(true);
                weChatCheck.setChecked(false);
                beanCheck.setChecked(false);
                tvUnit.setText("元");
            }
        });

        WeChatLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPayCheck.setChecked(false);
                weChatCheck.setChecked(true);
                beanCheck.setChecked(false);
                tvUnit.setText("元");
            }
        });

        beanLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPayCheck.setChecked(false);
                weChatCheck.setChecked(false);
                beanCheck.setChecked(true);
                tvUnit.setText("学豆");
            }
        });

        // Tapping the whole row flips the deduction box and recomputes the shown total right away.
        llDeduct.setOnClickListener(v -> {
            cbDeduct.setChecked(!cbDeduct.isChecked());
            refreshPayPrice();
        });
    }

    private void loadData() {
        getPayInfo(courseId);
    }

    @OnClick(R.id.pay_positive)
    public void onViewClicked() {
        ///重复支付拦截
        if(AppUtils2.isRepeatClick()){
            return;
        }

        getOrderInfo();
    }

    @OnClick(R.id.ivRule)
    public void onRuleClicked() {
        // The popup needs loaded data with a non-empty deduction tip; otherwise the tap is
        // ignored.
        if (payEntity == null || payEntity.deductionAmountInfo == null || TextUtils.isEmpty(payEntity.deductionAmountInfo.deduction_tip)) {
            return;
        }
        // The bubble arrow is shown only while the popup is open, and the dismiss listener hides
        // it again.
        ivBubbleTop.setVisibility(View.VISIBLE);
        View inflate = View.inflate(mContext, R.layout.pop_deduct_rule, null);
        TextView view = (TextView) inflate.findViewById(R.id.tvPopRule);
        view.setText(payEntity.deductionAmountInfo.deduction_tip);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(inflate);
        popupWindow.setFocusable(false);
        // An outside-touchable, non-focusable popup with a background drawable is dismissed by a
        // touch outside it. The negative 11dp offset pulls it up over the bottom of the deduct
        // row.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(llDeduct, 0, -DensityUtils.dip2px(mContext, 11.0F));
        popupWindow.setOnDismissListener(() -> ivBubbleTop.setVisibility(View.GONE));
    }

    @OnClick(R.id.tvErrorRelaod)
    public void onErrorRelaodClicked() {
        // Retries the same info request after a failure; on success the error view is hidden
        // again.
        getPayInfo(courseId);
    }

    /**
     * 获取购买详情
     */
    private void getPayInfo(String courseId) {
        // The dialog is dismissed in both callbacks, so it never stays up after this request ends.
        progressDialogUtils.show();
        OkGo.<PayEntity>get(Constant.PAY_INFO_URL)
                .tag(this)
                .params("id", courseId)
                .execute(new NewJsonCallback<PayEntity>() {
                    @Override
                    public void onSuc(PayEntity payEntity) {
                        progressDialogUtils.dismiss();
                        // A null body only closes the dialog; the error view and body keep their
                        // current visibility.
                        if (payEntity == null) {
                            return;
                        }

                        errorview.setVisibility(View.GONE);
                        llBody.setVisibility(View.VISIBLE);
                        // Stored before the fields below are filled, because refreshPayPrice and
                        // onRuleClicked read it.
                        PayActivity.this.payEntity = payEntity;
                        //--------------加载课程相关信息----------------------//
                        //课程信息
                        GlideImageUtils.loadRoundImage(mContext,
                                payEntity.curriculumDetail.picture, goodsImg);
                        goodsTitle.setText(payEntity.curriculumDetail.title);
                        goodsPrice.setText(payEntity.curriculumDetail.present_price + "学豆");
                        //课时
                        if (!TextUtils.isEmpty(payEntity.curriculumDetail.day)
                                && !TextUtils.equals(payEntity.curriculumDetail.is_free, "2")) {
                            tvDay.setText("/ " + payEntity.curriculumDetail.day + "日课");
                        } else {
                            tvDay.setText("");
                        }
                        //学豆余额
                        tvRemain.setText("剩余" + payEntity.deductionAmountInfo.user_amount_android + "学豆");
                        //抵扣金额
                        if (DecimalUtils.isZero(payEntity.deductionAmountInfo.deduction_amount)) {
                            llDeduct.setVisibility(View.GONE);
                        } else {
                            tvDeduct.setText(String.format("使用抵用金抵扣%s元", payEntity.deductionAmountInfo.deduction_amount));
                            cbDeduct.setChecked(true);
                            llDeduct.setVisibility(View.VISIBLE);
                        }
                        tvStudyTip.setText(payEntity.deductionAmountInfo.study_tip);

                        //支付金额
                        refreshPayPrice();
                    }

                    @Override
                    public void onE(int errorCode, int status, String msg) {
                        super.onE(errorCode, status, msg);
                        progressDialogUtils.dismiss();
                        // Only the error view is made visible here; the body keeps its previous
                        // visibility.
                        errorview.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 获取订单信息
     */
    public void getOrderInfo() {
        // Setting the flag before the request means a second call returns at once until a callback
        // resets it.
        if (isPaying) {
            return;
        }
        isPaying = true;
        progressDialogUtils.show();
        // pay_type is always 1 whatever method is checked; is_deduction is 1 or 0 from the
        // deduction box.
        OkGo.<PlaceOrderBean>post(Constant.PLACE_ORDER_URL)
                .tag(this)
                .params("id", courseId)
                .params("pay_type", 1)
                .params("is_deduction", cbDeduct.isChecked() ? 1 : 0)
                .execute(new NewJsonCallback<PlaceOrderBean>() {
                    @Override
                    public void onSuc(PlaceOrderBean orderBean) {
                        // A missing order id ends the flow quietly, with the flag cleared and the
                        // dialog closed.
                        if (orderBean == null || TextUtils.isEmpty(orderBean.id)) {
                            isPaying = false;
                            progressDialogUtils.dismiss();
                            return;
                        }
                        orderId = orderBean.id;
                        // The order id and a fixed pay type of "1" go into static ApiConfig
                        // fields, so they outlive this activity.
                        ApiConfig.orderId = String.valueOf(orderId);
                        ApiConfig.payType = "1";
                        // One box is expected to be checked. With none checked the order is
                        // created but no payment step starts and the dialog is dismissed.
                        if (aliPayCheck.isChecked()) {
                            //支付宝支付
                            getAliPayData(orderId);
                        } else if (weChatCheck.isChecked()) {
                            //微信支付
                            getWxPayData(orderId);
                        } else if (beanCheck.isChecked()) {
                            //学豆支付
                            memberPay(orderId);
                        } else {
                            isPaying = false;
                            progressDialogUtils.dismiss();
                        }
                    }

                    @Override
                    public void onE(int errorCode, int status, String msg) {
                        super.onE(errorCode, status, msg);
                        isPaying = false;
                        progressDialogUtils.dismiss();
                    }
                });
    }

    /**
     * 学豆支付
     */
    private void memberPay(String orderId) {
        // Charges the 学豆 balance on the server side. A success with no body opens the same result
        // screen used after an Alipay success.
        OkGo.<Void>get(Constant.MEMBER_PAY_URL)
                .tag(this)
                .params("order_id", orderId)
                .params("client_type", "Android")
                .execute(new NewJsonCallback<Void>() {
                    @Override
                    public void onSuc(Void unused) {
                        isPaying = false;
                        progressDialogUtils.dismiss();
                        Intent intent = new Intent(mContext, AliPayResultActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onE(int errorCode, int status, String msg) {
                        super.onE(errorCode, status, msg);
                        isPaying = false;
                        progressDialogUtils.dismiss();
                    }
                });
    }

    /**
     * 获取支付宝支付需要的数据
     */
    private void getAliPayData(String orderId) {
        // The response is a list of strings; doAliPay uses only its first element as the signed
        // order string.
        OkGo.<List<String>>get(Constant.ALI_PAY_DATA_URL)
                .tag(this)
                .params("orderId", orderId)
                .params("attach", "1")
                .execute(new NewJsonCallback<List<String>>() {
                    @Override
                    public void onSuc(List<String> stringList) {
                        isPaying = false;
                        progressDialogUtils.dismiss();
                        doAliPay(stringList);
                    }

                    @Override
                    public void onE(int errorCode, int status, String msg) {
                        super.onE(errorCode, status, msg);
                        isPaying = false;
                        progressDialogUtils.dismiss();
                    }
                });
    }

    /**
     * 获取微信支付数据
     * order_id	订单ID
     */
    public void getWxPayData(String orderId) {
        // Fetches the signed WeChat prepay fields for the order; on success they are handed
        // straight to doWxPay.
        OkGo.<WXPayEntity>get(Constant.WX_PAY_DATA_URL)
                .tag(this)
                .params("order_id", orderId)
                .params("attach", "1")
                .execute(new NewJsonCallback<WXPayEntity>() {
                    @Override
                    public void onSuc(WXPayEntity wxPayEntity) {
                        isPaying = false;
                        progressDialogUtils.dismiss();
                        doWxPay(wxPayEntity);
                    }

                    @Override
                    public void onE(int errorCode, int status, String msg) {
                        super.onE(errorCode, status, msg);
                        isPaying = false;
                        progressDialogUtils.dismiss();
                    }
                });
    }

    /**
     * 微信支付
     */
    public void doWxPay(WXPayEntity wxPayEntity) {
        // The SDK request is sent only when the install check passes; otherwise a toast asks the
        // user to install WeChat.
        if (AppInstallUtils.isAppInstalled(mContext)) {
            // A fresh API instance is created and registered on each payment. The request is built
            // from the server's prepay fields plus the app and partner ids in Constant, with each
            // value turned into a String by toString().
            api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
            api.registerApp(Constant.WX_APP_ID);
            PayReq request = new PayReq();
            request.appId = Constant.WX_APP_ID;
            request.partnerId = Constant.WX_PARTNER_ID;
            request.prepayId = wxPayEntity.getPrepay_id().toString();
            request.packageValue = wxPayEntity.getPackageX().toString();
            request.nonceStr = wxPayEntity.getNonce_str().toString();
            request.timeStamp = wxPayEntity.getTimeStamp().toString();
            request.sign = wxPayEntity.getSign().toString();
            request.signType = "MD5";
            api.sendReq(request);
        } else {
            ToastUtils.show("请先安装微信");
        }
    }

    /**
     * 支付宝支付
     */
    public void doAliPay(final List<String> orderInfo) {
        // A null or empty list returns without notice; the caller has already closed the dialog
        // and cleared isPaying.
        if (orderInfo == null || orderInfo.size() <= 0) return;
        final String orderInf = orderInfo.get(0);

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the user leaves the Alipay flow, which is why it runs
                // on its own thread. The true argument asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInf, true);
                // The result map cannot touch views from this thread, so it is sent to mHandler on
                // the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * With the deduction box checked the server's actual_price is shown as is. Otherwise
     * deduction_amount is added back and the sum is scaled to two decimals. For example, 89.5 plus
     * 10 gives 99.5 before scaling.
     */
    private void refreshPayPrice() {
        if (payEntity == null) {
            return;
        }
        if (cbDeduct.isChecked()) {
            payPrice.setText(payEntity.deductionAmountInfo.actual_price);
        } else {
            //原价＝实际价格＋抵扣金额
            String price = DecimalUtils.scaleDown(DecimalUtils.add2(payEntity.deductionAmountInfo.actual_price, payEntity.deductionAmountInfo.deduction_amount), 2);
            payPrice.setText(price);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued result messages and the delayed success runnable, so none of them starts a
        // screen after this activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Created during construction on the main thread, so it handles messages on the main looper,
     * where views may be updated.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.debug(PayActivity.class.getSimpleName(),"resultStatus"+resultStatus+
                            " msg:"+payResult.getMemo()+" msg1:"+payResult.getResult());
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // On success the result screen opens after 100 ms through this same
                        // handler, so onDestroy can still cancel it.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent(mContext,AliPayResultActivity.class);
                                startActivity(intent);
                            }
                        },100);
                    } else if (resultStatus.equals("4000")) {
                        // For 4000 the code checks whether any app resolves the alipays scheme. If
                        // one does, it reports a failed payment; if not, it asks the user to
                        // install Alipay.
                        Uri uri = Uri.parse("alipays://platformapi/startApp");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        ComponentName componentName = it.resolveActivity(mContext.getPackageManager());
                        if (componentName != null) {
                            ToastUtils.show("支付失败");
                            // 存在支付宝客户端
                        } else {
                            ToastUtils.show("请安装支付宝客户端");
                            // 无法检测到支付宝客户端
                        }
                    } else if (resultStatus.equals("6001")) {
                        // The remaining codes only show a toast: 6001 cancelled, 8000 result being
                        // confirmed, 5000 repeated request, and anything else a generic error.
                        // None of them leaves the screen.
                        ToastUtils.show("取消支付");
                    } else if (resultStatus.equals("8000")) {
                        ToastUtils.show("支付结果确认中");
                    } else if (resultStatus.equals("5000")) {
                        ToastUtils.show("重复请求");
                    } else {
                        ToastUtils.show("支付错误");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     *接收支付後才发送的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayEvent(PayEvent evnet){
        // Runs on the main thread because of the subscription mode, and closes the pay screen once
        // the payment-finished event arrives.
        LogUtils.debug(PayActivity.class.getSimpleName(),"收到了结束的消息");
        finish();
    }
}
