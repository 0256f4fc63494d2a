/*
 * Shows the login settings and help screen: a description whose "forgot password" phrase can be
 * tapped, plus rows that each open a separate account-recovery or account-status screen. onCreate
 * sets the layout, binds the views, sets the header, resolves the login type and builds the
 * description. It then subscribes to login status events, and any such event finishes the screen.
 * The optional destination URI from the launching intent is passed on only to the forgot-password
 * screen.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.main.view.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录设置与帮助
 */
public class LoginHelpActivity extends BaseActivity {
    /**
     * Extra key for the optional URI handed on to the forgot-password screen.
     */
    public static final String INTENT_KEY_LOGIN_TO_URI = "intent_key_login_to_uri";
    /**
     * 登录类型
     */
    public static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";

    /**
     * Null when the screen was started by the no-argument startMe or without this extra.
     */
    private String gotoUri;
    private LoginView.Type loginType;
    @BindView(R.id.tvForgotPwdDesc)
    TextView tvForgotPwdDesc;

    /**
     * type is stored as a Serializable extra and read back by initLoginType; a null type falls
     * through to the cached value.
     */
    public static void startMe(Context context, String gotoUri, LoginView.Type type) {
        Intent intent = new Intent(context, LoginHelpActivity.class);
        intent.putExtra(INTENT_KEY_LOGIN_TO_URI, gotoUri);
        intent.putExtra(INTENT_KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance of this screen in the task comes to the
     * front and the activities above it are closed. onCreate does not run again for that instance,
     * so its earlier gotoUri and login type stay.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, LoginHelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_login_help);
        gotoUri = getIntent().getStringExtra(INTENT_KEY_LOGIN_TO_URI);

        ButterKnife.bind(this);
        baseHeader("设置与帮助");
        initLoginType();
        initView();
        // EventBus throws if the same subscriber registers twice, so this check prevents a
        // repeated registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Any login status event, whatever it contains, closes this help screen; it is delivered on
     * the main thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        finish();
    }

    /**
     * Resolution order is the intent extra, then the last login type cached under
     * "cache_key_last_login_type", then person. Example: started through the no-argument startMe
     * with nothing cached, the type becomes person.
     */
    private void initLoginType() {
        loginType = (LoginView.Type) getIntent().getSerializableExtra(INTENT_KEY_TYPE);
        if (loginType == null) {
            loginType = CacheEntityController.getInstance().getValueObj("cache_key_last_login_type", LoginView.Type.class);
        }
        loginType = (loginType == null ? LoginView.Type.person : loginType);

    }

    private void initView() {
        StringFormatUtil stringFormatUtil = new StringFormatUtil("找回账号密码，需要您记得账号当前绑定手机号，找回方式：\n" +
                "1、绑定手机可以接收验证码的情况下，直接点击“忘记密码”\n" +
                "根据步骤进行操作找回即可\n" +
                "2、手机号停机或不用时，已实人认证的账号可通过手机号+\n" +
                "人脸识别认证找回\n" +
                "3、单位用户账号密码丢失且绑定的手机号无法使用时，可通\n" +
                "过认证资料申诉找回");
        // The quoted phrase, curly quotes included, is matched against the text above, where it
        // appears once. Tapping it opens the forgot-password screen with gotoUri and no login
        // type.
        stringFormatUtil.fillClick("“忘记密码”", 0xFF773085, new StringFormatUtil.IClickSpan() {
            @Override
            public void onClick(View view) {
                LoginForgotPwdActivity.startMe(mContext, gotoUri, null);
            }
        });
        // A transparent highlight hides the background normally drawn behind the tapped span.
        tvForgotPwdDesc.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Clickable spans only receive taps when the TextView uses LinkMovementMethod.
        tvForgotPwdDesc.setMovementMethod(LinkMovementMethod.getInstance());
        tvForgotPwdDesc.setText(stringFormatUtil.getResult());
    }

    @OnClick(R.id.rlResetPhone)
    void onResetPhoneClick() {
        // Opens the phone-problem web page in the in-app WebView, with the same header title as
        // this screen.
        WebViewActivity.startMe(mContext, GlobalUrl.H5_API_PHONE_ERROR, "设置与帮助");
    }

    @OnClick(R.id.rlGetBack)
    void onGetBackClick() {
        ReAccountActivity.startMe(mContext);
    }

    @OnClick(R.id.rlLock)
    void onLockClick() {
        LockAccountActivity.startMe(mContext);
    }

    @OnClick(R.id.rlUnLock)
    void onUnlockClick() {
        UnlockAccountActivity.startMe(mContext);
    }

    @OnClick(R.id.rlQueryComplain)
    void onQueryComplainClick() {
        ComplainProgressActivity.startMe(mContext);
    }
}
