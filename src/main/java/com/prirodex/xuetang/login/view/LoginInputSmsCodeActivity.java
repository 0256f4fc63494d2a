/*
 * Screen where the user types the SMS code sent to a phone number passed in through the intent,
 * and which then registers or logs the user in with it. On entry it requests a code, unless the
 * cached send time is less than a minute old, and a countdown driven by lastSendTime keeps the
 * resend label disabled until about a minute has passed. When the code is complete, register_key
 * and loginType choose one of four paths: server registration, the school registration screen, the
 * WeChat-style login request or the plain SMS login request. A successful login hands its response
 * to jumpToMainActivity. Any LoginStatusEvent closes the screen, and the LoginView methods let
 * LoginManager drive the same progress dialog.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.common.dialog.FreezeAccountDialog;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.JumpUtil;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WarningUtil;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.widget.PhoneCodeView;
import com.prirodex.xuetang.common.widget.PwdPhoneCodeView;
import com.prirodex.xuetang.login.bean.LoginRespNew;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as a LoginView so LoginManager can show and hide this screen's progress dialog and
 * read the destination URI.
 */
public class LoginInputSmsCodeActivity extends LoginBaseActivity implements LoginView {

    public static final String INTENT_KEY_PHONE_NUM = "INTENT_KEY_PHONE_NUM";
    public static final String INTENT_KEY_GOTO_URI = "INTENT_KEY_GOTO_URI";
    public static final String INTENT_KEY_LOGIN_TYPE = "INTENT_KEY_LOGIN_TYPE";
    public static final String INTENT_KEY_REGIST_KEY = "INTENT_KEY_REGIST_KEY";
    /**
     * The constants used as message.what for mHandler; the handler below ignores what and always
     * jumps to the main screen.
     */
    public static final int ACTION_LOGIN = 0;
    public static final int ACTION_BIND_PHONE = 1;
    private String gotoUri;
    private String phoneNum;
    private CountDownTimer timer;
    /**
     * Epoch millis of the last successful send. It is 0 when nothing is cached, which makes every
     * elapsed-time check read as long ago.
     */
    private long lastSendTime = 0;
    private String register_key;
    /**
     * Stays -1 when the caller used the four-argument startMe; loginBySmsCode treats -1 as the
     * plain SMS login.
     */
    private int loginType = -1;
    /**
     * Launches without a login type, so the screen falls back to the plain SMS login or the
     * registration flow.
     */
    public static void startMe(Context context, String phoneNum, String gotoUri,String register_key) {
        Intent intent = new Intent(context, LoginInputSmsCodeActivity.class);
        intent.putExtra(INTENT_KEY_PHONE_NUM, phoneNum);
        intent.putExtra(INTENT_KEY_GOTO_URI, gotoUri);
        intent.putExtra(INTENT_KEY_REGIST_KEY, register_key);
        context.startActivity(intent);
    }
    /**
     * Passes loginType so that onSucess and loginBySmsCode can choose the registration or
     * WeChat-style login paths.
     */
    public static void startMe(Context context, String phoneNum, String gotoUri,String register_key,int loginType) {
        Intent intent = new Intent(context, LoginInputSmsCodeActivity.class);
        intent.putExtra(INTENT_KEY_PHONE_NUM, phoneNum);
        intent.putExtra(INTENT_KEY_GOTO_URI, gotoUri);
        intent.putExtra(INTENT_KEY_LOGIN_TYPE, loginType);
        intent.putExtra(INTENT_KEY_REGIST_KEY, register_key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_sms_code);
        phoneNum = getIntent().getStringExtra(INTENT_KEY_PHONE_NUM);
        gotoUri = getIntent().getStringExtra(INTENT_KEY_GOTO_URI);
        register_key = getIntent().getStringExtra(INTENT_KEY_REGIST_KEY);
        // Extras are read before initView because the input listener and the send-type choice
        // depend on them.
        initLoginType();
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true)
                .titleBarMarginTop(vStatusBarSpace)
                .navigationBarColorInt(Color.BLACK)
                .navigationBarDarkIcon(false)
                .init();
        initView();
        // Posting defers the keyboard request until the field is attached and laid out; calling it
        // directly in onCreate could have no window to show it in.
        pwdPhoneCodeView.et_code.post(() -> WindowUtils.showSoftInputFromWindow(mContext, pwdPhoneCodeView.et_code));
        // The guard prevents a double-registration error if onCreate runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Long lastTime = CacheEntityController.getInstance().getValueObj("KEY_LAST_SEND_SMS_CODE_TIME_LOGIN", Long.class);
        lastSendTime = lastTime == null ? 0 : lastTime;
        // The 60,000 ms window matches the countdown: a code sent 20 s ago only shows the toast,
        // and onStart then resumes the countdown at 39 s.
        if (System.currentTimeMillis() - lastSendTime < 1000 * 60) {
            ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "验证码申请已发送，请勿重复提交");
        } else {
            sendSmsCode(null, null);
        }
    }

    private void initLoginType() {
        // The default -1 is used when the extra is absent.
        loginType = getIntent().getIntExtra(INTENT_KEY_LOGIN_TYPE, -1);
    }

    @BindView(R.id.pwd_phone_code_view)
    PwdPhoneCodeView pwdPhoneCodeView;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.vStatusBarSpace)
    View vStatusBarSpace;

    /**
     * Delivered on the main thread. Any login status event ends this screen so it does not stay
     * under whatever the login flow opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent messageEvent) {
        LogUtil.LogD("userAvatar", "EditMyselfInfoBusBus:收到消息");
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The countdown lives only while the screen is visible; each onStart rebuilds it from
        // lastSendTime, so time spent in the background still counts.
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
    }

    private void initView() {
        // Groups the digits of phoneNum with spaces for display.
        tvDesc.setText("验证码已发送至 " + StringUtil.formatPhoneWithSpace(phoneNum, " "));
        pwdPhoneCodeView.setOnInputListener(new PhoneCodeView.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // With register_key "13" and loginType 11 or 14 the code goes to server
                // registration. With "13" and any other type the code is handed to
                // RegisterSchoolActivity and this screen closes. Every other register_key logs in.
                if ("13".equals(register_key)) {
                    if (loginType == 11 || loginType == 14) {
                        userRegisterForServer(code);
                    } else {
                        RegisterSchoolActivity.startMeRegister(LoginInputSmsCodeActivity.this, phoneNum, true, code, "", "", true);
                        finish();
                    }
                } else {
                    loginBySmsCode(code);
                }

            }

            @Override
            public void onInput() {

            }
        });
    }

    /**
     * Registers phoneNum with the entered code and sends loginType as the default role.
     */
    private void userRegisterForServer(String smsCode) {
        OkGo.<LoginRespNew>post(Constant.NEW_USER_REGISTER)
                .tag(this)
                .params("user_phone", phoneNum)
                .params("roleTypeDefault", loginType)//创建默认身份类型
                .params("sms_code", smsCode)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<LoginRespNew>() {
                    @Override
                    public void onSuc(LoginRespNew response, String msg) {
                        // For "13" the chat client is logged out before jumping. The EMCallBack
                        // may run off the UI thread, so the response travels through mHandler,
                        // which runs the jump on the main looper.
                        if ("13".equals(register_key)) {
                            EMClient.getInstance().logout(true, new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    Message message = mHandler.obtainMessage();
                                    message.obj = response;
                                    message.what = ACTION_LOGIN;
                                    mHandler.sendMessage(message);
                                }

                                @Override
                                public void onError(int code, String error) {
                                    ToastUtils.showShortFailed("请重试！");
                                }
                            });
                        } else {
                            jumpToMainActivity(response, LoginInputSmsCodeActivity.this);
                        }
                    }

                    @Override
                    public void onE(int status, int errorCode, String msg, LoginRespNew response) {
                        super.onE(status, errorCode, msg, response);
                        // 100103 shows the freeze-account dialog. A status of 200 with a message
                        // shows that message. Anything else shows the generic error text. All
                        // three attach to the current top activity.
                        if (errorCode == 100103) {
                            FreezeAccountDialog.getInstance(Utils.getTopActivity())
                                    .setMessage(msg)
                                    .init()
                                    .show();
                        } else if (status == 200 && !TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortFailed(Utils.getTopActivity(), msg);
                        } else {
                            ToastUtils.showShortFailed(Utils.getTopActivity(), Constant.ERROR_CONTEXT);
                        }
                    }

                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    private void loginBySmsCode(String smsCode) {
        // Any explicit loginType takes the WeChat-style login path, which sends register_key both
        // as wx_code and as wx_code_key.
        if (loginType != -1) {
            HttpParams params = new HttpParams();
            params.put("wx_code", register_key);
            params.put("way", 1);
            params.put("user_phone", phoneNum);
            params.put("sms_code", smsCode);
            params.put("wx_code_key", register_key);
            // 100 is the one type sent without role_type; for example, loginType 11 adds role_type
            // 11 to the request.
            if (loginType != 100)
                params.put("role_type", loginType);
            OkGo.<LoginRespNew>post(Constant.WX_LOGIN)
                    .tag(this)
                    .params(params)
                    .headers("client-type", "2")
                    .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                    .headers("appVer", "9.2.9")
                    .headers("device-model", "android")
                    .execute(new NewJsonCallback<LoginRespNew>() {
                        @Override
                        public void onSuc(LoginRespNew lrn, String msg) {
                            // The chat logout is synchronous here and any exception is swallowed,
                            // so the login still proceeds if it fails.
                            try {
                                EMClient.getInstance().logout(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Clears the stored login response before jumpToMainActivity handles
                            // the new one.
                            Preferences.saveLoginResp("");
                            Preferences.savePhoneNumber(phoneNum);
                            jumpToMainActivity(lrn, LoginInputSmsCodeActivity.this);
                        }

                        @Override
                        public void onE(int status, int errorCode, String msg, LoginRespNew lrn) {
                            ToastUtils.showShortFailed(LoginInputSmsCodeActivity.this, msg);
                        }

                        @Override
                        public boolean needShowError() {
                            return false;
                        }
                    });
        } else {
            // Without a loginType this is the plain SMS login; the dialog shown here is dismissed
            // in both callbacks.
            progressDialogUtils.showDialogWithKeyboard();
            HttpParams params = new HttpParams();
            params.put("user_phone", phoneNum);
            params.put("sms_code", smsCode);
            OkGo.<LoginRespNew>post(Constant.LOGIN_BY_SMS_CODE_NEW)
                    .tag(mContext)
                    .params(params)
                    .headers("client-type", "2")
                    .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                    .headers("appVer", "9.2.9")
                    .headers("device-model", "android")
                    .execute(new NewJsonCallback<LoginRespNew>() {
                        @Override
                        public void onSuc(LoginRespNew lrn, String msg) {
                            progressDialogUtils.dismissDialog();
                            try {
                                EMClient.getInstance().logout(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Preferences.savePhoneNumber(phoneNum);
                            jumpToMainActivity(lrn, LoginInputSmsCodeActivity.this);
                        }

                        @Override
                        public void onE(int status, int errorCode, String msg, LoginRespNew lrn) {
                            super.onE(status, errorCode, msg, lrn);
                            progressDialogUtils.dismissDialog();
                            // These checks are independent. A 100201–100203 error clears the boxes
                            // for retyping, and a frozen account gets both its dialog and the
                            // warning or toast below.
                            if (errorCode == 100201 || errorCode == 100202 || errorCode == 100203) {
                                //清空输入
                                pwdPhoneCodeView.clearInput();
                            }
                            if (errorCode == 100103) {
                                FreezeAccountDialog.getInstance(LoginInputSmsCodeActivity.this)
                                        .setMessage(msg)
                                        .init()
                                        .show();
                            }
                            // When the server answered with status 200 and a message, the code was
                            // rejected and a fixed warning is shown; otherwise a generic error
                            // toast appears.
                            if (status == 200 && !TextUtils.isEmpty(msg)) {
                                WarningUtil.INSTANCE.showWarning("验证码错误");
                            } else {
                                ToastUtils.showShort(Constant.ERROR_CONTEXT);
                            }
                        }

                        @Override
                        public boolean needShowError() {
                            return false;
                        }
                    });
        }

    }

    /**
     * Binding path through LoginManager, which reports progress back through the LoginView methods
     * of this activity.
     */
    private void bindPhoneBySmsCode(String smsCode) {
        WindowUtils.hintKeyboard(mContext);
        progressDialogUtils.showDialogWithKeyboard();
        LoginManager.getInstance().wxLogin(this, register_key, phoneNum, smsCode);
    }

    /**
     * Bound to the main looper, so jumpToMainActivity runs on the UI thread even when the message
     * is posted from a background callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            jumpToMainActivity((LoginRespNew) msg.obj, LoginInputSmsCodeActivity.this);

        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the system never finishes the activity directly; the
        // confirmation dialog decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirmation asks whether to abandon the login; the confirm button hands off to JumpUtil and
     * the cancel button only closes the dialog.
     */
    @OnClick(R.id.left_back_view_box)
    void onBackClick() {
        ConfirmDlg dlg = new ConfirmDlg(mContext);
        ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                .setTitle("点击“返回”将中断登录，\n确定返回吗？")
                .setCancelable(true);
        builder.setRightClick("确定", v -> {
            JumpUtil.overiderAnimsition(mContext);
            dlg.dismiss();
        });
        builder.setLeftClick("取消", v -> {
            dlg.dismiss();
        });
        dlg.setDlgParam(builder.build());
        dlg.show();
    }

    @OnClick(R.id.tv_resend)
    void reSendCode() {
        // The label itself is the gate: refreshResend sets this exact text only once the wait is
        // over, so taps during the countdown do nothing.
        if (tvResend.getText().toString().equals("重新发送")) {
            pwdPhoneCodeView.clearInput();
            sendSmsCode(null, null);
        }

    }


    @OnClick(R.id.llRoot)
    void onRootClick() {
        WindowUtils.hintKeyboard(mContext);
    }

    private void startTimer() {
        refreshResend();
        // A timer is created only if none is running and the last send is under 60 s old;
        // otherwise the refreshResend call above has already set the final label state.
        if (timer == null && System.currentTimeMillis() - lastSendTime < 1000 * 60) {
            // 61 s at 100 ms ticks outlasts the remaining window; refreshResend cancels it as soon
            // as the computed seconds reach 0.
            timer = new CountDownTimer(1000 * 61, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    refreshResend();
                }

                @Override
                public void onFinish() {
                    stopTimer();
                }
            }.start();
        }
    }

    private void refreshResend() {
        // Integer division floors the elapsed seconds. For example, 10,500 ms after sending gives
        // 59 - 10 = 49, shown as the countdown, and at 59,000 ms the value hits 0 and resending is
        // enabled.
        long time = 59 - (System.currentTimeMillis() - lastSendTime) / 1000;
        if (time <= 0) {
            stopTimer();
            tvResend.setText("重新发送");
            tvResend.setEnabled(true);
            tvResend.setTextColor(ContextCompat.getColor(this, R.color.p2));
        } else {
            tvResend.setText(time + "s后可重发");
            tvResend.setEnabled(false);
            tvResend.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa));
        }
    }

    /**
     * Nulls the field so that startTimer can create a fresh timer later.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * ticket and randStr are null on the first attempt and are filled only when a captcha dialog
     * retries the request.
     */
    private void sendSmsCode(String ticket, String randStr) {
        progressDialogUtils.showDialogWithKeyboard();
        HttpParams params = new HttpParams();
        params.put("user_phone", phoneNum);
        // An empty register_key or "13" requests type 11, and every other key requests type 12.
        if (TextUtils.isEmpty(register_key) || "13".equals(register_key)) {
            //注册验证码
            params.put("type", 11);
        } else {
            //登陆验证码
            params.put("type", 12);
        }
        // Captcha fields are sent only when both are present.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randStr)) {
            params.put("ticket", ticket);
            params.put("randstr", randStr);
        }
        OkGo.<Object>post(Constant.SEND_SMS)
                .tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {
                    @Override
                    public void onSuc(Object response, String msg) {
                        progressDialogUtils.dismissDialog();
                        ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "验证码已经发送成功");
                        // Only the field is updated here; the cached time read in onCreate is not
                        // rewritten by this method. startTimer then restarts the countdown from
                        // this moment.
                        lastSendTime = System.currentTimeMillis();
                        startTimer();
                    }

                    @Override
                    public void onE(int status, int errorCode, String msg, Object o) {
                        super.onE(status, errorCode, msg, o);
                        progressDialogUtils.dismissDialog();
                        // 200018 opens a captcha dialog whose completion calls this method again
                        // with its ticket, so a send can loop through the captcha until it
                        // succeeds or fails another way.
                        if (errorCode == 200018) {
                            DlgTCaptcha dlgTCaptcha = new DlgTCaptcha(mContext);
                            dlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                @Override
                                public void finishCallback(String ticket, String randStr) {
                                    sendSmsCode(ticket, randStr);
                                }
                            });
                            dlgTCaptcha.show();
                        } else {
                            ToastUtils.showShortFailed(LoginInputSmsCodeActivity.this, msg);
                        }
                    }
                });
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showLoginLoading() {
        progressDialogUtils.showDialogWithKeyboard();
    }

    @Override
    public void hideLoginLoading() {
        progressDialogUtils.dismissDialog();
    }

    @Override
    public void hideAliLoading() {
    }

    @Override
    public String goToUri() {
        return gotoUri;
    }
}
