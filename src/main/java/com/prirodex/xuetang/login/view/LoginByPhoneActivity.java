/*
 * Phone-number login screen: the user types a mobile number, which is respaced as it is typed, and
 * must accept the user agreement, by the checkbox or by a PrivacyAgreementDlg, before going on to
 * the SMS code screen or to WeChat authorization. The gotoUri extra read in onCreate is passed to
 * each screen opened from here and returned by goToUri for LoginView. WeChat results arrive as
 * WXEvent on EventBus and go to LoginManager, and any LoginStatusEvent closes the screen.
 * ButterKnife.bind must run before ImmersionBar and initView, since both use the bound views.
 */
package com.prirodex.xuetang.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.alipay.AuthUtils;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.utils.KeyboardUtils;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WindowUtils;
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

public class LoginByPhoneActivity extends LoginBaseActivity implements LoginView {

    /**
     * Extra key for a number to prefill into the phone field; a missing value becomes an empty
     * field.
     */
    public static final String INTENT_KEY_PHONE = "INTENT_KEY_PHONE";                 // String
    public static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";                   // String
    /**
     * Extra key for the URI carried through the login flow and handed to every screen started from
     * here.
     */
    public static final String INTENT_KEY_LOGIN_TO_URI = "intent_key_login_to_uri";   // String

