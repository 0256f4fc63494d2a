/*
 * Collects a phone number to bind to a pending registration, then hands it to the SMS code screen.
 * startMe passes in the register key, a target URI and an avatar URL, and onCreate reads them
 * back. While the user types, the number is reformatted with spaces and the SMS button is enabled
 * at 11 digits. A click validates the number and asks the server about the phone and the register
 * key. Code 0 from either callback opens LoginInputSmsCodeActivity. Any LoginStatusEvent closes
 * this screen.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.bean.ResultData;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.JumpUtil;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.common.widget.MyClearEditText;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginBindPhoneActivity extends BaseActivity implements LoginView {

    /**
     * Assigned by ButterKnife.bind in onCreate; null before that call and after unbinding.
     */
    @BindView(R.id.etAccountPhone)
    MyClearEditText etAccountPhone;
    @BindView(R.id.tvGetSmsCode)
    TextView tvGetSmsCode;
    @BindView(R.id.tvAccountErrorTip)
    TextView tvAccountErrorTip;
    @BindView(R.id.rivHeader)
    RoundedImageView rivHeader;
    @BindView(R.id.vStatusBarSpace)
    View vStatusBarSpace;

    /**
     * Extra keys read back in onCreate; the avatar URL uses the literal key "headUrl".
     */
    public static final String INTENT_KEY_LOGIN_TO_URI = "intent_key_login_to_uri";
    public static final String INTENT_KEY_REGIST_KEY = "INTENT_KEY_REGIST_KEY";
    public static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";
    private String gotoUri;
    private String headUrl;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Sent to the server as wx_code_key and forwarded to the SMS code screen.
     */
    private String register_key;

    /**
     * rell is the avatar URL. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
     * instance of this screen. Without FLAG_ACTIVITY_NEW_TASK, the context has to be one that can
     * start activities directly, such as an Activity.
     */
    public static void startMe(Context context, String registerKey, String uriToGo, String rell) {
        Intent intent = new Intent(context, LoginBindPhoneActivity.class);
        intent.putExtra(INTENT_KEY_LOGIN_TO_URI, uriToGo);
        intent.putExtra(INTENT_KEY_REGIST_KEY, registerKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("headUrl", rell);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_bind_phone);
        gotoUri = getIntent().getStringExtra(INTENT_KEY_LOGIN_TO_URI);
        headUrl = getIntent().getStringExtra("headUrl");
        register_key = getIntent().getStringExtra(INTENT_KEY_REGIST_KEY);
        // Has to follow setContentView and come before ImmersionBar and initView. Both of those
        // use the bound views.
        ButterKnife.bind(this);
        // The status bar is made transparent with dark icons, and vStatusBarSpace is given a top
        // margin so content sits below it.
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true)
                .titleBarMarginTop(vStatusBarSpace)
                .navigationBarColorInt(Color.BLACK)
                .navigationBarDarkIcon(false)
                .init();
        progressDialogUtils = new ProgressDialogUtils(mContext);
        initView();
        // Guards against a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent loginStatusEvent) {
        LogUtil.LogD("userAvatar", "EditMyselfInfoBusBus:收到消息");
        finish();
    }

    /**
     * Loads the avatar with default_avatar as both placeholder and error image, then installs the
     * input listeners.
     */
    private void initView() {
        GlideUtils.loadImage(this, headUrl, rivHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0);
        etAccountPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Spaces are stripped before counting, so the button is enabled only when exactly
                // 11 characters remain. Typing any character also hides a visible error tip.
                String input = s.toString();
                String phone = input.replaceAll(" ", "");
                tvGetSmsCode.setEnabled(phone.length() == 11);
                CharSequence charSequence = StringUtil.formatPhoneWithSpace(phone, " ");
                if (tvAccountErrorTip.getVisibility() == View.VISIBLE) {
                    tvAccountErrorTip.setVisibility(View.GONE);
                }
                // setText fires afterTextChanged again. The second pass sees text already equal to
                // its formatted form and stops, which prevents an endless loop. The cursor is then
                // moved to the end.
                if (!TextUtils.equals(input, charSequence)) {
                    etAccountPhone.setText(charSequence);
                    etAccountPhone.setSelection(etAccountPhone.getText().length());
                }
                // Uses the stroked background while the field is focused and the number is not yet
                // 11 characters, and the plain one otherwise. The focus listener applies the same
                // rule.
                etAccountPhone.setBackgroundResource(etAccountPhone.hasFocus() && !tvGetSmsCode.isEnabled() ? R.drawable.shape_f8f3f9_c23_stroke1 : R.drawable.shape_f8f3f9_c25);
            }
        });
        etAccountPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etAccountPhone.setBackgroundResource(hasFocus && !tvGetSmsCode.isEnabled() ? R.drawable.shape_f8f3f9_c23_stroke1 : R.drawable.shape_f8f3f9_c25);
            }
        });
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        JumpUtil.overiderAnimsition(mContext);
    }

    /**
     * The button only checks length, so StringUtil.isPhone is checked again here. An invalid
     * number shows the error tip and sends no request.
     */
    @OnClick(R.id.tvGetSmsCode)
    void onGetSmsCodeClick() {
        if (!StringUtil.isPhone(etAccountPhone.getText().toString().replaceAll(" ", ""))) {
            tvAccountErrorTip.setVisibility(View.VISIBLE);
            return;
        }
        // 获取当前手机号的用户身份
        getCurrentAccountIdentity(etAccountPhone.getText().toString().replaceAll(" ", ""));
    }

    /**
     * Reads the field's current text. The request callbacks below reuse the number that was
     * checked instead.
     */
    private void gotoLogin(int isSetPwd) {
        String account = etAccountPhone.getText().toString().replaceAll(" ", "");
        LoginInputSmsCodeActivity.startMe(mContext, account, gotoUri, register_key, isSetPwd);
    }

    private void getCurrentAccountIdentity(String phone) {
        checkPhoneBindWx(phone, register_key);
    }

    /**
     * Sends a GET with phone and wx_code_key. Code 0 from either callback opens the SMS screen
     * with mode 100, and any other code shows the message as a failure toast. request() runs last,
     * after both params are added.
     */
    private void checkPhoneBindWx(final String phone, String wx_code_key) {
        new RequestParams()
                .setUrl(GlobalUrl.API_CHECK_PHONE_BIND_WX)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ResultData.class)
                .setOnResponse(new IResponseView<ResultData>() {

                    @Override
                    public void onSuccess(ResultData result) {
                        if (result.getCode() == 0) {
                            // The number that was checked is passed on, so an edit made while
                            // the request was pending is ignored.
                            String account = phone;
                            LoginInputSmsCodeActivity.startMe(mContext, account, gotoUri, register_key, 100);
                            return;
                        }
                        ToastUtils.showShortFailed(mContext, result.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (code == 0) {
                            String account = phone;
                            LoginInputSmsCodeActivity.startMe(mContext, account, gotoUri, register_key, 100);
                            return;
                        }
                        ToastUtils.showShortFailed(mContext, message);
                    }
                })
                .addParams("phone", phone)
                .addParams("wx_code_key", wx_code_key)
                .request();
    }

    @OnClick(R.id.llRoot)
    void onRootClick() {
        WindowUtils.hintKeyboard(mContext);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showLoginLoading() {
        // Shows the progress dialog through showDialogWithKeyboard.
        progressDialogUtils.showDialogWithKeyboard();
    }

    @Override
    public void hideLoginLoading() {
        progressDialogUtils.dismissDialog();
    }

    @Override
    public String goToUri() {
        return gotoUri;
    }

    @Override
    public void hideAliLoading() {

    }

    public static class CheckAccountResp implements Serializable {
        public int is_setpwd;
    }
}
