/*
 * Takes a phone number and, based on the mode passed in the launching Intent, sends it into one of
 * four flows: locking or unlocking the accounts bound to the number, resetting the bound phone, or
 * binding an admin. onCreate reads the extras, builds the header and hint, and attaches a watcher
 * that reformats the digits and enables Next only at 11 digits. Next strips the spaces and either
 * queries an account endpoint (lock, unlock, reset) or starts a result-returning security check
 * (admin). A captcha dialog whose callback opens the next screen sits in front of the follow-up
 * step in each query flow. The mDlgTCaptcha and mConfirmDlg fields are shared by every flow, and
 * any LoginStatusEvent closes the screen.
 */
package com.prirodex.xuetang.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.LoadingBaseActivity;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WarningUtil;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.common.widget.MyClearEditText;
import com.prirodex.xuetang.login.bean.AccountItemBean;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnCancelListener so each captcha dialog this screen creates can report a cancel to
 * onCancel.
 */
public class InputOldPhoneActivity extends LoadingBaseActivity implements DialogInterface.OnCancelListener {

    /**
     * Key of the Intent extra holding the mode; its value is compared against LOCK, UNLOCK,
     * RESETPHONE and BIND_ADMIN, and any other value, or none, makes Next do nothing after
     * validation.
     */
    public static final String JUMPMODE = "jumpMode";
    private String gotoUri;

    public static final String LOCK = "lock";
    public static final String UNLOCK = "unLock";
    public static final String RESETPHONE = "resetPhone";
    /**
     * Holds only the latest captcha dialog; every flow overwrites it with a new instance, and
     * onActivityFinish dismisses whichever one is still showing.
     */
    private DlgTCaptcha mDlgTCaptcha;

    public static final String INTENT_KEY_LOGIN_TO_URI = "intent_key_login_to_uri";
    public static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";
    public static final String INTENT_KEY_PHONE = "INTENT_KEY_PHONE";
    public static final String BIND_ADMIN = "bindAdmin";
    /**
     * Set once in initIntent and stays null when the extra is absent; both onNextClick and the
     * lock-list callback branch on it.
     */
    private String mJumpMode;

    /**
     * Shared by all confirm dialogs; the delayed runnable dismisses whatever dialog this field
     * points to when it fires, which can be one created after the timer was scheduled.
     */
    private ConfirmDlg mConfirmDlg;
    /**
     * Resolved in initIntent from the Intent extra, then the cached last login type, then
     * LoginView.Type.person, so it is non-null whenever an Intent was present.
     */
    private LoginView.Type loginType;

    @BindView(R.id.etBindPhone)MyClearEditText etBindPhone;
    @BindView(R.id.tvNext)TextView tvNext;
    @BindView(R.id.tvResPsdHint)TextView tvResPsdHint;

    /**
     * Starts the screen without expecting a result; no phone extra is set, so the field starts
     * empty.
     */
    public static void startMe(Context mContext,String jumpMode) {
        Intent intent = new Intent(mContext, InputOldPhoneActivity.class);
        intent.putExtra(JUMPMODE,jumpMode);
        mContext.startActivity(intent);
    }

    /**
     * Result-returning variant; the caller receives the phone number through setResult in
     * onActivityResult, which only happens in BIND_ADMIN mode.
     */
    public static void startMe(Activity mContext,String jumpMode,int requestCode) {
        Intent intent = new Intent(mContext, InputOldPhoneActivity.class);
        intent.putExtra(JUMPMODE,jumpMode);
        mContext.startActivityForResult(intent,requestCode);
    }

