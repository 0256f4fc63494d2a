/*
 * Runs the password login screen. It reads the post-login target and a prefilled account from the
 * launching Intent and binds the views. The login button stays enabled only while the account is
 * 10 characters or a phone number and the password has at least 6 characters. Submitting posts the
 * account and the MD5 of the password through OkGo. On success the account is saved and the
 * response goes to jumpToMainActivity; failure codes open a captcha retry, a freeze notice,
 * password-recovery prompts or a register-by-SMS prompt. Credentials stored less than 7 days ago
 * are decoded with DesUtil and filled in, and an EventBus registration finishes the screen on a
 * LoginStatusEvent and completes WeChat authorization through LoginManager.
 */
package com.prirodex.xuetang.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.alipay.AuthUtils;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.common.dialog.FreezeAccountDialog;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.utils.encryption.DesUtil;
import com.prirodex.xuetang.common.utils.encryption.MD5;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.common.widget.MyClearEditText;
import com.prirodex.xuetang.login.bean.LoginRespNew;
import com.prirodex.xuetang.login.dialog.AgreementTipPop;
import com.prirodex.xuetang.login.dialog.PrivacyAgreementDlg;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.login.eventbus.WXEvent;
import com.prirodex.xuetang.main.view.WebViewActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 密码登录
 */
public class LoginByPwdActivity extends LoginBaseActivity implements LoginView {
    /**
     * Intent extra keys. startMe writes the target URI and account under these keys, and onCreate
     * reads them back.
     */
    public static final String
            INTENT_KEY_LOGIN_TO_URI = "intent_key_login_to_uri",
            INTENT_KEY_TYPE = "INTENT_KEY_TYPE",
            INTENT_KEY_ACCOUNT = "INTENT_KEY_ACCOUNT";

    /**
     * Holds the state the eye icon last switched the password to. It starts false, so the first
     * tap on ivInputHideShow switches the field to plain text.
     */
    private boolean showPwd = false;
    @BindView(R.id.etAccountPhone) MyClearEditText etAccountPhone;//账号名/手机号
    @BindView(R.id.etPwd) MyClearEditText etPwd;//密码
    @BindView(R.id.tvHelpCenter) TextView tvHelpCenter;
    @BindView(R.id.tvAccountErrorTip) TextView tvAccountErrorTip;
    @BindView(R.id.tvPwdErrorTip) TextView tvPwdErrorTip;
    @BindView(R.id.tvSwitch) TextView tvSwitch;
    @BindView(R.id.llPwd) LinearLayout llPwd;
    @BindView(R.id.tvLogin) TextView tvLogin;
    @BindView(R.id.tvLoginType) TextView tvLoginType;
    @BindView(R.id.tvLine) TextView tvLine;
    @BindView(R.id.tvRegistSchool) TextView tvRegistSchool;
    @BindView(R.id.llAgreement) LinearLayout llAgreement;
    @BindView(R.id.vStatusBarSpace) View vStatusBarSpace;
    @BindView(R.id.tvAgreement) TextView tvAgreement;
    @BindView(R.id.ivInputHideShow) ImageView ivInputHideShow;
    @BindView(R.id.cbSelect) CheckBox cbSelect;
    @BindView(R.id.ivBack) ImageView ivBack;


    //登录成功后跳至哪
    private String gotoUri;

    /**
     * 启动密码登录页
     * account 账号名/手机号
     */
    public static void startMe(Context context, String gotoUri, String account) {
        // Both extras may be null. onCreate turns a null account into an empty field, and goToUri
        // then returns null.
        Intent intent = new Intent(context, LoginByPwdActivity.class);
        intent.putExtra(INTENT_KEY_LOGIN_TO_URI, gotoUri);
        intent.putExtra(INTENT_KEY_ACCOUNT, account);
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing instance of this screen in
        // the task are closed instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_pwd);
        // Kept in a field because goToUri() hands it to every screen opened from here, so the
        // target survives hops to help, recovery or SMS login.
        gotoUri = getIntent().getStringExtra(INTENT_KEY_LOGIN_TO_URI);
        String account = getIntent().getStringExtra(INTENT_KEY_ACCOUNT);
        // Must come after setContentView and before initView, which touches the @BindView fields.
        ButterKnife.bind(this);

        // The status bar is made transparent with dark icons, and vStatusBarSpace gets a top
        // margin of the status bar height so content is not drawn under it.
        ImmersionBar
                .with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true)
                .titleBarMarginTop(vStatusBarSpace)
                .navigationBarColorInt(Color.BLACK)
                .navigationBarDarkIcon(false)
                .init();

