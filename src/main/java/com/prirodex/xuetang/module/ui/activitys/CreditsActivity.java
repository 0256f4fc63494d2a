/*
 * Lets a logged-in user pick a scholarship withdrawal amount and request a payout to an Alipay
 * account, walking them through whatever bindings the server still reports as missing. onCreate
 * sets up the header and calls initView. initView builds every pop-up once, prepares the one-tap
 * phone auth helper and fires three requests: amount options, binding state and balance/banner
 * info. Tapping an item in either grid records `type` and `tokenAmount`. The withdraw button then
 * checks, in order, phone binding (one-tap token, getPhoneState, possibly a merge), ID-card
 * binding (bindIdCard), and finally account entry or account confirmation; both of those last
 * pop-ups end in cashOut. Binding state is kept as "0"/"1" strings loaded by getUserCheckAliPay
 * and flipped locally as each step succeeds.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.base.NewJsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.BaseIdEntity;
import com.prirodex.xuetang.module.entity.BindAliPayEntity;
import com.prirodex.xuetang.module.entity.CashOutEntity;
import com.prirodex.xuetang.module.entity.CashOutNumberEntity;
import com.prirodex.xuetang.module.entity.CashoutBean;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;
import com.prirodex.xuetang.module.entity.LoginEntity;
import com.prirodex.xuetang.module.entity.MergeEntity;
import com.prirodex.xuetang.module.entity.MineEntity;
import com.prirodex.xuetang.module.ui.adapter.TestAdapter;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.UserManager;
import com.prirodex.xuetang.utils.DensityUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.AppUtils2;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.widget.StateButton;

import io.objectbox.relation.ToOne;

import java.util.ArrayList;
import java.util.List;

public class CreditsActivity extends BaseActivity {
    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.rv_normal)
    RecyclerView rvNormal;
    @BindView(R.id.credits_call_tv)
    StateButton call;
    @BindView(R.id.tv_dollar)
    TextView dollar;
    @BindView(R.id.credits_tv)
    TextView tv;
    @BindView(R.id.credits_tv_marquee)
    TextView textView;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.ll_marquee)
    LinearLayout ll_textView;
    @BindView(R.id.credits_content)
    TextView content;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.tv_activity_tip)
    TextView tv_activity_tip;
    /**
     * Holds one placeholder entry so rvPay always renders exactly one payment-method row; the
     * value itself is only handed to TestAdapter.
     */
    private ArrayList<String> payList = new ArrayList();
    private ActivityAdapter activityAdapter;
    private NormalAdapter normalAdapter;
    /**
     * Selected amount kind: 0 = nothing chosen yet, 1 = an item from the normal grid, 2 = an item
     * from the activity grid. The withdraw button refuses to proceed while this is 0, and cashOut
     * sends it as a string.
     */
    private int type = 0;
    private View popupView;
    private PopupWindow popupWindow;
    TextView number;
    TextView name;
    TextView commit;
    ImageView popBack;
    private TokenResultListener mTokenListener;
    /**
     * Amount text of the currently checked grid item, copied from its getAmount(); it is what
     * cashOut posts as cash_scholarship and shows on the success screen.
     */
    private String tokenAmount;
    /**
     * Phone token returned by the auth helper on success and passed straight to getPhoneState.
     */
    private String token;
    /**
     * Becomes true only when the withdraw button starts a token request; onTokenFailed does
     * nothing while it is false, so failures are only surfaced after the user actually asked to
     * authenticate.
     */
    private boolean show = false;

    /**
     * "0" means no payout account is bound and "1" means one is bound; at the final step any other
     * value shows neither the entry nor the confirmation pop-up.
     */
    private String isBind = "0";
    private String aLiPayNumber = "";
    /**
     * Empty until getUserCheckAliPay succeeds; the withdraw button treats an empty value as "still
     * loading". "0" sends the user through phone authentication.
     */
    private String is_bind_mobile = "";
    /**
     * Starts as "0", so the ID-card step is required unless the server or bindIdCard reports
     * otherwise.
     */
    private String is_bind_idCard = "0";
    /**
     * Real name reported by the server; when non-empty, showAliPayPop fills the name field with it
     * and locks the field.
     */
    private String real_name = "";
    private PopupWindow idPopupWindow;
    private View idView;
    TextView idName;
    TextView idIdCard;
    TextView idBtn;
    ImageView idBack;
    /**
     * Set after a successful account merge, so that the next getUserCheckAliPay response continues
     * the withdrawal chain on its own instead of waiting for another button tap.
     */
    boolean isMerge = false;
    private PopupWindow havePop;
    private View haveView;
    TextView havePhone;
    TextView haveCommit;
    ImageView haveBack;
    private View sucView;
    private PopupWindow sucPop;
    TextView sucAccount;
    TextView sucPrice;
    TextView know;
    ImageView socBack;
    private ProgressDialogUtils progressDialogUtils;
    private PopupWindow mergePop;
    private View mergeView;
    TextView mergeCommit;
    ImageView mergeBack;

    /**
     * Key received with the STATUS_NEED_MERGE response; the merge confirmation posts it back
     * unchanged.
     */
    private String merge_key;
    private String shareTitle;
    /**
     * Share title template with a single %s for the user's total earnings; getShareTitle may
     * replace it with server-provided text.
     */
    private String titleFormat = "我在示例课堂赚到了%s元，快来和我一起学习赚钱吧";
    /**
     * Share description passed to the success screen; getShareTitle overwrites it when the
     * language package supplies one.
     */
    private String discription = "示例课堂，看视频课领奖学金，秒提现，学习创造财富";
    private View tipView;
    private PopupWindow tipPopupWindow;
    private TextView tipMsg;
    private View tipKnow;
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Screen size in dp, written only by updateScreenSize; the width sizes the auth dialog and
     * stays 0 until that method first stores a value.
     */
    private int mScreenHeightDp;
    private int mScreenWidthDp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        ButterKnife.bind(this);
        // Sets the page title; the right header button, configured below, opens the withdrawal
        // detail list.
        baseHeader("奖学金");
        header.topMenuRight.setText("明细");
        header.topMenuRight.setTextColor(Color.parseColor("#666666"));
        header.topMenuRight.setTextSize(15);
        header.topMenuRight.setVisibility(View.VISIBLE);
        header.topMenuRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(mContext, CreditsDetailActivity.class);
            }
        });
        initView();


    }


    /**
     * Pop-ups and the auth helper are created before the three requests are fired because their
     * callbacks may show these pop-ups. The requests are asynchronous, so the adapters assigned
     * later in this method exist before any response handler uses them.
     */
    private void initView() {
        initAliPayPop();
        initHavePop();
        initSucPop();
        initMergePop();
        initIdCardPop();
        initTipView();
        initPhoneToken();
        loadCashNumber();
        getUserCheckAliPay();
        getCashOutInfo();

        // Applies the withdrawal rule texts from the cached language package, if one is present.
        setTipView();
        progressDialogUtils = new ProgressDialogUtils(mContext);
        rvPay.setNestedScrollingEnabled(false);
        rvActivity.setNestedScrollingEnabled(false);
        rvNormal.setNestedScrollingEnabled(false);
        tv_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startMe(mContext, Constant.CASH_RULE_URL, "");
            }
        });

        // One placeholder row for the single payment method shown.
        payList.add("1");
        rvPay.setLayoutManager(new LinearLayoutManager(mContext));
        TestAdapter mAdapter = new TestAdapter(R.layout.item_credits_type, payList);
        rvPay.setAdapter(mAdapter);

        // Both grids start empty (null data); loadCashNumber fills them with the server's amount
        // options.
        rvActivity.setLayoutManager(new GridLayoutManager(mContext, 2));
        activityAdapter = new ActivityAdapter(R.layout.item_credits_activity, null);
        rvActivity.setAdapter(activityAdapter);
        // Selection is exclusive across both grids: every flag in both adapters is cleared, only
        // the tapped item is checked, and both adapters are refreshed because the previous check
        // may sit in the other grid. Example: with a normal item checked, tapping an activity item
        // with amount "10" unchecks the normal item and sets type = 2 and tokenAmount = "10".
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CashOutNumberEntity.ActivityListBean data : activityAdapter.getData()) {
                    data.setCheck(false);
                }

                for (CashOutNumberEntity.NormalListBean data : normalAdapter.getData()) {
                    data.setCheck(false);
                }

                activityAdapter.getItem(position).setCheck(true);
                activityAdapter.notifyDataSetChanged();
                normalAdapter.notifyDataSetChanged();
                type = 2;
                tokenAmount = activityAdapter.getItem(position).getAmount();
            }
        });
        rvNormal.setLayoutManager(new GridLayoutManager(mContext, 2));
        normalAdapter = new NormalAdapter(R.layout.item_credits_activity, null);
        rvNormal.setAdapter(normalAdapter);
        // Mirror of the activity-grid handler: it clears both grids, checks the tapped normal
        // item, and sets type = 1 with that item's amount.
        normalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CashOutNumberEntity.NormalListBean data : normalAdapter.getData()) {
                    data.setCheck(false);
                }

                for (CashOutNumberEntity.ActivityListBean data : activityAdapter.getData()) {
                    data.setCheck(false);
                }
                normalAdapter.getItem(position).setCheck(true);
                normalAdapter.notifyDataSetChanged();
                activityAdapter.notifyDataSetChanged();
                type = 1;
                tokenAmount = normalAdapter.getItem(position).getAmount();
            }
        });

        // Withdraw button: it first requires the binding state to have loaded, then the user to be
        // logged in with an amount selected. After that it opens the first missing step, in the
        // order phone binding, ID-card binding, then account entry or account confirmation.
        call.setOnClickListener(view -> {
            // TextUtils.isEmpty also covers null, so a missing server value blocks the tap in the
            // same way as "not loaded yet".
            if (TextUtils.isEmpty(is_bind_mobile)){
                ToastUtils.show("请等加载完毕后再提现");
                return;
            }
            // Drops rapid repeated taps so the token request or pop-ups are not started twice.
            if (AppUtils2.isRepeatClick()) return;
            // The same toast, asking the user to pick an amount, is shown when the user is logged
            // out, not only when nothing is selected.
            if (AppPrefs.isLoggedIn(mContext) && type != 0) {
                // When the phone is not bound, the button shows progress, enables failure
                // reporting via `show`, and configures the auth dialog before requesting a token
                // with a 5000 ms timeout. The configuration must come first so the auth page opens
                // with this layout.
                if (is_bind_mobile.equals("0")) {
                    progressDialogUtils.show();
                    show = true;
                    configLoginTokenPortDialog();
                    mAlicomAuthHelper.getLoginToken(mContext, 5000);
                } else {
                    // Once the phone is bound, the ID-card step comes before the account step; the
                    // account step opens entry when nothing is bound ("0") and confirmation of the
                    // stored account when one is bound ("1").
                    if (is_bind_idCard.equals("0")) {
                        showIdCardPop();
                    } else {
                        if (isBind.equals("0")) {
                            showAliPayPop();

                        } else if (isBind.equals("1")) {
                            showHavePop(aLiPayNumber);
                        }
                    }
                }
            } else {
                ToastUtils.show("请选择提现的金额");
            }
        });
    }

    /**
     * Each link (table, cashout relation, target bean) is null-checked; if any is missing, the
     * rule texts keep whatever the layout already shows.
     */
    private void setTipView() {
        LanguagePackageTable table = LanguagePackageManager.getInstance().getTable();
        ToOne<CashoutBean> cashout = table == null ? null : table.cashout;
        if (cashout!=null){
            CashoutBean cashoutBean = cashout.getTarget();
            if (cashoutBean != null) {
                content.setText(cashoutBean.cashout_rule);
                tv_activity_tip.setText(cashoutBean.cashout_activity_rule);
            }
        }
    }

    /**
     * Builds the bottom tip pop-up once, full display width and match-parent height; dismissing it
     * restores full window opacity.
     */
    private void initTipView() {
        tipView = View.inflate(mContext, R.layout.pop_credits_tip, null);
        tipMsg = tipView.findViewById(R.id.pop_credits_msg);
        tipKnow = tipView.findViewById(R.id.pop_credits_know);
        tipKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipPopupWindow.isShowing()) {
                    tipPopupWindow.dismiss();
                }
            }
        });
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        tipPopupWindow = new PopupWindow(tipView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tipPopupWindow.setFocusable(true);
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Undoes the 0.6 dimming applied by showTipView, whether the pop-up was closed by the
        // button or by an outside touch.
        tipPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(CreditsActivity.this.getWindow(), 1f);
            }
        });
    }

    /**
     * Returns early when the activity is already destroyed, because auth and network callbacks can
     * arrive after the screen has finished.
     */
    private void showTipView(final String str) {
        if (tipPopupWindow == null || isDestroyed()) {
            return;
        }
        tipMsg.setText(str);
        // The window is dimmed to 0.6 only if the pop-up actually became visible, so a failed show
        // does not leave the page greyed out.
        tipPopupWindow.update();
        tipPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (tipPopupWindow.isShowing()) {
            ScreenUtils.setWindowAlpha(getWindow(), 0.6f);
        }
    }

    /**
     * Sets up the one-tap phone auth helper. Its token callbacks switch to the UI thread before
     * touching views, since they are not assumed to arrive on it.
     */
    private void initPhoneToken() {
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                CreditsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.info("xxxxxx", "onTokenSuccess");
                        progressDialogUtils.dismiss();
                        TokenRet tokenRet = null;
                        try {
                            // A parse failure leaves tokenRet null, which skips the token handling
                            // below.
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A parsed result whose code differs from "600001" is treated as carrying
                        // a usable token: the auth page is closed and the token goes to the server
                        // lookup in getPhoneState.
                        if (tokenRet != null && !"600001".equals(tokenRet.getCode())) {
                            token = tokenRet.getToken();
                            mAlicomAuthHelper.quitLoginPage();
                            getPhoneState(token);
                        }
                    }
                });

            }

            @Override
            public void onTokenFailed(final String ret) {
                LogUtils.info("xxxxxx", "onTokenFailed:" + ret);
                CreditsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failures are handled only after the withdraw button started the request.
                        if (show) {
                            progressDialogUtils.dismiss();
                            mAlicomAuthHelper.hideLoginLoading();
                            JSONObject object = JSON.parseObject(ret);
                            String code = object.getString("code");
                            // Two specific codes show the generic tip. Otherwise a message
                            // containing "vendorCode:" has its text up to the first comma appended
                            // to the tip; for example, "vendorCode:123,detail" appends
                            // "vendorCode:123". Messages without that marker show no tip.
                            if (code.equals("600008") || code.equals("600007")) {
                                showTipView("请使用绑定的手机号码进行连网后再认证");
                            } else {
                                String msg = object.getString("msg");
                                try {
                                    if (msg.contains("vendorCode:")) {
                                        int index = msg.indexOf(",");
                                        String vendorCode = msg.substring(0, index);
                                        showTipView("请使用绑定的手机号码进行连网后再认证" + vendorCode);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showTipView("请使用绑定的手机号码进行连网后再认证");
                                }
                            }
                            // The auth page is closed after every failure branch.
                            mAlicomAuthHelper.quitLoginPage();
                        }
                    }
                });


            }
        };

        // The helper is created with the same listener that is then registered as the auth
        // listener. It is given the SDK key and checked for environment support before
        // pre-fetching.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        mAlicomAuthHelper.setAuthSDKInfo(Constant.AUTH_SDK_INFO);
        mAlicomAuthHelper.checkEnvAvailable();
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        mAlicomAuthHelper.setLoggerEnable(true);
        mAlicomAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(final String code, Context context, String jsonObj) {
                LogUtils.info("authSDK", "OnUIControlClick:code=" + code + ", " + "jsonObj=" + (jsonObj == null ? "" : jsonObj));
            }
        });
        // Pre-fetch results are only logged; neither outcome changes state or blocks the withdraw
        // flow.
        final PreLoginResultListener tokenListener = new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                CreditsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.info("authHelper", vendor + "预取号成功！");
                    }
                });
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                CreditsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.info("authHelper", vendor + "预取号失败:\n" + ret);
                    }
                });
            }
        };
        // Pre-fetches the login page with a 5000 ms timeout so the later getLoginToken call on a
        // button tap can respond faster.
        mAlicomAuthHelper.accelerateLoginPage(5000, tokenListener);

    }

    /**
     * Sends the one-tap token to the server. Status 0 marks the phone as bound locally and
     * continues with the same ID-card / account chain the button uses. A mismatch status shows a
     * tip explaining the number differs from the bound one. A need-merge status stores merge_key
     * and asks the user to confirm a merge. Any other status shows the server message.
     */
    private void getPhoneState(String token) {
        OkGo.<BaseEntity<MergeEntity>>post(Constant.PHONE_TOKEN_URL)
                .tag(this)
                .params("phone_token", token)
                .execute(new JsonCallback<BaseEntity<MergeEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseEntity<MergeEntity>> response) {
                        BaseEntity<MergeEntity> baseEntity = response.body();
                        if (baseEntity.getStatus() == 0) {
                            is_bind_mobile = "1";
                            ToastUtils.show(baseEntity.getMsg());
                            if (is_bind_idCard.equals("0")){
                                showIdCardPop();
                            }else {
                                if (isBind.equals("0")) {
                                    showAliPayPop();
                                } else if (isBind.equals("1")) {
                                    showHavePop(aLiPayNumber);
                                }
                            }
                        } else if (baseEntity.getStatus() == Constant.STATUS_PHONE_MISMATCH) {
                            showTipView("当前认证手机号与已绑定手机号不一致，双卡双待手机可以切换另一张卡重新认证");
                        } else if (baseEntity.getStatus() == Constant.STATUS_NEED_MERGE) {
                            // Hides the keyboard before the merge pop-up so it does not cover the
                            // confirmation.
                            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                            merge_key = baseEntity.getData().getMerge_key();
                            showMergePop();
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseEntity<MergeEntity>> response) {
                        super.onError(response);
                        ToastUtils.show(response.message());
                    }
                });

    }

    /**
     * Converts the screen size to dp and stores it in the fields only when the display is treated
     * as rotated 180°. The locals share the fields' names, so only the two this.-qualified
     * assignments write the fields.
     */
    private void updateScreenSize(int orientation) {
        int mScreenHeight = DensityUtils.getScreenHeight(mContext);
        int mScreenWidth = DensityUtils.getScreenWidth(mContext);
        int mScreenHeightDp = DensityUtils.px2dpSafe(getApplicationContext(), mScreenHeight);
        int mScreenWidthDp = DensityUtils.px2dpSafe(getApplicationContext(), mScreenWidth);
        int currentOrientation = getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND is replaced with the activity's own requested orientation, so the portrait check
        // below sees the real request.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = getRequestedOrientation();
        }
        // portrait requests are handled like a half-turned display
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            currentOrientation = Surface.ROTATION_180;
        }
        // With the values passed in by configLoginTokenPortDialog, SENSOR_PORTRAIT always reaches
        // this branch. On API 26 a non-portrait requested orientation reaches it only when the
        // display rotation is 180°; otherwise the fields keep their earlier values (0 on the first
        // call).
        if (currentOrientation == Surface.ROTATION_180) {
            this.mScreenWidthDp = mScreenWidthDp;
            this.mScreenHeightDp = mScreenHeightDp;
        }
    }

    /**
     * Rebuilds the auth dialog configuration on every button tap: it drops any previously
     * registered custom views and adds the close-button bar. It then sizes the dialog from the
     * screen width measured by updateScreenSize.
     */
    private void configLoginTokenPortDialog() {
        initDynamicView();
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        int mOrientation;
        // Android 8.0 (API 26) gets BEHIND; every other version gets sensor portrait. The chosen
        // value is used both for the size measurement and for setScreenOrientation below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            mOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        updateScreenSize(mOrientation);

        mAlicomAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        View button = findViewById(R.id.btn_close);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The close button only dismisses the auth page; `show` stays
                                // true, so a later failure callback would still be handled.
                                mAlicomAuthHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build());
        // The dialog takes 80% of the screen width in dp, and the login button is 30 dp narrower
        // with 15 dp margins on each side. Example: 360 dp wide → dialog 288, button 258.
        int dialogWidth = (int) (mScreenWidthDp * 0.8f);

        // Builds the dialog: it hides the checkbox, nav bar and account switch, and places the
        // logo, slogan, number field, button and privacy text by vertical offset inside a fixed
        // 350-high dialog that is not anchored to the bottom.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setCheckboxHidden(true)
                .setNavHidden(true)
                .setNavReturnHidden(true)
                .setSwitchAccHidden(true)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setLogBtnWidth(dialogWidth - 30)
                .setLogBtnMarginLeftAndRight(15)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setWebNavTextColor(Color.parseColor("#333333"))
                .setWebNavColor(Color.parseColor("#ffffff"))
                .setLogoHidden(false)
                .setLogoOffsetY(0)
                .setLogoImgPath(this.getResources().getResourceName(R.mipmap.icon))
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogBtnOffsetY(175)
                .setSloganText("请使用绑定的手机号码进行连网后再认证")
                .setSloganOffsetY(90)
                .setSloganTextSize(14)
                .setSloganTextColor(Color.parseColor("#666666"))
                .setNumFieldOffsetY(130)
                .setWebNavReturnImgPath(this.getResources().getResourceName(R.mipmap.normal_back))
                .setPageBackgroundPath("dialog_page_background")
                .setNumberSize(19)
                .setPrivacyOffsetY_B(20)
                .setPrivacyTextSize(12)
                .setLogBtnBackgroundPath(this.getResources().getResourceName(R.drawable.shape_course_details_buy))
                .setLogBtnHeight(39)
                .setLogBtnText("一键认证")
                .setLogBtnOffsetY(175)
                .setLogBtnTextSize(16)
                .setDialogWidth(dialogWidth)
                .setDialogHeight(350)
                .setDialogBottom(false)
                .setScreenOrientation(mOrientation)
                .create());
    }

    /**
     * Loads the four binding values and the real name into fields that the withdraw button and the
     * pop-ups read. After a merge (isMerge true), it also reopens the next missing step directly.
     * An expired-login status shows the re-login dialog; any other non-zero status shows the
     * server message.
     */
    private void getUserCheckAliPay() {
        OkGo.<BaseEntity<BindAliPayEntity>>get(Constant.USER_CHECK_ALIPAY_URL)
                .tag(this)
                .execute(new JsonCallback<BaseEntity<BindAliPayEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseEntity<BindAliPayEntity>> response) {
                        BaseEntity<BindAliPayEntity> baseEntity = response.body();
                        if (baseEntity.getStatus() == 0) {
                            BindAliPayEntity data = baseEntity.getData();
                            isBind = data.getIs_bind();
                            aLiPayNumber = data.getAlipay_account();
                            // Replacing the empty initial value here is what unblocks the withdraw
                            // button's loading check.
                            is_bind_mobile  = data.getIs_bind_mobile();
                            is_bind_idCard = data.getIs_bind_icard();
                            real_name  = data.getReal_name();
                            if (isMerge){
                                LogUtils.debug("is_bind_idCard","is_bind_idCard:"+is_bind_idCard);
                                if (is_bind_idCard.equals("0")){
                                    showIdCardPop();
                                }else {
                                    if (isBind.equals("0")) {
                                        showAliPayPop();
                                    } else if (isBind.equals("1")) {
                                        showHavePop(aLiPayNumber);
                                    }
                                }
                            }
                        }else if (baseEntity.getStatus() == Constant.STATUS_LOGIN_EXPIRED) {
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                });

    }



    /**
     * Builds the account entry pop-up, where the user types an account number and name. Submitting
     * starts cashOut with the selected amount and type, then closes the pop-up without waiting for
     * the response.
     */
    private void initAliPayPop() {
        popupView = View.inflate(mContext, R.layout.pop_alipay_info, null);
        number = popupView.findViewById(R.id.alipay_info_number);
        name = popupView.findViewById(R.id.alipay_info_name);
        commit = popupView.findViewById(R.id.alipay_info_commit);
        popBack = popupView.findViewById(R.id.alipay_info_back);

        popBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checks the phone binding because this pop-up can be reached from callbacks as
                // well as from the button.
                if (is_bind_mobile.equals("0")) {
                    ToastUtils.show("您未绑定手机号，请先去个人中心绑定手机号");
                    return;
                }
                if (TextUtils.isEmpty(number.getText().toString())) {
                    ToastUtils.show("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.show("请输入真实姓名");
                    return;
                }
                // type is sent as "1" or "2"; the button guard keeps it from being 0 when this
                // pop-up is reached that way.
                cashOut(tokenAmount, number.getText().toString(), name.getText().toString(), type + "");
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


        // Full display width in pixels; the height fills the parent so the translucent area behind
        // the content covers the page.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.MATCH_PARENT);


        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);



        // Restores opacity, since showAliPayPop dims the window to 0.6 while this pop-up is open.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(CreditsActivity.this.getWindow(), 1.0f);


            }
        });
    }

    /**
     * Prefills the name field. A server-known real name is filled in and locked. A name typed in
     * the ID-card pop-up is filled in and locked. With neither, the field is cleared and left
     * editable. Example: after binding an ID card with name "Li", the field shows "Li" and cannot
     * be edited.
     */
    private void showAliPayPop() {
        if (popupWindow == null || isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(real_name)){
            name.setEnabled(false);
            name.setText(real_name);
        }
        else if (TextUtils.isEmpty(idName.getText().toString())){
            name.setEnabled(true);
            name.setText(idName.getText().toString());
        }else {
            name.setEnabled(false);
            name.setText(idName.getText().toString());
        }
        popupWindow.update();
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (popupWindow.isShowing()){
            ScreenUtils.setWindowAlpha(getWindow(),0.6f);
        }
    }

    /**
     * Builds the ID-card pop-up. Submitting requires a non-empty name and an ID number of exactly
     * 18 characters (length only, no content check), then posts the binding and closes the pop-up.
     */
    private void initIdCardPop() {
        idView = View.inflate(mContext, R.layout.pop_bind_id_card, null);
        idName = idView.findViewById(R.id.id_name);
        idIdCard = idView.findViewById(R.id.id_id_card);
        idBtn = idView.findViewById(R.id.id_btn);
        idBack = idView.findViewById(R.id.id_back);
        idBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (idPopupWindow.isShowing()) {
                    idPopupWindow.dismiss();
                }
            }
        });
        idBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(idName.getText().toString())) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idIdCard.getText().toString())) {
                    ToastUtils.show("请输入身份证号");
                    return;
                }
                if (idIdCard.getText().toString().length()!=18) {
                    ToastUtils.show("请输入正确身份证号");
                    return;
                }
                bindIdCard(idIdCard.getText().toString(), idName.getText().toString());
                if (idPopupWindow != null && idPopupWindow.isShowing()) {
                    idPopupWindow.dismiss();
                }
            }
        });


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        idPopupWindow = new PopupWindow(idView, width, ViewGroup.LayoutParams.MATCH_PARENT);

        idPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        idPopupWindow.setFocusable(true);
        idPopupWindow.setOutsideTouchable(true);

        idPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);



        idPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(CreditsActivity.this.getWindow(), 1.0f);


            }
        });
    }

    /**
     * Returns early after destruction, because bindIdCard-related callbacks and getPhoneState can
     * call this late.
     */
    private void showIdCardPop() {
        if (idPopupWindow == null || isDestroyed()) {
            return;
        }
        idPopupWindow.update();
        idPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (idPopupWindow.isShowing()){
            ScreenUtils.setWindowAlpha(getWindow(),0.6f);
        }
    }

    /**
     * Posts ID number and real name. On status 0 it marks the ID card as bound locally and moves
     * straight to the account step; any failure shows a message and leaves the flag unchanged.
     */
    private void bindIdCard(String icardNo, String realName) {
        OkGo.<BaseEntity>post(Constant.BIND_ID_CARD_URL)
                .tag(this)
                .params("icard_no", icardNo)
                .params("real_name", realName)
                .execute(new JsonCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(Response<BaseEntity> response) {
                        BaseEntity baseEntity = response.body();
                        if (baseEntity.getStatus() == 0) {
                            ToastUtils.show(baseEntity.getMsg());
                            is_bind_idCard = "1";
                            if (isBind.equals("0")) {
                                showAliPayPop();
                            } else if (isBind.equals("1")) {
                                showHavePop(aLiPayNumber);
                            }
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseEntity> response) {
                        super.onError(response);
                        // Network failures show a fixed generic message, not the response text.
                        ToastUtils.show(Constant.ERROR_NETWORK_MSG);
                    }
                });
    }

    /**
     * Builds the confirmation pop-up for an already bound account. Confirming withdraws to
     * aLiPayNumber with an empty real name, since the account is already on file, and then closes
     * the pop-up.
     */
    private void initHavePop() {
        haveView = View.inflate(mContext, R.layout.pop_have_alipay_info, null);
        havePhone = haveView.findViewById(R.id.have_alipay_info_phone);
        haveCommit = haveView.findViewById(R.id.have_alipay_info_commit);
        haveBack = haveView.findViewById(R.id.have_alipay_info_back);
        haveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (havePop.isShowing()) {
                    havePop.dismiss();
                }
            }
        });
        haveCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashOut(tokenAmount, aLiPayNumber, "", type + "");
                if (havePop.isShowing()) {
                    havePop.dismiss();
                }
            }
        });


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        havePop = new PopupWindow(haveView, width, ViewGroup.LayoutParams.MATCH_PARENT);

        havePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        havePop.setFocusable(true);
        havePop.setOutsideTouchable(true);

        havePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);



        havePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(CreditsActivity.this.getWindow(), 1.0f);


            }
        });
    }

    /**
     * Callers pass the bound payout account, which is shown as the pop-up's label text.
     */
    private void showHavePop(String phone) {
        if (havePop == null || isDestroyed()) {
            return;
        }
        havePhone.setText(phone);
        havePop.update();
        havePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (havePop.isShowing()){
            ScreenUtils.setWindowAlpha(getWindow(),0.6f);
        }
    }


    /**
     * Builds a result pop-up with account and price labels; both of its buttons only dismiss it.
     */
    private void initSucPop() {
        sucView = View.inflate(mContext, R.layout.pop_alipay_info_commit, null);
        know = sucView.findViewById(R.id.alipay_info_commit_know);
        sucAccount = sucView.findViewById(R.id.alipay_info_commit_account);
        sucPrice = sucView.findViewById(R.id.alipay_info_commit_price);
        socBack = sucView.findViewById(R.id.alipay_info_commit_back);
        socBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sucPop.isShowing()) {
                    sucPop.dismiss();
                }
            }
        });
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sucPop.isShowing()) {
                    sucPop.dismiss();
                }
            }
        });


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        sucPop = new PopupWindow(sucView, width, ViewGroup.LayoutParams.MATCH_PARENT);

        sucPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sucPop.setFocusable(true);
        sucPop.setOutsideTouchable(true);

        sucPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);



        sucPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(CreditsActivity.this.getWindow(), 1.0f);


            }
        });
    }


    /**
     * Fills the account and price labels and shows the pop-up dimmed like the others.
     */
    private void showSucPop(String account, String price) {
        if (sucPop == null) {
            return;
        }
        sucAccount.setText(account);
        sucPrice.setText(price);
        sucPop.update();
        sucPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (sucPop.isShowing()){
            ScreenUtils.setWindowAlpha(getWindow(),0.6f);
        }
    }

    /**
     * Builds the merge confirmation pop-up. Confirming posts the stored merge_key with verify_type
     * "1" and closes the pop-up immediately.
     */
    private void initMergePop() {
        mergeView = View.inflate(mContext, R.layout.pop_merge_phone, null);
        mergeCommit = mergeView.findViewById(R.id.btn_confirm);
        mergeBack = mergeView.findViewById(R.id.iv_back);
        mergeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mergePop.isShowing()) {
                    mergePop.dismiss();
                }
            }
        });
        mergeCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mergePhoneNumber(merge_key, "1");
                if (mergePop.isShowing()) {
                    mergePop.dismiss();
                }
            }
        });


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        mergePop = new PopupWindow(mergeView, width, ViewGroup.LayoutParams.MATCH_PARENT);

        mergePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mergePop.setFocusable(true);
        mergePop.setOutsideTouchable(true);

        mergePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);



        mergePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(CreditsActivity.this.getWindow(), 1.0f);


            }
        });
    }


    /**
     * Unlike the other show methods this one does not check isDestroyed, although onDestroy
     * dismisses this pop-up if it is still open.
     */
    private void showMergePop() {
        if (mergePop == null) {
            return;
        }
        mergePop.update();
        mergePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (mergePop.isShowing()){
            ScreenUtils.setWindowAlpha(getWindow(),0.6f);
        }
    }

    /**
     * The parameters are named account and pwd but carry the merge key and the verify type. On
     * success the merged account's token becomes the stored login. isMerge is then set so the
     * following binding check resumes the withdrawal chain, and the balance is reloaded for the
     * new account.
     */
    private void mergePhoneNumber(String account, String pwd) {
        OkGo.<LoginEntity>post(Constant.MERGE_PHONE_URL)
                .tag(this)
                .params("merge_key", account)
                .params("verify_type", pwd)
                .execute(new JsonCallback<LoginEntity>() {
                    @Override
                    public void onSuccess(Response<LoginEntity> response) {
                        LoginEntity baseEntity = response.body();
                        if (baseEntity.getStatus() == 0) {
                            ToastUtils.show(baseEntity.getMsg());
                            // Clearing comes before saving, so the new token is not wiped along
                            // with the old login.
                            UserManager.clearLogin(mContext);
                            UserManager.saveToken(mContext, baseEntity.getData().getToken());
                            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                            isMerge = true;
                            getCashOutInfo();
                            getUserCheckAliPay();
                        } else {
                            isMerge =false;
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<LoginEntity> response) {
                        super.onError(response);
                        // Shows the exception's message; this path relies on the response carrying
                        // an exception.
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }


    /**
     * The parameter named token is the withdrawal amount, not an auth token. Only the success hook
     * is overridden. On success it builds the share title, reloads the balance and opens the
     * success screen with the account label, the amount with "元" appended (e.g. "10" → "10元") and
     * the returned record id.
     */
    private void cashOut(final String token, final String alipayAccount, String real_name, String type) {
        OkGo.<BaseIdEntity>post(Constant.CASH_OUT_URL)
                .tag(this)
                .params("cash_scholarship", token)
                .params("alipay_account", alipayAccount)
                .params("real_name", real_name)
                .params("type", type)
                .execute(new NewJsonCallback<BaseIdEntity>() {
                    @Override
                    public void onSuc(BaseIdEntity entity) {
                        // Computed before the Intent is built, because it also refreshes
                        // `discription`, which is put into the same Intent.
                        shareTitle = getShareTitle();
                        KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                        getCashOutInfo();
                        Intent intent = new Intent(mContext, CreditsSucActivity.class);
                        intent.putExtra("shareTitle", shareTitle);
                        intent.putExtra("account", "支付宝" + "(" + alipayAccount + ")");
                        intent.putExtra("discription", discription);
                        intent.putExtra("token", token + "元");
                        intent.putExtra("id", entity.getId());
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Closes the merge pop-up if it is still showing, before the activity window goes away.
     */
    @Override
    protected void onDestroy() {
        if (mergePop != null && mergePop.isShowing()) {
            mergePop.dismiss();
        }
        super.onDestroy();
    }

    private String getShareTitle() {
        LanguagePackageTable table = LanguagePackageManager.getInstance().getTable();
        if (table != null && table.cashout != null) {
            CashoutBean cashoutBean = table.cashout.getTarget();
            if (cashoutBean != null && !TextUtils.isEmpty(cashoutBean.cashout_share_description) && !TextUtils.isEmpty(cashoutBean.cashout_share_title1)) {
                titleFormat = cashoutBean.cashout_share_title1 + "%s" + (cashoutBean.cashout_share_title2 == null ? "" : cashoutBean.cashout_share_title2);
                discription = cashoutBean.cashout_share_description;
            }
        }
        String userInfo = AppPrefs.getString2(mContext, "userInfo");
        MineEntity mineEntity = new Gson().fromJson(userInfo, MineEntity.class);
        String totalMoney = "0";
        if (mineEntity != null && mineEntity.getData() != null) {
            totalMoney = mineEntity.getData().getUser().getToken();
        }
        return String.format(titleFormat, totalMoney);
    }

    /**
     * Replaces both grids' data with the server's activity and normal amount lists; a non-zero
     * status leaves the grids unchanged and shows nothing.
     */
    private void loadCashNumber() {
        OkGo.<BaseEntity<CashOutNumberEntity>>get(Constant.CASH_NUMBER_URL)
                .tag(this)
                .execute(new JsonCallback<BaseEntity<CashOutNumberEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseEntity<CashOutNumberEntity>> response) {
                        BaseEntity<CashOutNumberEntity> body = response.body();
                        if (body.getStatus() == 0) {
                            CashOutNumberEntity entity = body.getData();
                            activityAdapter.setNewData(entity.getActivityList());
                            normalAdapter.setNewData(entity.getNormalList());
                        }
                    }
                });
    }

    /**
     * Loads the balance, total and banner list; it is called at start, after a merge and after
     * each successful withdrawal so the figures stay current.
     */
    private void getCashOutInfo() {
        OkGo.<CashOutEntity>get(Constant.CASH_OUT_INFO_URL)
                .tag(this)
                .execute(new JsonCallback<CashOutEntity>() {
                    @Override
                    public void onSuccess(Response<CashOutEntity> response) {
                        CashOutEntity baseEntity = response.body();
                        if (baseEntity.getStatus() == 0) {
                            CashOutEntity.DataBean entity = baseEntity.getData();
                            initData(entity);
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows the balance and total. It joins the banner strings with "、" between items but not
     * after the last, for example ["A","B","C"] → "A、B、C". The joined text goes into a single
     * scrolling TextView, and the whole row is hidden when the list is empty.
     */
    private void initData(CashOutEntity.DataBean entity) {
        dollar.setText(entity.getScholarship());
        tv.setText(entity.getAmountTotal());
        List<CashOutEntity.DataBean.BannerCashoutListBean> bannerCashoutList = entity.getBannerCashoutList();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bannerCashoutList.size(); i++) {
            if (i != (bannerCashoutList.size() - 1)) {
                stringBuffer.append(bannerCashoutList.get(i).getBanner_string() + "、");
            } else {
                stringBuffer.append(bannerCashoutList.get(i).getBanner_string());
            }
        }
        textView.setText(stringBuffer.toString());
        // The view must be selected for marquee scrolling to run.
        textView.setSelected(true);
        ll_textView.setVisibility(bannerCashoutList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void initDynamicView() {
    }

    /**
     * Renders an activity amount option as amount + "元" (e.g. "5" → "5元") plus its description.
     * Checked items use purple text, a visible tag and the selected background; unchecked items
     * use grey text, a hidden tag and the unselected background.
     */
    class ActivityAdapter extends BaseQuickAdapter<CashOutNumberEntity.ActivityListBean, BaseViewHolder> {
        public ActivityAdapter(int layoutResId, @Nullable List<CashOutNumberEntity.ActivityListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashOutNumberEntity.ActivityListBean item) {
            helper.setText(R.id.item_credits_type_tv, item.getAmount() + "元");
            helper.setText(R.id.item_credits_type_tv2, item.getDes());
            RelativeLayout ll = helper.getView(R.id.item_credits_activity_ll);
            ImageView tag = helper.getView(R.id.item_consult_content_tag);
            if (item.isCheck()) {
                helper.setTextColor(R.id.item_credits_type_tv, Color.parseColor("#773084"));
                helper.setTextColor(R.id.item_credits_type_tv2, Color.parseColor("#773084"));
                tag.setVisibility(View.VISIBLE);
                ll.setBackgroundResource(R.drawable.shape_credits_select);

            } else {
                helper.setTextColor(R.id.item_credits_type_tv, Color.parseColor("#333333"));
                helper.setTextColor(R.id.item_credits_type_tv2, Color.parseColor("#999999"));
                // INVISIBLE rather than GONE keeps the item layout the same size whether or not it
                // is checked.
                tag.setVisibility(View.INVISIBLE);
                ll.setBackgroundResource(R.drawable.shape_consult_unselect);
            }
        }
    }

    /**
     * Same layout and check styling as ActivityAdapter, applied to the normal amount list, so
     * items in both grids look identical.
     */
    class NormalAdapter extends BaseQuickAdapter<CashOutNumberEntity.NormalListBean, BaseViewHolder> {
        public NormalAdapter(int layoutResId, @Nullable List<CashOutNumberEntity.NormalListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashOutNumberEntity.NormalListBean item) {
            helper.setText(R.id.item_credits_type_tv, item.getAmount() + "元");
            helper.setText(R.id.item_credits_type_tv2, item.getDes());
            RelativeLayout ll = helper.getView(R.id.item_credits_activity_ll);
            ImageView tag = helper.getView(R.id.item_consult_content_tag);
            if (item.isCheck()) {
                helper.setTextColor(R.id.item_credits_type_tv, Color.parseColor("#773084"));
                helper.setTextColor(R.id.item_credits_type_tv2, Color.parseColor("#773084"));
                tag.setVisibility(View.VISIBLE);
                ll.setBackgroundResource(R.drawable.shape_credits_select);
            } else {
                helper.setTextColor(R.id.item_credits_type_tv, Color.parseColor("#333333"));
                helper.setTextColor(R.id.item_credits_type_tv2, Color.parseColor("#999999"));
                tag.setVisibility(View.INVISIBLE);
                ll.setBackgroundResource(R.drawable.shape_consult_unselect);
            }
        }
    }

    /**
     * Marquee-view adapter that binds each banner entry's text into item_credits_text, with a
     * fixed orange colour and 13 sp size.
     */
    public class SimpleTextAdapter extends com.xj.marqueeview.base.CommonAdapter<CashOutEntity.DataBean.BannerCashoutListBean> {
        public SimpleTextAdapter(Context context, List<CashOutEntity.DataBean.BannerCashoutListBean> datas) {
            super(context, R.layout.item_credits_text, datas);
        }

        @Override
        protected void convert(com.xj.marqueeview.base.ViewHolder holder, CashOutEntity.DataBean.BannerCashoutListBean content, int position) {
            TextView tv = (TextView) holder.getView(R.id.tv);
            tv.setText(content.getBanner_string());
            tv.setTextColor(Color.parseColor("#FF6702"));
            tv.setTextSize(13f);
        }
    }

}
