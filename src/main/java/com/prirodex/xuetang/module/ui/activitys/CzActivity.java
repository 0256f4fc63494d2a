/*
 * Lets the user recharge a bean balance. It shows the current balance, a fixed two-item grid of
 * payment methods and a grid of price tiers loaded from the server. The grid click handlers, and
 * the default pick made when prices load, set the shared fields payType and productId, which the
 * pay button reads. The pay button calls produceRechargeOrder, which chains to rechargeWechat or
 * rechargeAliPay; Alipay results come back through mHandler, which refreshes the balance on
 * success. One progress dialog is shown before each network chain and dismissed by whichever
 * callback ends it.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.ApiConfig;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.base.NewJsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.CzPayEntity;
import com.prirodex.xuetang.module.entity.CzPriceEntity;
import com.prirodex.xuetang.module.entity.MineEntity;
import com.prirodex.xuetang.order.bean.PayResult;
import com.prirodex.xuetang.module.entity.RechargeEntity;
import com.prirodex.xuetang.order.bean.WXPayEntity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppInstallUtils;
import com.prirodex.xuetang.utils.AppUtils2;
import com.prirodex.xuetang.utils.GlideImageUtils;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.MineInfoApi;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.TextHighlighter;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.ViewImageSaver;
import com.prirodex.xuetang.widget.StateButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CzActivity extends BaseActivity {
    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.tv_tip1)
    TextView tip1;
    @BindView(R.id.tv_tip11)
    TextView tip11;
    @BindView(R.id.tv_tip4)
    TextView tip4;
    @BindView(R.id.sbtn_pay)
    StateButton sbtnPay;
    /**
     * Adapter for the payment-method grid; its items are the entries of payList, so grid positions
     * match list indices.
     */
    private PayAdapter payAdapter;
    private ArrayList<CzPayEntity> payList = new ArrayList<>();
    private String payType;  //2:微信  3:支付宝
    private PriceAdapter priceAdapter;
    /**
     * Product id of the selected price tier. It stays empty until a tier is tapped or the default
     * tier is found, and the pay button refuses to create an order while it is empty.
     */
    private String productId = "";

    /**
     * Message.what value that tags Alipay results posted to mHandler from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created and registered again for each WeChat payment in rechargeWechat.
     */
    private IWXAPI api;
    private ProgressDialogUtils progressDialogUtils;
    private String orderInfo = "";
    @BindView(R.id.tv_bean)
    TextView tv_bean;
    /**
     * Views of the service popup, built once in initPopView.
     */
    private StateButton btn;
    private ImageView back;
    private PopupWindow joinPopupWindow;
    private View joinView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cz);
        ButterKnife.bind(this);
        baseHeader("充值中心");
        String bean = getIntent().getStringExtra("bean");
        tv_bean.setText(bean);
        header.topMenuRight.setText("明细");
        header.topMenuRight.setTextColor(Color.parseColor("#666666"));
        header.topMenuRight.setTextSize(16);
        header.topMenuRight.setVisibility(View.VISIBLE);
        // The right header menu opens the recharge history screen.
        header.topMenuRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(mContext, ChargeListActivity.class);
            }
        });
        progressDialogUtils = new ProgressDialogUtils(mContext);
        progressDialogUtils.show();
        initView();
        initPopView();
        loadPriceData();
        loadUserBeans();
    }

    @Override
    protected void onResume() {
        // Fetches the balance again on every resume, so a recharge finished while the user was in
        // another app or screen shows up on return.
        super.onResume();
        loadUserBeans();
    }

    /**
     * Updates the balance text only when the response status is 0; other statuses are ignored and
     * request errors go to JsonCallback's default handling.
     */
    private void loadUserBeans() {
        MineInfoApi.requestMineInfo(new JsonCallback<MineEntity>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<MineEntity> response) {
                MineEntity mineEntity = response.body();
                if (mineEntity.getStatus() == 0) {
                    String beans = mineEntity.getData().getUser().getUser_amount_android();
                    tv_bean.setText(beans);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<MineEntity> response) {
                super.onError(response);
            }
        });
    }

    private void loadPriceData() {
        // Requests the price list with client_type 2; tagging with this ties the request to the
        // activity in OkGo's request registry.
        GetRequest<CzPriceEntity> request = OkGo.<CzPriceEntity>get(Constant.RECHARGE_PRICE_LIST).tag(this);
        request.params("client_type", 2);
        request.execute(new JsonCallback<CzPriceEntity>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<CzPriceEntity> response) {
                if (progressDialogUtils != null) {
                    progressDialogUtils.dismiss();
                }
                CzPriceEntity czPriceEntity = response.body();
                // Status 0 fills the grid, the login-expired status opens the re-login dialog, and
                // any other status shows the server message.
                if (czPriceEntity.getStatus() == 0) {
                    priceAdapter.setNewData(czPriceEntity.getData().getRechargeNum());
                    // Preselects every tier whose amount string equals "61", sets productId and
                    // labels the button; if several match, the last one wins, and if none match,
                    // productId stays empty. Example: amounts "6", "61", "128" check the second
                    // tier and the button reads confirm recharge 61 beans.
                    for (CzPriceEntity.DataBean.RechargeNumBean beansBean : priceAdapter.getData()) {
                        if (beansBean.getAmount().equals("61")) {
                            beansBean.setCheck(true);
                            productId = beansBean.getProduct_id();
                            sbtnPay.setText("确认充值" + beansBean.getAmount() + "学豆");
                        }
                    }
                } else if (czPriceEntity.getStatus() == Constant.LOGIN_EXPIRED_STATUS) {
                    LoginExpiredDialog.showLoginExpiredDialog(mContext);
                } else {
                    ToastUtils.show(czPriceEntity.getMsg());
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<CzPriceEntity> response) {
                super.onError(response);
                if (progressDialogUtils != null) {
                    progressDialogUtils.dismiss();
                }
                // On a failed request the grid stays empty, which later makes the pay button show
                // the network hint.
                ToastUtils.show("加载金额列表出错 请重新进入页面");
            }
        });
    }

    private void initView() {
        rvPay.setNestedScrollingEnabled(false);
        rvPrice.setNestedScrollingEnabled(false);
        // Each tip highlights a substring, but the click listener covers the whole TextView, not
        // only the highlighted part.
        TextHighlighter tip1Info = new TextHighlighter(mContext, "· 充值等于同意《示例书院充值服务协议》", "《示例书院充值服务协议》", Color.parseColor("#7E318E"));
        tip1.setText(tip1Info.highlightFirst().getSpannable());
        tip1.setOnClickListener(view -> WebViewActivity.startMe(mContext, Constant.RECHARGE_AGREEMENT, ""));
        TextHighlighter tip4Info = new TextHighlighter(mContext, "· 仍存在问题，请联系客服", "联系客服", Color.parseColor("#7E318E"));
        tip4.setText(tip4Info.highlightFirst().getSpannable());
        tip4.setOnClickListener(view -> WebViewActivity.startMe(mContext, Constant.CUSTOMER_SERVICE, ""));
        TextHighlighter tip11Info = new TextHighlighter(mContext, "· 如充值遇到困难，可关注示例书院微信公众号，一站式解决问题", "示例书院", Color.parseColor("#7E318E"));
        tip11.setText(tip11Info.highlightFirst().getSpannable());
        // tip11 opens the service popup instead of a web page.
        tip11.setOnClickListener(view -> {
            showPopView();
        });
        // WeChat ("2") is checked and payType is seeded with it, so the pay button works without a
        // tap on the method grid; Alipay ("3") is second.
        payList.add(new CzPayEntity("2", true));
        payType = "2";
        payList.add(new CzPayEntity("3", false));
        rvPay.setLayoutManager(new GridLayoutManager(mContext, 2));
        payAdapter = new PayAdapter(R.layout.item_credits_type, payList);
        rvPay.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Clears every check before setting the tapped one, so exactly one method stays
                // selected; notifyDataSetChanged rebinds every row so the old tick disappears.
                for (int j = 0; j < payAdapter.getData().size(); j++) {
                    payAdapter.getItem(j).setCheck(false);
                }
                payAdapter.getItem(i).setCheck(true);
                payType = payAdapter.getItem(i).getType();
                payAdapter.notifyDataSetChanged();
            }
        });

        rvPrice.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Starts with no data; loadPriceData fills it later.
        priceAdapter = new PriceAdapter(R.layout.item_buy_vip, null);
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Same single-selection rule as the method grid, and also relabels the button with
                // the chosen tier's amount.
                for (CzPriceEntity.DataBean.RechargeNumBean beansBean : priceAdapter.getData()) {
                    beansBean.setCheck(false);
                }
                priceAdapter.getItem(i).setCheck(true);
                productId = priceAdapter.getItem(i).getProduct_id();
                priceAdapter.notifyDataSetChanged();
                sbtnPay.setText("确认充值" + priceAdapter.getItem(i).getAmount() + "学豆");
            }

        });
        sbtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that AppUtils2 reports as repeated, so one burst of taps creates one
                // order.
                if (AppUtils2.isRepeatClick()) {
                    return;
                }
                AnalyticsUtils.onEvent("chargec", "recharge", "click", "");
                // Checks run in order: method, then a non-empty tier list, then a chosen tier.
                // Example: if the price load failed, the list is empty and the network hint shows
                // even though productId is also empty.
                if (TextUtils.isEmpty(payType)) {
                    ToastUtils.show("请选择充值方式");
                } else {
                    if (priceAdapter.getData().size() == 0) {
                        ToastUtils.show("请检查网络后重新进入页面");
                        return;
                    }

                    if (TextUtils.isEmpty(productId)) {
                        ToastUtils.show("请选择充值的学豆");
                        return;
                    } else {
                        if (progressDialogUtils != null) {
                            // The dialog shown here is dismissed by produceRechargeOrder on
                            // failure or by the payment-info callbacks that follow.
                            progressDialogUtils.show();
                        }
                        produceRechargeOrder(productId, payType, "APP");
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void produceRechargeOrder(final String productId, final String pay_type, String platform) {
        ApiConfig.payFrom = "2";
        PostRequest<BaseEntity<RechargeEntity>> request = OkGo.<BaseEntity<RechargeEntity>>post(Constant.CREATE_RECHARGE_ORDER).tag(this);
        request.params("product_id", productId);
        request.params("pay_type", pay_type);
        request.params("wechat_type", pay_type.equals("2") ? "APP" : "");
        request.execute(new JsonCallback<BaseEntity<RechargeEntity>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseEntity<RechargeEntity>> response) {
                BaseEntity<RechargeEntity> rechargeEntityBaseEntity = response.body();
                if (rechargeEntityBaseEntity.getStatus() == 0) {
                    String order_id = rechargeEntityBaseEntity.getData().getOrder_id();
                    if (pay_type.equals("2")) {
                        rechargeWechat(order_id);
                    } else {
                        rechargeAliPay(order_id);
                    }
                } else {
                    // Every non-zero status ends the chain here, so the dialog is dismissed before
                    // any message is shown.
                    if (progressDialogUtils != null) {
                        progressDialogUtils.dismiss();
                    }
                    if (rechargeEntityBaseEntity.getStatus() == Constant.LOGIN_EXPIRED_STATUS) {
                        LoginExpiredDialog.showLoginExpiredDialog(mContext);
                    } else {
                        ToastUtils.show(rechargeEntityBaseEntity.getMsg());
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseEntity<RechargeEntity>> response) {
                super.onError(response);
                if (progressDialogUtils != null) {
                    progressDialogUtils.dismiss();
                }
                ToastUtils.show("生成订单出错，请重试");
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void rechargeWechat(String order_id) {
        GetRequest request = OkGo.get(Constant.WECHAT_PAY_INFO).tag(this);
        request.params("id", order_id);
        request.execute(new NewJsonCallback<WXPayEntity>() {
            @Override
            public void onSuc(WXPayEntity wxPayEntity) {
                if (progressDialogUtils != null) {
                    progressDialogUtils.dismiss();
                }
                if (AppInstallUtils.isWeChatInstalled(mContext)) {
                    // The API object is registered with the app id before sendReq, which hands the
                    // request to the installed WeChat app.
                    api = WXAPIFactory.createWXAPI(mContext, Constant.WX_APP_ID);
                    api.registerApp(Constant.WX_APP_ID);
                    PayReq req = new PayReq();
                    req.appId = Constant.WX_APP_ID;
                    req.partnerId = Constant.WX_PARTNER_ID;
                    req.prepayId = wxPayEntity.getPrepay_id().toString();
                    req.packageValue = wxPayEntity.getPackageX().toString();
                    req.nonceStr = wxPayEntity.getNonce_str().toString();
                    req.timeStamp = wxPayEntity.getTimeStamp().toString();
                    req.sign = wxPayEntity.getSign().toString();
                    req.signType = "MD5";
                    api.sendReq(req);
                } else {
                    ToastUtils.show("请先安装微信");
                }
            }

            @Override
            public void onE(int status, int errorNo, String msg) {
                super.onE(status, errorNo, msg);
                if (progressDialogUtils != null) {
                    progressDialogUtils.dismiss();
                }
                ToastUtils.show("生成微信预支付信息出错");
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void rechargeAliPay(String order_id) {
        GetRequest request = OkGo.get(Constant.ALIPAY_PAY_INFO).tag(this);
        request.params("id", order_id);
        request.execute(new NewJsonCallback<List<String>>() {
            @Override
            public void onSuc(List<String> strings) {
                if (progressDialogUtils != null) {
                    progressDialogUtils.dismiss();
                }
                if (strings != null && strings.size() != 0) {
                    // This local orderInfo shadows the field of the same name; only the local
                    // value reaches payV2.
                    final String orderInfo = strings.get(0);
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the
                    // result map is posted to mHandler for handling on the main thread.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask((Activity) mContext);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onE(int status, int errorNo, String msg) {
                super.onE(status, errorNo, msg);
                if (progressDialogUtils != null) {
                    progressDialogUtils.dismiss();
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor during field initialization, so it binds to the
     * looper of the thread that creates the activity and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // On success waits 100 ms, then logs the success event, shows a toast and
                        // fetches the balance again.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnalyticsUtils.onEvent("chargec", "sucess", "click", "");
                                ToastUtils.show("充值成功");
                                loadUserBeans();
                            }
                        }, 100);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “6001”：支付取消  “8000”：支付结果确认中  “4000”：支付失败
                        if (resultStatus.equals("4000")) {
                            // Tells a missing Alipay app apart from a real failure: if no activity
                            // resolves the alipays scheme URI, the user is asked to install the
                            // client.
                            Uri alipayNullUri = Uri.parse("alipays://platformapi/startApp");
                            Intent alipayIntent = new Intent(Intent.ACTION_VIEW, alipayNullUri);
                            if (alipayIntent.resolveActivity(mContext.getPackageManager()) != null) {
                                ToastUtils.show("支付失败");
                            } else {
                                ToastUtils.show("请安装支付宝客户端");
                            }
                            // Failure and cancel both log the "fail" event; pending confirmation
                            // and other codes log nothing.
                            AnalyticsUtils.onEvent("chargec", "fail", "click", "");
                        } else if (resultStatus.equals("6001")) {
                            ToastUtils.show("取消支付");
                            AnalyticsUtils.onEvent("chargec", "fail", "click", "");
                        } else if (resultStatus.equals("8000")) {
                            ToastUtils.show("支付结果确认中");
                        } else {
                            ToastUtils.show("支付错误");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Binds each method row: type "2" gets the WeChat label and icon, "3" the Alipay ones, and any
     * other type leaves whatever the recycled row held. The selection tag is visible only on the
     * checked row.
     */
    class PayAdapter extends BaseQuickAdapter<CzPayEntity, BaseViewHolder> {

        public PayAdapter(int layoutResId, @Nullable List<CzPayEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CzPayEntity item) {
            if (item.getType().equals("2")) {
                helper.setText(R.id.item_credits_type_tv, "微信支付");
                GlideImageUtils.loadImageByResId(mContext, R.mipmap.wechat, (ImageView) helper.getView(R.id.iv_pay));
            } else if (item.getType().equals("3")) {
                helper.setText(R.id.item_credits_type_tv, "支付宝支付");
                GlideImageUtils.loadImageByResId(mContext, R.mipmap.alipay, (ImageView) helper.getView(R.id.iv_pay));
            }
            View view = helper.getView(R.id.item_consult_content_tag);
            if (item.isCheck()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds each tier with its amount, a fixed bean unit and the RMB price with a yuan suffix. A
     * checked tier gets the highlighted background and white text; unchecked tiers get the plain
     * background, dark title and unit, and a grey price.
     */
    class PriceAdapter extends BaseQuickAdapter<CzPriceEntity.DataBean.RechargeNumBean, BaseViewHolder> {

        public PriceAdapter(int layoutResId, @Nullable List<CzPriceEntity.DataBean.RechargeNumBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CzPriceEntity.DataBean.RechargeNumBean item) {
            helper.setText(R.id.item_buyVip_title, item.getAmount());
            LanguagePackageManager.getInstance().getTable();
            helper.setText(R.id.item_buyVip_unit, "学豆");
            helper.setText(R.id.item_buyVip_price, item.getRmb() + "元");
            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.item_buyVip_linear);
            if (item.isCheck()) {
                linearLayout.setBackgroundResource(R.drawable.shape_buy_vip_item2);
                helper.setTextColor(R.id.item_buyVip_title, getResources().getColor(R.color.white));
                helper.setTextColor(R.id.item_buyVip_unit, getResources().getColor(R.color.white));
                helper.setTextColor(R.id.item_buyVip_price, getResources().getColor(R.color.white));
            } else {
                linearLayout.setBackgroundResource(R.drawable.shape_buy_vip_item);
                helper.setTextColor(R.id.item_buyVip_title, getResources().getColor(R.color.darkTextColor));
                helper.setTextColor(R.id.item_buyVip_unit, getResources().getColor(R.color.darkTextColor));
                helper.setTextColor(R.id.item_buyVip_price, Color.parseColor("#87868b"));
            }
        }
    }

    /**
     * Builds the popup once, loads the service QR image from a fixed URL and wires its two
     * buttons. Both buttons dismiss only if the popup is showing. joinPopupWindow is null until
     * this runs, so showPopView depends on it.
     */
    private void initPopView() {
        joinView = View.inflate(mContext, R.layout.pop_service, null);
        back = (ImageView) joinView.findViewById(R.id.service_back);
        btn = (StateButton) joinView.findViewById(R.id.service_btn);
        ImageView iv_img = (ImageView) joinView.findViewById(R.id.service_img);
        String imgUrl = "https://static-image.study-app.example/service_code.png";
        GlideImageUtils.loadImage(mContext, imgUrl, iv_img);
        back.setOnClickListener(v -> {
            if (joinPopupWindow.isShowing()) {
                joinPopupWindow.dismiss();
            }
        });
        btn.setOnClickListener(v -> {
            // Draws the image view into a bitmap and saves it to the gallery, toasting the result;
            // the popup closes either way.
            boolean save = ViewImageSaver.saveImageToGallery(ViewImageSaver.createBitmapFromView(iv_img), "客服二维码", mContext);
            if (save) {
                ToastUtils.show("二维码已保存 ");
            } else {
                ToastUtils.show("二维码保存失败");
            }
            if (joinPopupWindow.isShowing()) {
                joinPopupWindow.dismiss();
            }
        });
        // Popup width is the full display width and height matches the parent, so it covers the
        // screen.
        int popWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        joinPopupWindow = new PopupWindow(joinView, popWidth, WindowManager.LayoutParams.MATCH_PARENT);
        // A transparent background together with focusable and outside-touchable lets a tap
        // outside or the back key close the popup.
        joinPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        joinPopupWindow.setFocusable(true);
        joinPopupWindow.setOutsideTouchable(true);
        joinPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //窗口消失时恢复背景亮度
        joinPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup was closed, undoing the dimming
                // done in showPopView.
                ScreenUtils.setWindowAlpha(CzActivity.this.getWindow(), 1f);
            }
        });
    }

    private void showPopView() {
        // Anchored at the bottom of the activity's decor view; the window is dimmed to half
        // opacity only if the popup actually became visible.
        joinPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (joinPopupWindow.isShowing()) {
            ScreenUtils.setWindowAlpha(CzActivity.this.getWindow(), 0.5f);
        }
    }
}