        // initView may already fill in saved credentials, which is why the Intent account below is
        // used only when the field is still empty; a recent saved login takes priority.
        initView();
        //设置账号
        if (etAccountPhone.getText().length() == 0) {
            etAccountPhone.setText(account == null ? "" : account);
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {//注册EventBus
            EventBus.getDefault().register(this);
        }

        //设置找回密码的样式
        SpannableString text = new SpannableString("忘记了？找回密码");
        // The text has 8 characters. Span 4 to 8 colors only the last four, 找回密码, and leaves 忘记了？
        // in the default color.
        text.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_773085)),
                4,
                8,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvSwitch.setText(text);

        //登录遇到问题--跳login_help
        tvHelpCenter.setOnClickListener(v ->
                LoginHelpActivity.startMe(mContext, goToUri(), LoginView.Type.person));
    }


    /**
     * eventBus监听微信
     */
    @Subscribe
    public void getWXEvent(WXEvent event) {
        // Runs on the posting thread, the default ThreadMode. Only responses whose state equals
        // wxLoginAccState are handled, the value onLoginByWxClick passes to WechatAuth; any other
        // state is ignored.
        SendAuth.Resp resp = event.getResp();
        if (resp.state.equals(AuthUtils.wxLoginAccState)) {
            LoginManager.getInstance().wxLogin(this, resp.code, null, null);
            // The callback hides the loading dialog, shows the cancel dialog and then routes the
            // login response through jumpToMainActivity.
            LoginManager.getInstance().setWxCallBack(new LoginManager.CallBack() {
                @Override
                public void wxCallBack(LoginRespNew resp) {
                    hideLoginLoading();
                    progressDialogUtils.showCancelDialog();
                    jumpToMainActivity(resp, LoginByPwdActivity.this);
                }
            });
        }
    }

    /**
     * Any LoginStatusEvent closes this screen, whichever path posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent loginStatusEvent) {
        LogUtil.LogD("userAvatar", "EditMyselfInfoBusBus:收到消息");
        finish();
    }

    private AgreementTipPop agreementTipPop;

    private void initView() {
        ivBack.setOnClickListener(v -> finish());
        // The tip popup is dismissed once the agreement checkbox becomes checked.
        agreementTipPop = new AgreementTipPop(Utils.getTopActivity());
        String string = "我已阅读并同意1911学堂好老师在线APP" +
                "《用户协议》和《隐私政策》";
        StringFormatUtil stringFormatUtil = new StringFormatUtil(string);
        // Each bracketed title becomes a tappable, colored part that opens the matching agreement
        // page in WebViewActivity.
        stringFormatUtil.fillClick("《用户协议》", 0xFF77_3085, v ->
                WebViewActivity.startMe(mContext, Constant.AGREEMENT, ""));
        stringFormatUtil.fillClick("《隐私政策》", 0xFF77_3085, v ->
                WebViewActivity.startMe(mContext, Constant.PRIVATE_AGREEMENT, ""));
        // A transparent highlight stops the tapped link from flashing a background color, and
        // LinkMovementMethod is what lets the TextView pass taps to link spans.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(stringFormatUtil.getResult());

        // The background shows a stroke while focused. The error tip is evaluated only when focus
        // is lost, so typing never shows it.
        etAccountPhone.setOnFocusChangeListener((v, hasFocus) -> {
            etAccountPhone.setBackgroundResource(hasFocus ?
                    R.drawable.shape_f8f3f9_c23_stroke1 :
                    R.drawable.shape_f8f3f9_c25);
            String accountPhone = etAccountPhone.getText().toString();


            // Same account rule as checkInfo. For example, "12345" shows the tip on blur, while
            // any 10-character ID or a string accepted by StringUtil.isPhone hides it.
            if (!hasFocus && !(accountPhone.length() == 10 || StringUtil.isPhone(accountPhone))) {
                tvAccountErrorTip.setText("请输入手机号/账号ID");
                tvAccountErrorTip.setVisibility(View.VISIBLE);
            } else {
                tvAccountErrorTip.setVisibility(View.GONE);
            }
        });

        // Every edit re-runs checkInfo, so the login button tracks the current text.
        etAccountPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                checkInfo();
            }
        });

        etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            llPwd.setBackgroundResource(hasFocus ?
                    R.drawable.shape_f8f3f9_c23_stroke1 :
                    R.drawable.shape_f8f3f9_c25);
            String pwd = etPwd.getText().toString();
            // On blur the password tip shows when the length is outside 6..16. For example, 5
            // characters or 17 characters show it, and 6 to 16 hide it.
            if (!hasFocus && (pwd.length() < 6 || pwd.length() > 16)) {
                tvPwdErrorTip.setVisibility(View.VISIBLE);
            } else {
                tvPwdErrorTip.setVisibility(View.GONE);
            }
        });
        etPwd.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The eye toggle is visible only while the password field is non-empty.
                ivInputHideShow.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                checkInfo();
            }
        });
        // Checking the box closes the agreement tip; unchecking does nothing.
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) agreementTipPop.dismiss();

        });
        // Runs after the text watchers are attached, so filling saved credentials triggers
        // checkInfo and can enable the login button immediately.
        setLoginTypeView();
    }

    /**
     * 账号或密码内容变化时检查
     */
    private void checkInfo() {
        // Enables login only when both rules hold. For example, account "13800000000" with a
        // 6-character password enables it; the same account with 5 characters disables it. There
        // is no upper password bound here.
        String accountPhone = etAccountPhone.getText().toString();
        String pwd = etPwd.getText().toString();

        if ((accountPhone.length() == 10 || StringUtil.isPhone(accountPhone)) && pwd.length() >= 6) {
            tvLogin.setEnabled(true);

        } else {
            tvLogin.setEnabled(false);
        }
    }

    /**
     * Key handed to DesUtil.decode for the stored account and password in setLoginTypeView.
     */
    private String encodePwd = "YOUR_DES_KEY";

    /**
     * 判断在7天内是否登录过
     */
    private void setLoginTypeView() {
        // Three preference entries are read: the encoded account, the encoded password and the
        // last login time in milliseconds.
        String accountPhone = SharedPreferencesUtil.getStringValue(
                mContext,
                "ASJDAHSJDBBAYG");
        String pwd = SharedPreferencesUtil.getStringValue(
                mContext,
                "GHIRGNRGBBUFEF");
        long loginTime = SharedPreferencesUtil.getLongValue(
                mContext,
                "CYSGDFBFAIJDFF");

        //当前时间-记录的登录时间
        long between = System.currentTimeMillis() - loginTime;
        //判断是否小于7天
        if (between < 1000 * 60 * 60 * 24 * 7) {
            // If decoding fails, the stack trace is printed and both fields keep their current
            // text.
            try {
                String account = DesUtil.decode(accountPhone, encodePwd);
                String password = DesUtil.decode(pwd, encodePwd);
                //显示
                etAccountPhone.setText(account);
                etPwd.setText(password);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A stored time of 0 puts between far above the window, and this test then skips the
            // writes. An expired, non-zero entry is wiped and reset to 0 once, so later launches
            // skip clearing.
            if (loginTime > 0) {
                SharedPreferencesUtil.put(mContext, "ASJDAHSJDBBAYG", "");
                SharedPreferencesUtil.put(mContext, "GHIRGNRGBBUFEF", "");
                SharedPreferencesUtil.put(mContext, "CYSGDFBFAIJDFF", 0);
            }
        }
    }

    @OnClick(R.id.ivInputHideShow)
    void onInputHideShowClick() {
        // Changing the transformation method moves the cursor, so setSelection puts it back at the
        // end of the text in both branches.
        showPwd = !showPwd;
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

    @OnClick(R.id.tvRegistSchool)
    void onRegistSchoolClick() {
        // The current target URI is passed on so registration can continue to it.
        RegisterSchoolActivity.startMe(mContext, goToUri(), false, null);
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.tvForgotPwd)
    void onForgotPwdClick() {
        gotoForgotPwdPager();
    }

    private void gotoForgotPwdPager() {
        String accountPhone = etAccountPhone.getText().toString();
        // Only text starting with "1" is passed as the phone prefill. For example, "13800000000"
        // is passed, while "A123456789" gives null. A 10-character ID that starts with 1 is also
        // passed.
        LoginForgotPwdActivity.startMe(mContext, goToUri(), accountPhone.startsWith("1") ? accountPhone : null);
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.tvSwitch)
    void onSwitchClick() {
        // The styled "找回密码" text leads to the same recovery screen as tvForgotPwd.
        gotoForgotPwdPager();
    }

    @OnClick(R.id.tvLoginBySms)
    void onLoginBySmsClick() {
        String accountPhone = etAccountPhone.getText().toString();
        //是手机就带过去
        LoginByPhoneActivity.startMe(mContext, gotoUri, accountPhone.startsWith("1") ? accountPhone : null);
    }

    /**
     * 微信登录
     */
    @OnClick(R.id.tvLoginByWx)
    void onLoginByWxClick() {
        // Without a top activity the tap does nothing.
        Activity topActivity = Utils.getTopActivity();
        if (topActivity == null || !(topActivity instanceof Activity)) return;
        // Without agreement, a dialog asks for it. Agreeing checks the box and starts WeChat
        // authorization with the same state that getWXEvent later matches.
        if (!cbSelect.isChecked()) {
            PrivacyAgreementDlg privacyAgreementDlg = new PrivacyAgreementDlg(mContext);
            privacyAgreementDlg.setAgreeCallback(() -> {
                cbSelect.setChecked(true);
                AuthUtils.WechatAuth(mContext, AuthUtils.wxLoginAccState);
                return null;
            });
            privacyAgreementDlg.show();
            return;
        }
        AuthUtils.WechatAuth(mContext, AuthUtils.wxLoginAccState);
    }

    @OnClick(R.id.tvLoginHelp)
    void onLoginHelpClick() {
        LoginHelpActivity.startMe(mContext, goToUri(), LoginView.Type.person);
    }

    @OnClick(R.id.cbAgreement)
    public void oncbAgreementClick() {
        // Tapping the agreement label flips cbSelect, so the text acts as part of the checkbox.
        cbSelect.setChecked(!cbSelect.isChecked());
    }

    /**
     * 登录
     */
    @OnClick(R.id.tvLogin)
    void onLoginClick() {
        // Same agreement gate as WeChat login. Agreeing in the dialog checks the box and submits
        // immediately.
        if (!cbSelect.isChecked()) {
            PrivacyAgreementDlg privacyAgreementDlg = new PrivacyAgreementDlg(mContext);
            privacyAgreementDlg.setAgreeCallback(() -> {
                cbSelect.setChecked(true);
                dpLogin(null, null);
                return null;
            });
            privacyAgreementDlg.show();
            return;
        }
        dpLogin(null, null);
    }

    /**
     * 登录
     */
    private void dpLogin(String ticket, String randStr) {
        // The first attempt passes null ticket and randStr. Only a captcha retry from onE supplies
        // them.
        progressDialogUtils.showDialogWithKeyboard();
        String account = etAccountPhone.getText().toString();
        String password = etPwd.getText().toString();
        HttpParams params = new HttpParams();
        params.put("account", account);
        // Only the MD5 of the password is put into the request; the plain text is not sent.
        params.put("password", MD5.EncoderByMD5(password));
        // Both captcha values must be non-empty to be sent. If either is empty, the request goes
        // out without captcha data.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randStr)) {
            params.put("ticket", ticket);
            params.put("randstr", randStr);
        }
        // tag(mContext) groups the request under this context, so OkGo can cancel it by that tag.
        // The headers are fixed values plus device model and OS release.
        OkGo.<LoginRespNew>post(Constant.LOGIN_BY_PWD_NEW)
                .tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<LoginRespNew>() {
                    @Override
                    public void onSuc(LoginRespNew loginRespNew, String msg) {
                        // The dialog is dismissed before navigating. The raw account text is saved
                        // whether it is a phone number or an ID.
                        progressDialogUtils.dismissDialog();
                        Preferences.savePhoneNumber(account);
                        jumpToMainActivity(loginRespNew, LoginByPwdActivity.this);
                    }

                    @Override
                    public void onE(int httpCode, int code, String msg, LoginRespNew respT) {
                        // The loading dialog is closed first in every failure branch.
                        super.onE(httpCode, code, msg, respT);
                        progressDialogUtils.dismissDialog();

                        // Code 200018 opens the captcha. Its callback re-enters dpLogin with
                        // ticket and randStr, and that request can fail with 200018 again,
                        // repeating the cycle.
                        if (code == 200018) {
                            //弹出腾讯验证码，验证后重新登录
                            DlgTCaptcha tCaptcha = new DlgTCaptcha(mContext);
                            tCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                @Override
                                public void finishCallback(String ticket, String randStr) {
                                    dpLogin(ticket, randStr);
                                }
                            });
                            tCaptcha.show();
                        } else if (code == 100103) {
                            // Code 100103 shows the freeze dialog with the server message as its
                            // text.
                            FreezeAccountDialog.getInstance(LoginByPwdActivity.this)
                                    .setMessage(msg)
                                    .init()
                                    .show();
                        } else if (code == 200106 && respT != null && respT.getLogin_fail_count() >= 3) {
                            //密码错误超过最大可错误次数, 跳转修改密码
                            ConfirmDlg confirmDlg = new ConfirmDlg(mContext);
                            // Code 200106 gets this dialog only when respT is non-null and the
                            // fail count is 3 or more. With a lower count or a null respT, it
                            // falls through to the generic branches below.
                            ConfirmDlg.DlgParamBuilder confirmDlgBuilder = new ConfirmDlg.DlgParamBuilder()
                                    .setTitle("登录失败")
                                    .setDesc(msg)
                                    .setCancelable(true);
                            // Opens password recovery with the same leading-"1" phone prefill
                            // rule, then closes the dialog.
                            confirmDlgBuilder.setRightClick("找回密码", v -> {
                                String accountPhone = etAccountPhone.getText().toString();
                                LoginForgotPwdActivity.startMe(mContext, goToUri(), accountPhone.startsWith("1") ? accountPhone : null);
                                confirmDlg.dismiss();
                            });
                            confirmDlgBuilder.setLeftClick("确定", v -> {
                                confirmDlg.dismiss();
                            });
                            confirmDlg.setDlgParam(confirmDlgBuilder.build());
                            confirmDlg.show();
                        } else if (code == 200105) {
                            // Code 200105 shows the same two-button dialog but uses the server
                            // message as the title, with no description.
                            ConfirmDlg confirmDlg = new ConfirmDlg(mContext);
                            ConfirmDlg.DlgParamBuilder confirmDlgBuilder = new ConfirmDlg.DlgParamBuilder()
                                    .setTitle(msg)
                                    .setCancelable(true);
                            confirmDlgBuilder.setRightClick("找回密码", v -> {
                                String accountPhone = etAccountPhone.getText().toString();
                                LoginForgotPwdActivity.startMe(mContext, goToUri(), accountPhone.startsWith("1") ? accountPhone : null);

                                confirmDlg.dismiss();
                            });
                            confirmDlgBuilder.setLeftClick("确定", v -> {
                                confirmDlg.dismiss();
                            });
                            confirmDlg.setDlgParam(confirmDlgBuilder.build());
                            confirmDlg.show();
                        } else if (code == 100100) {
                            //该账号尚未注册，请使用验证码登录
                            PublicDialog publicDialog = new PublicDialog(LoginByPwdActivity.this);
                            // An empty left name leaves only the "注册并登录" action and the close
                            // icon.
                            publicDialog
                                    .setTitle("温馨提示")
                                    .isShowClose(true)
                                    .setContent("该账号尚未注册，请使用验证码登录\n（首次登录自动注册）")
                                    .setButtonLeftName("")
                                    .setButtonRightName("注册并登录")
                                    .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                                        @Override
                                        public void rightListener() {
                                            //注册并登录--跳转验证码登录
                                            LoginByPhoneActivity.startMe(mContext, gotoUri, etAccountPhone.getText().toString().replaceAll(" ", ""));
                                        }
                                    }).show();
                        } else if (httpCode == 200 && !TextUtils.isEmpty(msg)) {
                            // Any other code shows the server message only when the HTTP status is
                            // 200 and the message is non-empty; otherwise the generic
                            // Constant.ERROR_CONTEXT toast appears.
                            ToastUtils.showShortFailed(Utils.getTopActivity(), msg);
                        } else {
                            ToastUtils.showShort(Constant.ERROR_CONTEXT);
                        }
                    }

                    // onE above already gives each failure its own dialog or toast.
                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    @OnClick(R.id.rootView)
    void onRootClick() {
        // Tapping empty background hides the soft keyboard.
        WindowUtils.hintKeyboard(mContext);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showLoginLoading() {
        // Shares progressDialogUtils with dpLogin, so the LoginManager flow and the password flow
        // show and dismiss the same dialog.
        progressDialogUtils.showDialogWithKeyboard();
    }

    @Override
    public void hideLoginLoading() {
        progressDialogUtils.dismissDialog();
    }

    @Override
    public String goToUri() {
        // Returns the Intent value, which is null when startMe got no target.
        return gotoUri;
    }

    @Override
    public void hideAliLoading() {

    }

    public static class CheckAccountResp implements Serializable {
        public int is_setpwd;
    }

}
