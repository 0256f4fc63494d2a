/*
 * Runs the one-key phone-number login screen: on create it configures the shared auth helper with
 * a full-screen custom view, UI config and listeners, then requests a login token. A successful
 * token goes to LoginManager, and a failure sends the user to SMS login. The custom view's buttons
 * lead to SMS login, password login, school registration, help, or WeChat authorization, whose
 * response comes back through EventBus and is matched by state. One LoginManager success callback
 * serves both the token and WeChat paths. A static generation counter decides which instance may
 * clear the shared helper in onDestroy.
 */
package com.prirodex.xuetang.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.alipay.AuthUtils;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.router.AUriMgr;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.ScreenUtils;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.login.bean.LoginRespNew;
import com.prirodex.xuetang.login.dialog.AgreementTipPop;
import com.prirodex.xuetang.login.dialog.PrivacyAgreementDlg;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.login.eventbus.WXEvent;
import com.prirodex.xuetang.login.holder.AuthLoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends LoginBaseActivity implements LoginView {

    private static final String TAG = "LoginActivity";
    public static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    private TextView tvLoginType,tvLoginBtn,tvLoginDesc,tvAccountLogin,tvRegistSchool,tvLine,tvSwitch;
    private View customView;
    private ProgressDialogUtils progressDialogUtils;
    private ProgressDialogUtils loginProgressDlg;
    private AgreementTipPop agreementTipPop;
    /**
     * Counts configurations across all instances, because the helper from AuthLoginHelper is
     * shared; each configure bumps it and stores the new value in mConfigGeneration.
     */
    private static int sConfigGeneration;
    private int mConfigGeneration;

    /**
     * Puts the Type into the intent under INTENT_KEY_TYPE. It needs a context that can start an
     * activity on its own, since it adds no task flags.
     */
    public static void startMe(Context context,Type type){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(INTENT_KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK with CLEAR_TASK wipes the existing task, so login becomes its only activity, and it
     * can be called from a non-activity context.
     */
    public static void startMe(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_alilogin_custom_bg);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The guard stops a second registration of the same subscriber, which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        agreementTipPop = new AgreementTipPop(Utils.getTopActivity());
        // Runs last, after the tip pop exists, because the WeChat button handler built during
        // configuration dismisses agreementTipPop.
        initOneKeyLoginSDK();
    }

    @Override
    public void onBackPressed() {
        Log.e("wyd","-----onBackPressed---");
    }

    /**
     * Receives WeChat auth responses. Only a response whose state equals
     * AuthUtils.wxLoginAliState, the value the WeChat button sends, starts a login, so responses
     * from other flows are ignored. The code is saved to Preferences before LoginManager.wxLogin
     * is called.
     */
    @Subscribe
    public void getWXEvent(WXEvent event){
        SendAuth.Resp wxResp = event.getResp();
        String wxLoginAliState = AuthUtils.wxLoginAliState;
        String wxStatus = wxResp.state;
        //这里的state 并不是微信登录设置的state ,是阿里接入方案设置的。
        if(wxStatus.equals(wxLoginAliState)){
            String code = wxResp.code;
            Preferences.saveWXCode(code);
            LoginManager.getInstance().wxLogin(LoginActivity.this,code,null,null);
            setSuccessCallBack();

        }

    }

    /**
     * Registers the single success callback that both the token path and the WeChat path rely on.
     * On success it closes the login dialog and the token dialog, then hands the response to
     * jumpToMainActivity.
     */
    private void  setSuccessCallBack(){
        LoginManager.getInstance().setWxCallBack((LoginRespNew loginRespNew) -> {
            hideLoginLoading();
            progressDialogUtils.dismissDialog();
            //登录成功直接跳转
            jumpToMainActivity(loginRespNew,LoginActivity.this);
        });
    }

    /**
     * 收到登录状态事件，关闭当前页面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event){
        LogUtil.LogD("userAvatar", "EditMyselfInfoBusBus:收到消息");
        finishSelf();
    }

    private void initOneKeyLoginSDK() {
        // Must come first because it assigns mAlicomAuthHelper and its listener; the token request
        // below would have nothing to call without it. The loading dialog stays up until one of
        // the listener callbacks hides it.
        configLoginTokenPort();
        showLoading();
        mAlicomAuthHelper.getLoginToken(mContext, 2500);
    }

    /**
     * Handles token results from the helper. Success parses the JSON into TokenRet and acts only
     * on code 600000 by passing the token to LoginManager.aliLogin. A parse error just hides the
     * SDK's own loading.
     */
    TokenResultListener mLoginTokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            hideLoading();
            LogUtil.LogD(TAG, "onTokenSuccess:" + s);
            try {
                TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                if ("600001".equals(tokenRet.getCode())) {
                    //启动授权页成功的回调
                    LogUtil.LogD(TAG, "唤起授权页成功：" + s);
                }
                if ("600000".equals(tokenRet.getCode())) {
                    //获取登录token成功的回调
                    String token = tokenRet.getToken();
                    LoginManager.getInstance().aliLogin(LoginActivity.this,token);
                    setSuccessCallBack();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mAlicomAuthHelper != null) {
                    mAlicomAuthHelper.hideLoginLoading();
                }
            }
        }

        @Override
        public void onTokenFailed(String s) {
            LogUtil.LogD(TAG, "onTokenFailed:" + s);
            hideLoading();
            if (mAlicomAuthHelper != null) {
                mAlicomAuthHelper.hideLoginLoading();
            }
            TokenRet tokenRet = null;
            try {
                tokenRet = JSON.parseObject(s, TokenRet.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (tokenRet == null || !"700000".equals(tokenRet.getCode())) {
                gotoPhoneNumberLogin();
            }
            finishSelf();
        }
    };

    /**
     * Fetches the shared helper and stamps this instance's generation. It removes earlier XML and
     * view configs before adding this screen's custom view, so views from a previous LoginActivity
     * don't stack on the auth page.
     */
    private void configLoginTokenPort() {
        mAlicomAuthHelper = AuthLoginHelper.getInstance().get();
        mConfigGeneration = ++sConfigGeneration;
        mAlicomAuthHelper.checkEnvAvailable(2);
        mAlicomAuthHelper.setAuthListener(mLoginTokenListener);
        mAlicomAuthHelper.setUIClickListener(authUIControlClickListener);//添加页面控件点击事件回调
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        initCustomView(mAlicomAuthHelper);
        // On API 26 the auth page follows the orientation of the activity behind it; on every
        // other version it is sensor portrait.
        int sceenOrient = Build.VERSION.SDK_INT == 26
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        int screenWidth = ScreenUtils.getScreenWidth(mContext) ;
        UtilDpOrPx.px2dp(mContext, (float) screenWidth);
        mAlicomAuthHelper.expandAuthPageCheckedScope(true);//设置是否扩大授权页面范围
        mAlicomAuthHelper.closeAuthPageReturnBack(false);
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarHidden(false)
                .setLightColor(true)
                .setStatusBarUIFlag(1025)
                .setNumberColor(0xFF333333)
                .setNumberSize(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_24))
                .setNumFieldOffsetY(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_200) + UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_1))
                .setLogBtnBackgroundPath("shape_6b67ee_a35cb1_r25")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnTextSize(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_16))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_300))
                .setLogBtnHeight(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_45))
                .setLogBtnWidth(UtilDpOrPx.px2dip(mContext, (float) screenWidth))
                .setLogBtnToastHidden(true)
                .setAppPrivacyOne("《用户协议》", Constant.AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", Constant.PRIVATE_AGREEMENT)
                .setAppPrivacyColor(0xff666666, 0xff773085)
                .setProtocolGravity(Gravity.LEFT)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOffsetY(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_200) + UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_52))
                .setPrivacyTextSize(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_12))
                .setCheckboxHidden(false)
                .setPrivacyState(false)
                .setUncheckedImgPath("icon_check_agreement_unselect")
                .setCheckedImgPath("icon_check_agreement_selected")
                .setCheckBoxHeight(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_25))
                .setCheckBoxWidth(UtilDpOrPx.dimenDpToDp(mContext, R.dimen.dp_25))
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setSwitchAccHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertCornerRadiusArray(new int[]{12,12,12,12})
                .setPrivacyAlertMaskAlpha(0.1f)
                .setPrivacyAlertBackgroundColor(ContextCompat.getColor(mContext,R.color.white))
                .setPrivacyAlertWidth(290)
                .setPrivacyAlertHeight(200)
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertTitleTextSize(17)
                .setPrivacyAlertContentHorizontalMargin(20)
                .setPrivacyAlertContentVerticalMargin(10)
                .setPrivacyAlertTitleOffsetY(25)
                .setPrivacyAlertBtnHeigth(39)
                .setPrivacyAlertBtnWidth(250)
                .setPrivacyAlertCloseImgWidth(12)
                .setPrivacyAlertCloseImgHeight(12)
                .setPrivacyAlertBtnTextSize(15)
                .setPrivacyAlertCloseImagDrawable(ContextCompat.getDrawable(mContext,R.mipmap.ic_close_color_999999_logo))
                .setPrivacyAlertBtnTextColor(ContextCompat.getColor(mContext,R.color.white))
                .setPrivacyAlertBtnBackgroundImgDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_6b67ee_a35cb1_r2_5))
                .setScreenOrientation(sceenOrient)
                .create());
    }

    /**
     * Handles events from auth page controls. The JSON payload is parsed, or an empty object is
     * used if it is invalid. Code 700003 mirrors the checkbox state onto tvLoginBtn, code 700004
     * routes to the clicked agreement's url, and code 700009 routes using its name field.
     */
    AuthUIControlClickListener authUIControlClickListener = new AuthUIControlClickListener() {
        @Override
        public void onClick(String s, Context context, String jsonObj) {
            JSONObject jsonObject;
            try {
                jsonObject = !android.text.TextUtils.isEmpty(jsonObj) ? new JSONObject(jsonObj) : null;
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }
            switch (s) {
                case "700003":
                    //checkbox状态
                    boolean isCheck = jsonObject.optBoolean("isChecked");
                    Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                    if (isCheck){
                        tvLoginBtn.setEnabled(true);
                    }else {
                        tvLoginBtn.setEnabled(false);
                    }
                    break;
                case "700004":
                    Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                    String url = jsonObject.optString("url");
                    if (!TextUtils.isEmpty(url)){
                        AUriMgr.instance().router(mContext,url);
                    }
                    break;
                case "700009":
                    Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                    String name = jsonObject.optString("name");
                    if (!TextUtils.isEmpty(name)){
                        AUriMgr.instance().router(mContext,name);
                    }
                    break;
            }
        }
    };


    /**
     * Runs once the SDK has placed customView. The grandparent is the RelativeLayout wrapping it,
     * which is set to fit system windows with its top margin zeroed. A tap on the root hides the
     * keyboard.
     */
    private View.OnAttachStateChangeListener attachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            RelativeLayout relativeLayout = (RelativeLayout) customView.getParent().getParent();
            relativeLayout.setFitsSystemWindows(true);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)relativeLayout
                    .getLayoutParams();
            marginLayoutParams.topMargin = 0;
            customView.findViewById(R.id.rlRoot).setOnClickListener(view -> {
                WindowUtils.hintKeyboard(Utils.getTopActivity());
            });
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

        }
    };



    private void initCustomView(PhoneNumberAuthHelper mPhoneNumberAuthHelper) {
        // Inflated without a parent, so the explicit MATCH_PARENT params below are what size it
        // inside the auth page.
        customView = View.inflate(mContext,
            R.layout.layout_alilogin_custom, null);
        // The custom view fills the auth page in both directions.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        customView.setLayoutParams(params);
        // Registered under the key "custom"; removeAuthRegisterViewConfig in onDestroy and in the
        // next configuration removes it again.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("custom", new AuthRegisterViewConfig.Builder()
        .setView(customView)
        .setCustomInterface(new CustomInterface() {
            @Override
            public void onClick(Context context) {
            }
        }).build());

        customView.addOnAttachStateChangeListener(attachStateChangeListener);

        tvLoginType = (TextView) customView.findViewById(R.id.tvLoginType);
        tvLoginBtn = (TextView) customView.findViewById(R.id.tvLoginBtn);
        tvLoginDesc = (TextView) customView.findViewById(R.id.tvLoginDesc);
        tvAccountLogin = (TextView) customView.findViewById(R.id.tvAccountLogin);
        tvRegistSchool = (TextView) customView.findViewById(R.id.tvRegistSchool);
        tvLine = (TextView) customView.findViewById(R.id.tvLine);
        tvSwitch = (TextView) customView.findViewById(R.id.tvSwitch);
        tvRegistSchool.setOnClickListener(view -> RegisterSchoolActivity.startMe(mContext, goToUri(),false,null));
        tvSwitch.setOnClickListener(view -> {

        });
        tvAccountLogin.setOnClickListener(view -> gotoPhoneNumberLogin());
        customView.findViewById(R.id.llLoginBySms)
                .setOnClickListener(view -> gotoPhoneNumberLogin());
        // The agreement checkbox belongs to the SDK's auth page, the top activity, and is read as
        // the first child of authsdk_checkbox_view. If it is unchecked, a PrivacyAgreementDlg is
        // shown, and agreeing checks the box and starts WeChat auth; checking the box also
        // dismisses agreementTipPop. If it is already checked, WeChat auth starts at once.
        customView.findViewById(R.id.llLoginByWx).setOnClickListener(view -> {
            Activity topActivity = Utils.getTopActivity();
            if (topActivity!=null && topActivity instanceof Activity){
                FrameLayout checkColor = (FrameLayout) topActivity.findViewById(R.id.authsdk_checkbox_view);
                CheckBox childAt = (CheckBox) checkColor.getChildAt(0);
                if (childAt!=null && !childAt.isChecked()){
                    childAt.setOnCheckedChangeListener((compoundButton, b) -> {
                        if (b){
                            if (agreementTipPop != null){
                                agreementTipPop.dismiss();
                            }
                        }
                    });
                    PrivacyAgreementDlg privacyAgreementDlg = new PrivacyAgreementDlg(topActivity);
                    privacyAgreementDlg.setAgreeCallback(() -> {
                        childAt.setChecked(true);
                        // Passes wxLoginAliState as the state, which is what getWXEvent compares
                        // the response against.
                        AuthUtils.WechatAuth(mContext, AuthUtils.wxLoginAliState);
                        return null;
                    });
                    privacyAgreementDlg.show();
                    return;
                }
                AuthUtils.WechatAuth(mContext, AuthUtils.wxLoginAliState);
            }

        });
        customView.findViewById(R.id.llLoginHelp)
                .setOnClickListener(view -> gotoAccountLogin());
        customView.findViewById(R.id.tvHelpCenter)
                .setOnClickListener(view -> LoginHelpActivity.startMe(mContext, goToUri(), LoginView.Type.person));
    }

    /**
     * Both redirects pass on the destination from goToUri and then finish, so the one-key screen
     * does not stay under the new one.
     */
    private void gotoAccountLogin() {
        LoginByPwdActivity.startMe(mContext,goToUri(),null);
        finishSelf();
    }

    private void gotoPhoneNumberLogin() {
        LoginByPhoneActivity.startMe(mContext,goToUri(),null);
        finishSelf();
    }

    /**
     * Dialog for the token request, created lazily and kept separate from loginProgressDlg so each
     * phase can be dismissed on its own.
     */
    public void showLoading(){
        if(progressDialogUtils == null){
            progressDialogUtils = new ProgressDialogUtils(mContext);
        }
        progressDialogUtils.showCancelDialog();
    }

    public void hideLoading(){
        if(progressDialogUtils != null){
            progressDialogUtils.dismissDialog();
        }
    }

    /**
     * Dialog for the server login step that LoginManager drives through the LoginView interface.
     */
    @Override
    public void showLoginLoading() {
        if (loginProgressDlg==null){
            loginProgressDlg = new ProgressDialogUtils(mContext);
        }
        loginProgressDlg.showCancelDialog();
    }

    @Override
    public void hideLoginLoading() {
        if (loginProgressDlg!=null)
            loginProgressDlg.dismissDialog();
    }

    @Override
    public void hideAliLoading() {
        if (mAlicomAuthHelper!=null){
            mAlicomAuthHelper.hideLoginLoading();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String goToUri() {
        return getIntent().getStringExtra("intent_key_login_to_uri");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The helper outlives this activity, so its view config and both listeners are cleared to
        // stop it holding this screen, unless a newer LoginActivity has configured it since.
        if (mConfigGeneration == sConfigGeneration) {
            mAlicomAuthHelper.removeAuthRegisterViewConfig();
            mAlicomAuthHelper.setUIClickListener(null);
            mAlicomAuthHelper.setAuthListener(null);
        }
        super.onDestroy();
    }

    /**
     * Detaches the token listener before finishing so later SDK results don't reach a closing
     * activity.
     */
    private void finishSelf() {
        mAlicomAuthHelper.setAuthListener(null);
        finish();
    }
}