    /**
     * Opens the screen in RESETPHONE mode with the phone already in the field.
     */
    public static void startMe(Context context, String phone, String uri,LoginView.Type type) {
        Intent intent = new Intent(context, InputOldPhoneActivity.class);
        intent.putExtra(JUMPMODE,RESETPHONE);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.putExtra(INTENT_KEY_LOGIN_TO_URI, uri);
        intent.putExtra(INTENT_KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Request code for the admin security check; onActivityResult acts only when this code comes
     * back with RESULT_OK.
     */
    public static final int REQCODE_ADMIN = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_old_phone);
        ButterKnife.bind(this);
        // Must run before initView, which reads mJumpMode to pick the header text and hint
        // visibility.
        initIntent();
        initView();
        initListener();
        // Set after initListener so the watcher formats the number and enables Next.
        String phone = getIntent().getStringExtra(INTENT_KEY_PHONE);
        if (phone != null) etBindPhone.setText(phone);

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread and ignores the event's content: any login status change closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        finish();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mJumpMode = intent.getStringExtra(JUMPMODE);
            gotoUri = getIntent().getStringExtra(INTENT_KEY_LOGIN_TO_URI);
            loginType = (LoginView.Type) getIntent().getSerializableExtra(INTENT_KEY_TYPE);
            // A missing or non-LoginView.Type extra yields null here, which triggers the cache
            // lookup and then the person default.
            if (loginType == null) {
                loginType = CacheEntityController.getInstance().getValueObj("cache_key_last_login_type", LoginView.Type.class);
            }
            if (loginType == null) {
                loginType = LoginView.Type.person;
            }
        }
    }

    private void initView() {
        // The hint is built with a clickable span on the account-recovery phrase; tapping that
        // span opens ReAccountActivity.
        StringFormatUtil sfu = new StringFormatUtil("单位用户若忘记原绑定手机号、手机号已被更换，或绑定人无法联系，可通过 找回账号 进行申诉找回");

        sfu.fillClick(" 找回账号", 0XFF773085, v->{
            ReAccountActivity.startMe(mContext);
        });
        // The transparent highlight stops a tap on the link from painting a background, and
        // LinkMovementMethod is what lets the ClickableSpan receive the tap at all.
        tvResPsdHint.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvResPsdHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvResPsdHint.setText(sfu.getResult());

        // Only the reset-phone flow shows the recovery hint; the other modes hide it and use a
        // more generic header.
        if (TextUtils.equals(mJumpMode, RESETPHONE)) {
            tvResPsdHint.setVisibility(View.VISIBLE);
            baseHeader("输入原绑定手机号");
        } else {
            tvResPsdHint.setVisibility(View.GONE);
            baseHeader("输入手机号");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is requested again on every resume because onPause hides it.
        WindowUtils.showSoftInputFromWindow(this, etBindPhone);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Focus is requested first so showSoftInput has a focused target when the window attaches.
        etBindPhone.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etBindPhone, InputMethodManager.SHOW_FORCED);

    }

    private void initListener() {
        // Swaps between the stroked and plain backgrounds to mark focus.
        etBindPhone.setOnFocusChangeListener((v, hasFocus) -> {
            etBindPhone.setBackgroundResource(hasFocus ? R.drawable.shape_bf8f3f9_stroke_c3 : R.drawable.shape_bf8f3f9_c3);
        });

        etBindPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String mPhone = s.toString();
                // All spaces are stripped before reformatting so the digits are regrouped from
                // scratch after any insert or delete in the middle.
                mPhone = mPhone.replaceAll(" ", "");

                String string = StringUtil.formatPhoneWithSpace(mPhone, " ");
                // setText fires afterTextChanged again; on that second pass the text already
                // equals the formatted string, so the branch is skipped and the recursion stops.
                // The caret goes to the end because setText resets it.
                if (!TextUtils.equals(s.toString(), string)) {
                    etBindPhone.setText(string);
                    etBindPhone.setSelection(etBindPhone.getText().length());
                }
                checkInfo();
            }
        });
    }

    /**
     * Only counts digits, e.g. "138 0013 80" strips to 9 characters and disables Next, while any
     * 11-character result enables it whether or not it is a valid number.
     */
    private void checkInfo() {
        String phoneNum = etBindPhone.getText().toString().replaceAll(" ", "");

        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
            tvNext.setEnabled(false);
        } else {
            tvNext.setEnabled(true);
        }
    }

    @OnClick(R.id.tvNext)
    void onNextClick() {
        String phoneNum = etBindPhone.getText().toString().replaceAll(" ", "");

        // A stricter StringUtil.isPhone check is needed here because the button's enabled state
        // only tests length.
        if (TextUtils.isEmpty(phoneNum) || !StringUtil.isPhone(phoneNum)) {
            WarningUtil.INSTANCE.showWarning("手机号不正确");
            return;
        }

        // replace(" ", "") strips the same characters as the regex form above, since a single
        // space has no special meaning in a pattern.
        String mPhoneNum = etBindPhone.getText().toString().replace(" ", "");
        if (TextUtils.equals(mJumpMode, LOCK)) {
            requestLockAccountList(mPhoneNum,LOCK);
        } else if (TextUtils.equals(mJumpMode, UNLOCK)) {
            // the server expects the lowercase action name here
            requestLockAccountList(mPhoneNum,"unlock");
        } else if (TextUtils.equals(mJumpMode, RESETPHONE)) {//重置手机号
            // The reset flow first posts with empty ticket and randstr; a captcha is only shown if
            // the server's error response asks for one.
            requestPhoneIsAvailable(mPhoneNum);
        } else if (TextUtils.equals(mJumpMode, BIND_ADMIN)) {
            // The phone chosen by the security check comes back through onActivityResult under
            // REQCODE_ADMIN.
            PhoneSecurityCheckActivity.startMe(InputOldPhoneActivity.this, BIND_ADMIN, mPhoneNum, REQCODE_ADMIN);
        }

    }

    private void requestPhoneIsAvailable(String num) {
        getFindUserByPhone(num, "", "");
    }

    /**
     * The captcha callback reruns the find-by-phone request with the ticket and randstr, so a
     * further captcha demand reopens this dialog. setCountDownTime(true) here is paired with
     * setCountDownTime(false) in onCancel.
     */
    private void showTCaptchaDialog(String phoneStr) {
        mDlgTCaptcha = new DlgTCaptcha(mContext);
        mDlgTCaptcha.setOnCancelListener(this);
        mDlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
            @Override
            public void finishCallback(String ticket, String randstr) {
                getFindUserByPhone(phoneStr, ticket, randstr);
            }
        });
        mDlgTCaptcha.show();
        setCountDownTime(true);
    }


    /**
     * 根据手机号 动作类型 查询账号信息
     *
     * @param phone
     * @param action
     */
    private void requestLockAccountList(String phone,final String action) {
        // Loading is shown before the request and hidden first thing in both onSuc and onE, so
        // every outcome clears it.
        showLoginLoading();
        OkGo
                .<List<AccountItemBean>>get(Constant.GET_ACCOUNTS)
                .tag(mContext)
                .params("user_phone", phone, new boolean[0])
                .params("action", action, new boolean[0])
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<List<AccountItemBean>>() {
                    @Override
                    public void onSuc(List<AccountItemBean> response, String msg) {
                        hideLoginLoading();
                        // A null body means no account is bound to the number; a non-cancelable
                        // dialog with a single confirm button reports it.
                        if (response == null) {
                            mConfirmDlg = new ConfirmDlg(mContext);
                            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                                    .setTitle("手机号无绑定账号信息")
                                    .setCancelable(false);
                            builder.setRightClick("确定", v -> mConfirmDlg.dismiss());
                            mConfirmDlg.setDlgParam(builder.build());
                            mConfirmDlg.show();

                            return;
                        }

                        // The number that was looked up is passed on, so an edit made while the
                        // request was running is ignored.
                        String mPhoneNum = phone;

                        // With exactly one account the captcha is skipped when the account's
                        // lock_status already matches the goal: LOCK rejects status 1 with a
                        // toast, UNLOCK rejects status 0. Any other mode takes neither branch.
                        if (response.size() == 1) {
                            AccountItemBean bean = response.get(0);

                            if (TextUtils.equals(mJumpMode, LOCK)) {
                                if (bean.getLock_status() == 1) {
                                    ToastUtils.showShortFailed(Utils.getTopActivity(), "该账号处于锁定保护中，如需登录使用请先解除锁定保护");
                                } else {
                                    mDlgTCaptcha = new DlgTCaptcha(mContext);
                                    mDlgTCaptcha.setOnCancelListener(InputOldPhoneActivity.this);
                                    mDlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                        @Override
                                        public void finishCallback(String ticket, String randstr) {
                                            // The captcha result and the account's user number go
                                            // straight to the security check, skipping account
                                            // selection.
                                            PhoneSecurityCheckActivity.startMe(mContext, InputOldPhoneActivity.LOCK, mPhoneNum, response.get(0).getUser_number(), ticket, randstr);
                                        }
                                    });
                                    mDlgTCaptcha.show();
                                    setCountDownTime(true);
                                }
                            } else if (TextUtils.equals(mJumpMode, UNLOCK)) {
                                if (bean.getLock_status() == 0) {
                                    ToastUtils.showShortFailed(Utils.getTopActivity(), "该账号状态正常，无需解锁");
                                } else {
                                    mDlgTCaptcha = new DlgTCaptcha(mContext);
                                    mDlgTCaptcha.setOnCancelListener(InputOldPhoneActivity.this);
                                    mDlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                        @Override
                                        public void finishCallback(String ticket, String randstr) {
                                            PhoneSecurityCheckActivity.startMe(mContext, InputOldPhoneActivity.UNLOCK, mPhoneNum, response.get(0).getUser_number(), ticket, randstr);
                                        }
                                    });
                                    mDlgTCaptcha.show();
                                    setCountDownTime(true);
                                }
                            }
                        } else {

                            // Reached for two or more accounts and also for an empty list; an
                            // empty list makes isHasType return false, so the "all accounts"
                            // dialog is shown.
                            if (TextUtils.equals(mJumpMode, LOCK)) {
                                if (isHasType(LOCK, response)) {
                                    mDlgTCaptcha = new DlgTCaptcha(mContext);
                                    mDlgTCaptcha.setOnCancelListener(InputOldPhoneActivity.this);
                                    mDlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                        @Override
                                        public void finishCallback(String ticket, String randstr) {
                                            // The whole list, not just the eligible accounts, is
                                            // serialized to JSON for the selection screen.
                                            SelectBindAccountActivity.startMe(mContext, LOCK, mPhoneNum, new Gson().toJson(response));
                                        }
                                    });
                                    mDlgTCaptcha.show();
                                    setCountDownTime(true);
                                }else {
                                    mConfirmDlg = new ConfirmDlg(mContext);
                                    ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                                            .setTitle("手机号绑定的账号全部锁定，无需锁定")
                                            .setCancelable(false);
                                    builder.setRightClick("确定", v -> mConfirmDlg.dismiss());
                                    mConfirmDlg.setDlgParam(builder.build());
                                    mConfirmDlg.show();
                                }
                            } else if (TextUtils.equals(mJumpMode, UNLOCK)) {
                                if (isHasType(UNLOCK, response)) {
                                    mDlgTCaptcha = new DlgTCaptcha(mContext);
                                    mDlgTCaptcha.setOnCancelListener(InputOldPhoneActivity.this);
                                    mDlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                        @Override
                                        public void finishCallback(String ticket, String randstr) {
                                            SelectBindAccountActivity.startMe(mContext, InputOldPhoneActivity.UNLOCK, mPhoneNum, new Gson().toJson(response));
                                        }
                                    });
                                    mDlgTCaptcha.show();
                                    setCountDownTime(true);
                                }else {
                                    mConfirmDlg = new ConfirmDlg(mContext);
                                    ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                                            .setTitle("手机号绑定的账号状态正常，无需解锁")
                                            .setCancelable(false);
                                    builder.setRightClick("确定", v -> mConfirmDlg.dismiss());
                                    mConfirmDlg.setDlgParam(builder.build());
                                    mConfirmDlg.show();
                                }
                            }
                        }
                    }

                    // Returns true as soon as any account can take the action: for LOCK an account
                    // with lock_status 0, for UNLOCK one with status 1. For statuses [1, 0] and
                    // LOCK, the second element matches and the loop breaks; an empty list or any
                    // other type gives false.
                    public boolean isHasType(String type, List<AccountItemBean> list) {
                        boolean isHasType = false;


                        for (int i = 0; i < list.size(); i++) {
                            AccountItemBean bean = list.get(i);

                            if (TextUtils.equals(type, LOCK)) {
                                if (bean.getLock_status() == 0) {
                                    isHasType = true;
                                    break;
                                }
                            } else if (TextUtils.equals(type, UNLOCK)) {
                                if (bean.getLock_status() == 1) {
                                    isHasType = true;
                                    break;
                                }
                            }
                        }

                        return isHasType;
                    }

                    @Override
                    public void onE(int httpCode, int status, String msg, List<AccountItemBean> data2) {
                        super.onE(httpCode, status, msg, data2);
                        hideLoginLoading();
                        // Status 1 shows the server message in a dialog. Otherwise the server
                        // message is toasted only when the HTTP code is 200 and the message is
                        // non-empty, and the generic Constant.ERROR_CONTEXT text is toasted in
                        // every other case.
                        if (status == 1) {
                            mConfirmDlg = new ConfirmDlg(mContext);
                            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                                    .setTitle(msg)
                                    .setCancelable(false);
                            builder.setRightClick("确定", v -> mConfirmDlg.dismiss());
                            mConfirmDlg.setDlgParam(builder.build());
                            mConfirmDlg.show();
                        } else {
                            if (httpCode == 200 && !TextUtils.isEmpty(msg)) {
                                ToastUtils.showShortFailed(Utils.getTopActivity(), msg);
                            } else {
                                ToastUtils.showShort(Constant.ERROR_CONTEXT);
                            }
                        }
                    }

                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    /**
     * 通过手机号查询绑定的账号
     *
     * @param phoneNum
     * @param ticket
     * @param randstr
     */
    private void getFindUserByPhone(String phoneNum, String ticket, String randstr) {
        showLoginLoading();
        OkGo
                .<List<AccountItemBean>>post(Constant.FIND_USER_BY_PHONE)
                .tag(this)
                .params("user_phone", phoneNum, new boolean[0])
                .params("ticket", ticket, new boolean[0])
                .params("randstr", randstr, new boolean[0])
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<List<AccountItemBean>>() {
                    @Override
                    public void onSuc(List<AccountItemBean> list, String msg) {
                        hideLoginLoading();
                        // Unlike the lock flow, both a null and an empty list end in a toast here.
                        if (list == null || list.size() == 0) {
                            ToastUtils.showShortFailed(Utils.getTopActivity(), "手机号无绑定账号信息");
                            return;
                        }
                        if (list.size() == 1) {

                            int role_type = list.get(0).getRole_type();

                            // A single account goes straight to entering the new phone, with its
                            // role_type passed as a string.
                            BinderNewPhoneActivity.startMe(mContext, phoneNum, String.valueOf(role_type), "", 1);

                        } else {
                            // Several accounts go to the selection screen in RESETPHONE mode with
                            // the full list as JSON.
                            SelectBindAccountActivity.startMe(mContext, RESETPHONE, phoneNum, new Gson().toJson(list));
                        }

                    }

                    @Override
                    public void onE(int httpCode, int status, String msg, List<AccountItemBean> list) {
                        super.onE(httpCode, status, msg, list);
                        hideLoginLoading();
                        // Status 200020 shows the server message and arms a timer that closes the
                        // dialog after 120000 ms (two minutes).
                        if (status == 200020) {
                            mConfirmDlg = new ConfirmDlg(mContext);
                            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                                    .setTitle(msg)
                                    .setCancelable(false);
                            builder.setRightClick("我知道了", v -> mConfirmDlg.dismiss());
                            mConfirmDlg.setDlgParam(builder.build());
                            mConfirmDlg.show();

                            // Removing any pending run first means a repeated 200020 restarts the
                            // two-minute timer instead of stacking a second dismissal.
                            tvNext.removeCallbacks(runnable);
                            tvNext.postDelayed(runnable, 120000);

                        } else if (status == 200018 || msg.trim().equals("ticket")) {
                            showTCaptchaDialog(phoneNum);
                        } else {
                            if (httpCode == 200 && !TextUtils.isEmpty(msg)) {
                                ToastUtils.showShortFailed(Utils.getTopActivity(), msg);
                            } else {
                                ToastUtils.showShort(Constant.ERROR_CONTEXT);
                            }
                        }
                    }

                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    /**
     * Checks isFinishing and isDestroyed so the delayed dismissal does not act on a dialog whose
     * activity is gone.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mConfirmDlg != null && !isFinishing() && !isDestroyed()) {
                mConfirmDlg.dismiss();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground; onResume shows it again.
        WindowUtils.hideSoftInput(etBindPhone);
    }

    @Override
    public void onActivityFinish() {
        super.onActivityFinish();
        // A captcha left open when the activity finishes is dismissed here.
        if (mDlgTCaptcha != null && mDlgTCaptcha.isShowing()) {
            mDlgTCaptcha.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the admin-binding request is handled; other request codes and non-OK results leave
        // the screen open.
        if (resultCode == RESULT_OK && requestCode == REQCODE_ADMIN) {
            // Fallback when no phone comes back; trim removes only outer whitespace, so this value
            // can keep the inner spaces added by the formatter.
            String phoneNum = etBindPhone.getText().toString().trim();
            if (data != null) {
                String ps = data.getStringExtra(BIND_ADMIN);
                if (!TextUtils.isEmpty(ps)) {
                    phoneNum = ps;
                }
            }
            Intent intent = new Intent();
            // The caller reads the phone number from the BIND_ADMIN extra of this result.
            intent.putExtra(BIND_ADMIN, phoneNum);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.e("TAG", "onCancel: ");
        setCountDownTime(false);
    }
}
