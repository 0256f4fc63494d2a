/*
 * Login screen with a password form and an SMS-code form. showNoteMode swaps their panels and sets
 * noteMode, which onViewClicked reads to choose the form to submit. Login requires the agreement
 * checkbox, validates the active form, then posts through login, which saves the phone or account
 * and passes the response to LoginBaseActivity.jumpToMainActivity. Requesting a code posts to the
 * SMS endpoint and, on success, runs a one-second countdown on a main-looper Handler that keeps
 * the get-code button disabled; onDestroy cancels it.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.encryption.MD5;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.login.bean.LoginRespNew;
import com.prirodex.xuetang.login.view.LoginBaseActivity;
import com.prirodex.xuetang.main.view.WebViewActivity;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.prirodex.xuetang.utils.RegexUtils;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.widget.StateButton;

/**
 * 密码登录 / 验证码登录. Extra "jump": 0 when the login expired (back opens the main screen),
 * otherwise back returns to the screen that opened it.
 */
public class PassLoginActivity extends BaseActivity {

    MyClearEditText phoneNumber;
    EditText password;
    StateButton loginLogin;
    ImageView passwordClear;
    TextView forgetPassWord;
    LinearLayout wxLogin;
    TextView toRegister;
    TextView phoneLine;
    TextView agreement;
    TextView privateAgreement;
    TextView passwordLine;
    LinearLayout note_Login;
    TextView tv_note_login;
    TextView tv_note_line;
    LinearLayout pass_Login;
    TextView tv_pass_login;
    TextView tv_pass_line;
    LinearLayout passLinear;
    LinearLayout noteLinear;
    MyClearEditText notePhone;
    TextView phoneNoteLine;
    MyClearEditText noteVerify;
    TextView noteGetVerify;
    TextView noteVerifyLine;
    TextView tvTip;
    CheckBox cb_select;

    private Unbinder unbinder;
    /**
     * Read from the "jump" extra in onCreate; it is -1 when the extra is absent, and only 0 makes
     * back open MainActivity.
     */
    private int jump;
    /** True while the SMS-code form is shown. */
    private boolean noteMode;
    /**
     * Seconds left in the get-code countdown; it returns to 60 when the countdown reaches zero, so
     * the next send starts afresh.
     */
    private int time = 60;
    /**
     * Bound to the main looper so countDown can update the button text directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ticks once a second after a code is sent. From 60 the first tick shows "59S"; the tick that
     * brings time to 0 restores the retry label, re-enables the button and stops reposting, about
     * 60 seconds after the send.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time == 0) {
                noteGetVerify.setText("重新获取");
                noteGetVerify.setEnabled(true);
                time = 60;
            } else {
                noteGetVerify.setText(time + "S");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_login);
        unbinder = ButterKnife.bind(this);
        jump = getIntent().getIntExtra("jump", -1);
        // Both tab clicks and the register link go through showNoteMode, so noteMode and the
        // visible form never disagree.
        pass_Login.setOnClickListener(v -> showNoteMode(false));
        note_Login.setOnClickListener(v -> showNoteMode(true));
        passwordClear.setOnClickListener(v -> password.setText(""));
        forgetPassWord.setOnClickListener(v -> ToastUtils.show("请使用验证码登录"));
        toRegister.setOnClickListener(v -> showNoteMode(true));
        agreement.setOnClickListener(v -> WebViewActivity.startMe(mContext, Constant.AGREEMENT, ""));
        privateAgreement.setOnClickListener(v -> WebViewActivity.startMe(mContext, Constant.PRIVATE_AGREEMENT, ""));
        // Starts on the password form.
        showNoteMode(false);
    }

    /**
     * Shows one form's panel and underline and hides the other's. The underlines use INVISIBLE
     * rather than GONE so the tab row keeps its layout, and the tip text appears only in SMS mode.
     */
    private void showNoteMode(boolean note) {
        noteMode = note;
        passLinear.setVisibility(note ? View.GONE : View.VISIBLE);
        noteLinear.setVisibility(note ? View.VISIBLE : View.GONE);
        tv_pass_line.setVisibility(note ? View.INVISIBLE : View.VISIBLE);
        tv_note_line.setVisibility(note ? View.VISIBLE : View.INVISIBLE);
        tvTip.setText(note ? "未注册的手机号验证后自动注册" : "");
    }

    /**
     * Dispatches by view id; ids other than back, get-code and login are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.login_back) {
            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
            if (jump == 0) {
                ActivityUtils.startActivity(mContext, MainActivity.class);
            }
            finish();
        } else if (id == R.id.login_noteGetVerify) {
            String phone = notePhone.getText().toString();
            if (!RegexUtils.isMobile(phone)) {
                ToastUtils.show("请输入正确格式的手机号");
            } else if (noteGetVerify.isEnabled()) {
                sendSmsCode(phone);
            }
        } else if (id == R.id.login_login) {
            // The agreement checkbox is checked before either form is validated.
            if (!cb_select.isChecked()) {
                ToastUtils.show("请阅读并同意用户协议和隐私政策");
            } else if (noteMode) {
                loginBySms(notePhone.getText().toString(), noteVerify.getText().toString());
            } else {
                loginByPwd(phoneNumber.getText().toString(), password.getText().toString());
            }
        }
    }

    private void sendSmsCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("user_phone", phone);
        params.put("type", 12);
        OkGo.<Object>post(Constant.SEND_SMS)
                .tag(this)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {
                    @Override
                    public void onSuc(Object response, String msg) {
                        ToastUtils.show("验证码已经发送成功");
                        // Disabling the button and starting the countdown happen only in this
                        // success callback.
                        noteGetVerify.setEnabled(false);
                        // Shows the current time, 60 for a fresh countdown, before the first tick.
                        noteGetVerify.setText(time + "S");
                        handler.postDelayed(countDown, 1000);
                    }
                });
    }

    /**
     * Checks only that both fields are non-empty; unlike the SMS form, the account is not
     * format-checked.
     */
    private void loginByPwd(String account, String pwd) {
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入密码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("account", account);
        // The password is sent as its MD5 hash, not as typed.
        params.put("password", MD5.EncoderByMD5(pwd));
        login(Constant.LOGIN_BY_PWD_NEW, params, account);
    }

    /**
     * Requires a phone number that passes RegexUtils.isMobile and a non-empty code before posting.
     */
    private void loginBySms(String phone, String code) {
        if (!RegexUtils.isMobile(phone)) {
            ToastUtils.show("请输入正确格式的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("user_phone", phone);
        params.put("sms_code", code);
        login(Constant.LOGIN_BY_SMS_CODE_NEW, params, phone);
    }

    /**
     * Shared by both login modes: posts the params with the same client headers as sendSmsCode
     * and, on success, stores the phone or account string passed in.
     */
    private void login(String url, HttpParams params, String phone) {
        OkGo.<LoginRespNew>post(url)
                .tag(this)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("device-model", "android")
                .execute(new NewJsonCallback<LoginRespNew>() {
                    @Override
                    public void onSuc(LoginRespNew resp, String msg) {
                        // Stores the value the user typed, which for password login is the account
                        // field.
                        Preferences.savePhoneNumber(phone);
                        KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                        // Identity choice or confirmation continues from here, as the new login does.
                        LoginBaseActivity.jumpToMainActivity(resp, PassLoginActivity.this);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes any pending countdown tick so it cannot run against this destroyed screen's
        // views.
        handler.removeCallbacks(countDown);
        // Guards the case where bind never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