    @BindView(R.id.etAccountPhone)
    MyClearEditText etAccountPhone;
    @BindView(R.id.tvAccountErrorTip)
    TextView tvAccountErrorTip;
    @BindView(R.id.tvLoginType)
    TextView tvLoginType;
    @BindView(R.id.tvLoginDesc)
    TextView tvLoginDesc;
    @BindView(R.id.tvRegistSchool)
    TextView tvRegistSchool;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.tvGetSmsCode)
    TextView tvGetSmsCode;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.llAgreement)
    LinearLayout llAgreement;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.cbSelect)
    CheckBox cbSelect;
    @BindView(R.id.tvHelpCenter)
    TextView tvHelpCenter;
    @BindView(R.id.vStatusBarSpace)
    View vStatusBarSpace;
    private AgreementTipPop agreementTipPop;

    private String gotoUri;

    /**
     * Starts this screen as the root of a fresh task: NEW_TASK with CLEAR_TASK removes the
     * activities already in that task, so Back from here does not return to the caller. A null
     * gotoUri is stored as is and later returned by goToUri.
     */
    public static void startMe(Context context, String gotoUri, String phone) {
        Intent intent = new Intent(context, LoginByPhoneActivity.class);
        intent.putExtra(INTENT_KEY_LOGIN_TO_URI, gotoUri);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        android.content.Intent flags = intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(flags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_phone);
        // A missing phone extra reads as null and is replaced by an empty string when the field is
        // filled below.
        gotoUri = getIntent().getStringExtra(INTENT_KEY_LOGIN_TO_URI);
        String defaultNumber = getIntent().getStringExtra(INTENT_KEY_PHONE);
        // Must come before ImmersionBar and initView, which dereference bound views such as
        // vStatusBarSpace and etAccountPhone.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true)
                .titleBarMarginTop(vStatusBarSpace)  //如果存在View和状态栏重叠，那么可以使用此方法设置View高度，避免重叠。
                .navigationBarColorInt(Color.BLACK)
                .navigationBarDarkIcon(false)
                .init();
        initView();
        // Setting the text fires the watcher added in initView, so a prefilled number is respaced
        // and the SMS button enabled or disabled straight away.
        etAccountPhone.setText(defaultNumber == null ? "" : defaultNumber);

        // EventBus rejects registering the same subscriber twice, so the check keeps this call
        // from failing when already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The help screen gets the current gotoUri and the person login type.
        tvHelpCenter.setOnClickListener((v) -> LoginHelpActivity.startMe(mContext, goToUri(), LoginView.Type.person));
    }

    /**
     * Has no threadMode, so EventBus runs it on the posting thread. Only responses tagged with
     * wxLoginSmsState, the tag sent by onLoginByWxClick, are handled; the code goes to
     * LoginManager.wxLogin, and the callback set after it hides the loading dialog and hands the
     * result to jumpToMainActivity.
     */
    @Subscribe
    public void getWXEvent(WXEvent wxEvent) {
        SendAuth.Resp resp = wxEvent.getResp();
        if (resp.state.equals(AuthUtils.wxLoginSmsState)) {
            LoginManager.getInstance().wxLogin(LoginByPhoneActivity.this, resp.code, null, null);
            LoginManager.getInstance().setWxCallBack(new LoginManager.CallBack() {
                @Override
                public void wxCallBack(LoginRespNew loginRespNew) {
                    hideLoginLoading();
                    progressDialogUtils.showCancelDialog();
                    jumpToMainActivity(loginRespNew, LoginByPhoneActivity.this);
                }
            });
        }
    }

    /**
     * 登录状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent loginEvent) {
        LogUtil.LogD("userAvatar", "EditMyselfInfoBusBus:收到消息");
        // Runs on the main thread for any LoginStatusEvent regardless of its content: hides the
        // keyboard for the focused view, then closes this screen.
        KeyboardUtils.hideKeyboard(this, getCurrentFocus());
        finish();
    }

    private void initView() {
        // 返回
        ivBack.setOnClickListener((v) -> finish());
        // The tip popup is built on whichever activity is on top at this moment; the checkbox
        // listener below dismisses it once the box is checked.
        agreementTipPop = new AgreementTipPop(Utils.getTopActivity());
        // 同意《用户协议》和《隐私政策》
        StringFormatUtil formatUtil = new StringFormatUtil("我已阅读并同意1911学堂好老师在线APP《用户协议》和《隐私政策》");
        // Each bracketed title becomes a clickable span in the given colour that opens the
        // matching agreement page in WebViewActivity.
        formatUtil.fillClick("《用户协议》", 0xFF773085, (v) -> WebViewActivity.startMe(mContext, Constant.AGREEMENT, ""));
        formatUtil.fillClick("《隐私政策》", 0xFF773085, (v) -> WebViewActivity.startMe(mContext, Constant.PRIVATE_AGREEMENT, ""));
        // A transparent highlight hides the background flash on a tapped span, and
        // LinkMovementMethod is what lets the spans receive taps at all.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(formatUtil.getResult());
        etAccountPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String account = s.toString();
                // Spaces are stripped first, so the length counts only the other characters: a
                // field showing 11 digits with separating spaces gives 11 and enables the SMS
                // button, while 10 or 12 disables it.
                String formatAccount = account.replaceAll(" ", "");
                tvGetSmsCode.setEnabled(formatAccount.length() == 11);
                String formatWithSpace = StringUtil.formatPhoneWithSpace(formatAccount, " ");
                // Any edit hides the invalid-number tip that onGetSmsCodeClick shows.
                if (tvAccountErrorTip.getVisibility() == View.VISIBLE) {
                    tvAccountErrorTip.setVisibility(View.GONE);
                }
                // setText re-enters this watcher; on that pass the text already equals its
                // formatted form, so this test is false and the recursion stops. The cursor is
                // then moved to the end so typing continues after the last character.
                if (!TextUtils.equals(account, formatWithSpace)) {
                    etAccountPhone.setText(formatWithSpace);
                    etAccountPhone.setSelection(etAccountPhone.getText().length());
                }
                // Same focus-based background rule as the focus listener below, reapplied because
                // setText and typing happen while focused.
                etAccountPhone.setBackgroundResource(etAccountPhone.hasFocus()?R.drawable.shape_f8f3f9_c23_stroke1:R.drawable.shape_f8f3f9_c25);
            }
        });

        etAccountPhone.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etAccountPhone.setBackgroundResource(hasFocus?R.drawable.shape_f8f3f9_c23_stroke1:R.drawable.shape_f8f3f9_c25);
            }
        });

        // Only checking dismisses the tip; unchecking leaves it as it is.
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                agreementTipPop.dismiss();
            }
        });
    }

    /**
     * Serializable holder whose is_setpwd field flags whether a password has been set.
     */
    public static class CheckAccountResp implements Serializable {
        public int is_setpwd; // 是否有设置密码
    }


    @OnClick(R.id.tvRegistSchool)
    void onRegistSchoolClick() {
        RegisterSchoolActivity.startMe(mContext, goToUri(), false, null);
    }

    @OnClick(R.id.tvSwitch)
    void onSwitchClick() {
        // The number is passed to password login without spaces, and this screen is finished so it
        // does not stay under the new one.
        String account = etAccountPhone.getText().toString().replaceAll(" ", "");
        KeyboardUtils.hideKeyboard(LoginByPhoneActivity.this, etAccountPhone);
        LoginByPwdActivity.startMe(mContext, goToUri(), account);
        finish();
    }

    @OnClick(R.id.llLoginHelp)//密碼登入
    void onLoginByAccClick() {
        // Same path as onSwitchClick, reached from the llLoginHelp view.
        String account = etAccountPhone.getText().toString().replaceAll(" ", "");
        KeyboardUtils.hideKeyboard(LoginByPhoneActivity.this, etAccountPhone);
        LoginByPwdActivity.startMe(mContext, goToUri(), account);
        finish();
    }

    @OnClick(R.id.llLoginByWx)//微信登入
    void onLoginByWxClick() {
        // Nothing happens when Utils.getTopActivity returns null.
        Activity activity = Utils.getTopActivity();
        if (activity != null && activity instanceof Activity) {
            // With the agreement unaccepted, the dialog's agree callback ticks the box, which also
            // dismisses agreementTipPop through the checkbox listener, and then starts WeChat auth
            // with the same tag that getWXEvent checks; returning null fills the callback's return
            // type.
            if (!cbSelect.isChecked()) {
                PrivacyAgreementDlg dlg = new PrivacyAgreementDlg(mContext)
                        .setAgreeCallback(() -> {
                            cbSelect.setChecked(true);
                            AuthUtils.WechatAuth(mContext, AuthUtils.wxLoginSmsState);
                            return null;
                        });
                dlg.show();
            } else {
                AuthUtils.WechatAuth(mContext, AuthUtils.wxLoginSmsState);
            }
        }
    }

    @OnClick(R.id.llcbAgreement)
    public void oncbAgreementClick() {
        // Toggling goes through setChecked, so the checkbox listener still runs.
        cbSelect.setChecked(!cbSelect.isChecked());
    }

    @OnClick(R.id.tvGetSmsCode)
    void onGetSmsCodeClick() {
        String account = etAccountPhone.getText().toString().replaceAll(" ", "");
        // isPhone is checked on the stripped number; a failing number shows the error tip and
        // stops before the agreement check.
        if (!StringUtil.isPhone(account)) {
            tvAccountErrorTip.setVisibility(View.VISIBLE);
            return;
        }

        if (!cbSelect.isChecked()) {
            PrivacyAgreementDlg dlg = new PrivacyAgreementDlg(mContext)
                    .setAgreeCallback(() -> {
                        cbSelect.setChecked(true);
                        // The number is read again when the user agrees rather than captured
                        // earlier, so the current field content is used.
                        String phone = etAccountPhone.getText().toString().replaceAll(" ", "");
                        KeyboardUtils.hideKeyboard(LoginByPhoneActivity.this, etAccountPhone);
                        LoginInputSmsCodeActivity.startMe(mContext,
                                phone,
                                gotoUri,
                                null
                        );
                        return null;
                    });
            dlg.show();
        } else {
            String phone = etAccountPhone.getText().toString().replaceAll(" ", "");
            KeyboardUtils.hideKeyboard(LoginByPhoneActivity.this, etAccountPhone);
            // This screen is not finished here; it closes when a LoginStatusEvent arrives.
            LoginInputSmsCodeActivity.startMe(mContext,
                    phone,
                    gotoUri,
                    null
            );
        }
    }

    @OnClick(R.id.llRoot)
    void onRootClick() {
        // A tap on the root layout hides the soft keyboard.
        WindowUtils.hintKeyboard(mContext);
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

    /**
     * Returns the URI from the start intent, which is null when none was supplied.
     */
    @Override
    public String goToUri() {
        return gotoUri;
    }
}
