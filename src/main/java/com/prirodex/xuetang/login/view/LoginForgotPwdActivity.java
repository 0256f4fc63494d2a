/*
 * Runs the forgot-password screen: the user enters a phone number, an SMS code and a new password,
 * and the commit button turns on only when all three pass checkInfo. Commit first looks up the
 * accounts tied to the phone and posts them into userCurrentIdentityLD. Its observer shows a
 * not-registered dialog for none, resets directly for one, or opens an identity chooser for
 * several, whose result returns through onActivityResult before the reset request is sent. Sending
 * a code records lastSendTime, and the resend countdown is derived from it; the timer is started
 * in onStart and after each send, and stopped in onStop.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.constant.ApiCode;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.JumpUtil;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WarningUtil;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.utils.encryption.MD5;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.common.widget.MyClearEditText;
import com.prirodex.xuetang.login.bean.LoginForgotPWDParent;
import com.prirodex.xuetang.login.bean.LoginResp;
import com.prirodex.xuetang.login.bean.UserInfoNew;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginForgotPwdActivity extends BaseActivity implements LoginView {
    public static final String INTENT_KEY_LOGIN_TO_URI = "intent_key_login_to_uri";
    public static final String INTENT_KEY_PHONE = "INTENT_KEY_PHONE";
    public static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";
    @BindView(R.id.etAccountPhone)
    MyClearEditText etAccountPhone;
    @BindView(R.id.etSmsCode)
    MyClearEditText etSmsCode;
    @BindView(R.id.etPwd)
    MyClearEditText etPwd;
    @BindView(R.id.tvPwdTip)
    TextView tvPwdTip;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.vStatusBarSpace)
    View vStatusBarSpace;
    @BindView(R.id.ivInputHideShow)
    ImageView ivInputHideShow;
    @BindView(R.id.tvSendSmsCode)
    TextView tvSendSmsCode;
    @BindView(R.id.llPwd)
    LinearLayout llPwd;
    @BindView(R.id.llSmsCode)
    LinearLayout llSmsCode;
    @BindView(R.id.tvAccPhoneErrorTip)
    TextView tvAccPhoneErrorTip;
    private String gotoUri;
    /**
     * Starts true, so the password is shown as plain text until the eye icon is tapped.
     */
    private boolean showPwd = true;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Set either by the single-account branch of the observer or by the chooser result;
     * updatePWDForServer refuses to run while this or roleDefaultType is null.
     */
    private Type identityType;
    private String roleDefaultType;
    /**
     * Null whenever no countdown is running; startTimer creates one only while it is null.
     */
    private CountDownTimer timer;
    /**
     * Stays 0 until a send succeeds, so the elapsed time is huge and no countdown shows on first
     * open.
     */
    private long lastSendTime;
    private String mCurrentPhone = "";
    private MutableLiveData<ArrayList<UserInfoNew>> userCurrentIdentityLD = new MutableLiveData<>();

    /**
     * Puts gotoUri and phone into extras that onCreate reads back. FLAG_ACTIVITY_CLEAR_TOP makes
     * Android clear activities above an existing instance in the task instead of stacking a new
     * copy.
     */
    public static void startMe(Context mContext, String gotoUri, String phone) {
        Intent intent = new Intent(mContext, LoginForgotPwdActivity.class);
        intent.putExtra(INTENT_KEY_LOGIN_TO_URI, gotoUri);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_forgot_pwd);
        gotoUri = getIntent().getStringExtra(INTENT_KEY_LOGIN_TO_URI);
        String phone = getIntent().getStringExtra(INTENT_KEY_PHONE);
        // Binding must follow setContentView, and it must come before ImmersionBar, which uses
        // vStatusBarSpace.
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true)
                .titleBarMarginTop(vStatusBarSpace)
                .navigationBarColorInt(Color.BLACK)
                .navigationBarDarkIcon(false)
                .init();

        progressDialogUtils = new ProgressDialogUtils(mContext);
        initView();
        // Runs after initView so the phone text watcher is already attached: the prefilled number
        // gets formatted and the send and commit buttons are refreshed.
        etAccountPhone.setText(phone == null ? "" : phone);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the countdown when the screen returns within 60 s of the last send, because the
        // remaining time is recomputed from lastSendTime.
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels ticks while the screen is not visible; lastSendTime survives, so onStart can
        // rebuild the countdown.
        stopTimer();
    }

    private void initView() {
        setPwdShowHiden();

        // Receives the account list from getCurrentAccountIdentity, so every commit ends in
        // exactly one of the three branches below.
        userCurrentIdentityLD.observe(this, data -> {
            if (data == null || data.size() == 0) {
                // 无账号
                showPhoneUnRegisted(mCurrentPhone, Type.person);
            } else if (data.size() == 1) {
                // Any role_type other than "1" maps to org; for example "2" gives Type.org, which
                // updatePWDForServer sends as role_type 2.
                identityType = data.get(0).getRole_type().equals("1") ? Type.person : Type.org;
                roleDefaultType = data.get(0).getRole_type_default();
                updatePWDForServer();
            } else {
                // 有多账号
                String userInfoStr = new Gson().toJson(data);
                // The chooser reports back through onActivityResult, and the reset continues there
                // rather than here.
                ChoiceIdentityByPhoneActivity.Companion.startAct(LoginForgotPwdActivity.this, userInfoStr, 1);
            }
        });

        // 手机号Edtext
        etAccountPhone.setOnFocusChangeListener((v, hasFocus) ->
                etAccountPhone.setBackgroundResource(hasFocus ? R.drawable.shape_f8f3f9_c23_stroke1 : R.drawable.shape_f8f3f9_c25));
        // Strips the spaces, reformats the digits and writes them back when they differ. That
        // setText re-enters this watcher, but the second pass finds the strings equal, so it does
        // not loop. The cursor is moved to the end after the rewrite.
        etAccountPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String oldPhone = s.toString();
                String s2 = StringUtil.formatPhoneWithSpace(oldPhone.replaceAll(" ", ""), " ");
                if (!TextUtils.equals(oldPhone, s2)) {
                    etAccountPhone.setText(s2);
                    etAccountPhone.setSelection(etAccountPhone.getText().length());
                }
                refreshResend();
                checkInfo();
            }
        });
        // A View holds a single focus listener, so this one replaces the lambda set just above; it
        // also hides the phone error tip on focus.
        etAccountPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    etAccountPhone.setBackgroundResource(R.drawable.shape_f8f3f9_c23_stroke1);
                    tvAccPhoneErrorTip.setVisibility(View.GONE);
                }
                else {
                    etAccountPhone.setBackgroundResource(R.drawable.shape_f8f3f9_c25);
                }
            }
        });

        etSmsCode.setOnFocusChangeListener((v, hasFocus) -> llSmsCode.setBackgroundResource(hasFocus ? R.drawable.shape_f8f3f9_c23_stroke1 : R.drawable.shape_f8f3f9_c25));
        etSmsCode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                checkInfo();
            }
        });

        // 密码Edtext
        etPwd.setOnFocusChangeListener((v, hasFocus) -> llPwd.setBackgroundResource(hasFocus ? R.drawable.shape_f8f3f9_c23_stroke1 : R.drawable.shape_f8f3f9_c25));
        // Shows the eye icon only when there is text, and updates the tip with the same two rules
        // that checkInfo applies: at least 6 characters, then at least 2 character types. For
        // example, "abcdef" passes the length check but fails the type rule.
        etPwd.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ivInputHideShow.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                String pwd = etPwd.getText().toString();
                if (pwd.length() < 6) {
                    tvPwdTip.setVisibility(View.VISIBLE);
                    tvPwdTip.setText("登录密码长度需在6-16位字符之间");
                } else {
                    if (StringUtil.hasTypeCount(pwd) < 2) {
                        tvPwdTip.setVisibility(View.VISIBLE);
                        tvPwdTip.setText("登录密码需是数字/字母/符号组合");
                    } else {
                        tvPwdTip.setVisibility(View.GONE);
                    }
                }

                checkInfo();
            }
        });
    }

    /**
     * Called from every field watcher, so the commit button always reflects the current input.
     * Spaces are removed from the phone first; the code must be exactly 4 characters.
     */
    private void checkInfo() {
        String phone = etAccountPhone.getText().toString().replaceAll(" ", "");
        String smsCode = etSmsCode.getText().toString();
        String pwd = etPwd.getText().toString();

        if (StringUtil.isPhone(phone)
                && smsCode.length() == 4
                && pwd.length() >= 6
                && StringUtil.hasTypeCount(pwd) >= 2) {
            tvCommit.setEnabled(true);
        } else {
            tvCommit.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing extra defaults to -1, which falls into the else branch and is treated as org,
        // like any value other than 1.
        if (requestCode == ChoiceIdentityByPhoneActivity.FIND_PWD_CHOICE_IDENTITY) {
            if (resultCode == RESULT_OK) {
                int type = data.getIntExtra("identity", -1);
                roleDefaultType = data.getStringExtra("roleDefaultType");
                if (type == 1) {
                    identityType = Type.person;
                } else {
                    identityType = Type.org;
                }
                updatePWDForServer();
            }
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        JumpUtil.overiderAnimsition(mContext);
    }

    /**
     * mCurrentPhone records the number used for the send and is passed on by the observer's
     * no-account branch.
     */
    @OnClick(R.id.tvSendSmsCode)
    void reSendCode() {
        String phone = etAccountPhone.getText().toString().replaceAll(" ", "");
        if (!StringUtil.isPhone(phone)) {
            WarningUtil.INSTANCE.showWarning("手机号不正确");
            return;
        }
        mCurrentPhone = phone;
        SendSmsCode(phone);
    }

    private void getSmsCode(String phone) {
        SendSmsCode(phone);
    }

    /**
     * Wraps the request so success pushes parent.getData() into the LiveData and triggers the
     * observer, while failure shows the server message or Constant.ERROR_CONTEXT when it is empty.
     */
    private void getCurrentAccountIdentity(String phone) {
        getCurrentAccountIdentity(phone,
                new IResponseView<LoginForgotPWDParent>() {
                    @Override
                    public void onSuccess(LoginForgotPWDParent parent) {
                        userCurrentIdentityLD.setValue(parent.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShortFailed(LoginForgotPwdActivity.this,
                                TextUtils.isEmpty(message) ? Constant.ERROR_CONTEXT : message);
                    }
                });
    }

    private void getCurrentAccountIdentity(String phone, IResponseView<LoginForgotPWDParent> callback) {
        new RequestParams().setUrl(GlobalUrl.API_GET_CURRENT_IDENTITY_NEW)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(LoginForgotPWDParent.class)
                .setOnResponse(callback)
                .addParams("phone", phone)
                .request();
    }

    /**
     * The register button reads the phone field again, stripped of spaces, instead of using the
     * arguments.
     */
    private void showPhoneUnRegisted(String phone, Type type) {
        new PublicDialog(this)
                .setTitle("未注册账号提示")
                .isShowClose(true)
                .setContent("该手机号未绑定个人用户账号，请重新输入，或点击去注册")
                .setButtonLeftName("取消")
                .setButtonRightName("去注册")
                .setButtonLeftName("取消")
                .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                    @Override
                    public void rightListener() {
                        LoginByPhoneActivity.startMe(mContext, gotoUri, etAccountPhone.getText().toString().replaceAll(" ", ""));
                    }
                }).show();
    }

    /**
     * Clears and focuses the code field before requesting, so an old code cannot be submitted with
     * a fresh send. It passes no ticket or randstr on the first attempt.
     */
    private void SendSmsCode(final String phone) {
        etSmsCode.setText("");
        etSmsCode.requestFocus();
        etSmsCode.requestFocusFromTouch();
        sendSmsCode(phone, null, null);
    }

    @OnClick(R.id.ivInputHideShow)
    void onInputHideShowClick() {
        showPwd = !showPwd;
        setPwdShowHiden();
    }

    /**
     * The cursor is put back at the end after switching between plain and masked text.
     */
    private void setPwdShowHiden() {
        if (showPwd) {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
            ivInputHideShow.setImageResource(R.drawable.icon_pwd_input_show);
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
            ivInputHideShow.setImageResource(R.drawable.icon_pwd_input_hide);
        }
    }

    @OnClick(R.id.rootView)
    void onRootClick() {
        WindowUtils.hintKeyboard(mContext);
    }

    @OnClick(R.id.tvCommit)
    void onCommitClick() {
        // The identity lookup always runs before the reset, even when identityType is already set
        // from an earlier commit.
        String phone = etAccountPhone.getText().toString().replaceAll(" ", "");
        getCurrentAccountIdentity(phone);
    }

    /**
     * Requires an identity, as the guard checks. The password is sent as an MD5 digest, never as
     * plain text; role_type is 2 for org and 1 otherwise.
     */
    private void updatePWDForServer() {
        if (identityType == null || roleDefaultType == null) {
            ToastUtils.showShortFailed(this, "请选择身份");
            return;
        }

        progressDialogUtils.showDialogWithKeyboard();
        String phone = etAccountPhone.getText().toString().replaceAll(" ", "");
        HttpParams params = new HttpParams();
        params.put("user_phone", phone);
        params.put("new_password", MD5.EncoderByMD5(etPwd.getText().toString()));
        params.put("role_type", identityType == Type.org ? 2 : 1);
        params.put("role_type_default", roleDefaultType);
        params.put("sms_code", etSmsCode.getText().toString());

        OkGo.<LoginResp>post(Constant.LOGIN_FORGOT_PWD_NEW)
                .tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<LoginResp>() {
                    @Override
                    public void onSuc(final LoginResp resData, String warning) {
                        progressDialogUtils.dismissDialog();
                        ToastUtils.showShortSuccess("修改成功");
                        // Finishing after 1000 ms leaves the success toast visible before the
                        // screen closes.
                        etPwd.postDelayed(() -> finish(), 1000);
                    }

                    // Returns false; onE below shows its own toast for every failure.
                    @Override
                    public boolean needShowError() {
                        return false;
                    }

                    @Override
                    public void onE(int httpCode, int code, String msg, LoginResp resData) {
                        super.onE(httpCode, code, msg, resData);
                        progressDialogUtils.dismissDialog();
                        if (code == 100100) {
                            showPhoneUnRegisted(phone, Type.person);
                        }
                        if (ApiCode.isSmsCodeInvalid(code)) {
                            WindowUtils.showSoftInputFromWindow(mContext, etSmsCode);
                            etSmsCode.setSelection(etSmsCode.getText().length());
                        }
                        if (code == 100401) {
                            WindowUtils.showSoftInputFromWindow(mContext, etPwd);
                            etPwd.setSelection(etPwd.getText().length());
                        }

                        if (httpCode == 200 && !TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortFailed(Utils.getTopActivity(), msg);
                        } else {
                            ToastUtils.showShortFailed(Utils.getTopActivity(), Constant.ERROR_CONTEXT);
                        }
                    }
                });
    }

    /**
     * The captcha fields are added only when both are non-empty, so the first call from
     * SendSmsCode sends just the phone and type 22.
     */
    private void sendSmsCode(String phone, String ticket, String randStr) {
        progressDialogUtils.showDialogWithKeyboard();
        HttpParams params = new HttpParams();
        params.put("user_phone", phone);
        params.put("type", 22);
        if (!TextUtils.isEmpty(ticket) &&
                !TextUtils.isEmpty(randStr)) {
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
                    public void onSuc(final Object resData, String warning) {
                        progressDialogUtils.dismissDialog();
                        ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "验证码已经发送成功");
                        // Recording the send time here, not on click, means the countdown starts
                        // only after the server accepts the send.
                        lastSendTime = System.currentTimeMillis();
                        startTimer();
                    }

                    @Override
                    public void onE(int httpCode, int code, String msg, Object resData) {
                        super.onE(httpCode, code, msg, resData);
                        progressDialogUtils.dismissDialog();
                        // For 200018 a captcha dialog opens, and its finish callback calls this
                        // method again with the ticket and randstr it returns, so the retry
                        // carries the captcha fields.
                        if (code == 200018) {
                            DlgTCaptcha dlgTCaptcha = new DlgTCaptcha(mContext);
                            dlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                @Override
                                public void finishCallback(String ticket1, String randstr1) {
                                    sendSmsCode(phone, ticket1, randstr1);
                                }
                            });
                            dlgTCaptcha.show();
                        }
                    }
                });
    }

    /**
     * Refreshes the label at once, then starts a 61 s timer ticking every 100 ms, but only when
     * none is running and the last send was under 60 s ago. The extra second lets refreshResend
     * reach zero before onFinish fires.
     */
    private void startTimer() {
        refreshResend();
        if (timer == null && System.currentTimeMillis() - lastSendTime < 60 * 1000) {
            timer = new CountDownTimer(60 * 1000 + 1000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    refreshResend();
                }

                @Override
                public void onFinish() {
                    stopTimer();
                }
            };
            timer.start();
        }
    }

    /**
     * Remaining seconds equal 59 minus whole seconds elapsed; for example, 2500 ms after a send
     * gives 59 - 2 = 57, shown as "57s后可重发". At 0 or below the timer is dropped, and the button is
     * enabled only if the phone has 11 characters once spaces are removed.
     */
    private void refreshResend() {
        long sec = 59 - (System.currentTimeMillis() - lastSendTime) / 1000;
        if (sec <= 0) {
            stopTimer();
            tvSendSmsCode.setText("发送验证码");
            tvSendSmsCode.setEnabled(etAccountPhone.getText().toString().replaceAll(" ", "").length() == 11);
        } else {
            tvSendSmsCode.setText(sec + "s后可重发");
            tvSendSmsCode.setEnabled(false);
        }

        // Colours follow the enabled state set above, so both branches share one styling step.
        if (tvSendSmsCode.isEnabled()) {
            tvSendSmsCode.setTextColor(0xff773085);
            tvSendSmsCode.setBackgroundResource(R.drawable.shape_btran_p2_c25);
        } else {
            tvSendSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            tvSendSmsCode.setBackgroundResource(R.drawable.shape_btran_ccc_c25);
        }
    }

    /**
     * Resetting to null lets the next startTimer create a fresh timer. This also runs from
     * refreshResend inside a tick, which cancels the running timer.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * The LoginView loading callbacks reuse the same progress dialog as the network requests in
     * this screen.
     */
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


    public static class CheckAccountResp implements Serializable {
        public int is_setpwd;
    }
}
