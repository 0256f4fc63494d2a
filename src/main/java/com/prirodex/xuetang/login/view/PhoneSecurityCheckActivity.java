/*
 * Drives phone verification by SMS code for three flows picked by the jump mode extra: unlocking
 * an account, locking it, and binding a phone in the admin flow. onCreate reads the mode, phone
 * and user number from the intent, then sends the first SMS request at once with the ticket and
 * randstr extras. If the send endpoint replies with code 200018, a captcha dialog opens and its
 * result re-sends the request. Entering exactly four characters enables the next button, whose
 * click posts the code to the lock, unlock or bind endpoint for the current mode. Success opens a
 * result screen or returns the bound phone through setResult, and a login status event on the bus
 * closes the screen.
 */
package com.prirodex.xuetang.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.LoadingBaseActivity;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.topsnackbar.TopSnackbar;
import com.prirodex.xuetang.common.utils.CodeDownTimerUtils;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WarningUtil;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.common.widget.MyClearEditText;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @name 手机验证
 */

public class PhoneSecurityCheckActivity extends LoadingBaseActivity {
    /**
     * Intent extra keys: the first two carry captcha values for the first SMS request, JUMPMODE
     * selects the flow, and BIND_ADMIN is also the result extra key that holds the bound phone.
     */
    public static final String INTENT_KEY_TICKET = "INTENT_KEY_TICKET";
    public static final String INTENT_KEY_RANDSTR = "INTENT_KEY_RANDSTR";
    public static final String JUMPMODE = "jumpMode";
    public static final String PHONESTR = "phoneStr";
    public static final String USERNUM = "userNum";
    /**
     * Jump mode values, compared with TextUtils.equals. RESETPHONE matches no branch in this
     * class, so in that mode the SMS request sends type 0 and the next button does nothing.
     */
    public static final String LOCK = "lock";
    public static final String UNLOCK = "unLock";
    public static final String RESETPHONE = "resetPhone";
    public static final String BIND_ADMIN = "bindAdmin";
    @BindView(R.id.tvGetMessage)
    TextView tvGetMessage;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvBindPhoneHint)
    TextView tvBindPhoneHint;
    @BindView(R.id.etMessage)
    MyClearEditText etMessage;
    /**
     * Set once in onCreate and read by every request and callback to choose the endpoint and
     * branch.
     */
    private String mJumpMode;
    private String mPhoneStr;
    private String mUserNum;
    /**
     * A new timer is created on each successful send and this field is cancelled in onDestroy, so
     * it holds only the latest timer.
     */
    private CodeDownTimerUtils mDownTimerUtils;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Created only when the send endpoint returns code 200018.
     */
    private DlgTCaptcha mDlgTCaptcha;

    /**
     * Starts without a result; the ticket and randstr are forwarded to the first SMS request in
     * onCreate.
     */
    public static void startMe(Context context, String jumpMode, String phoneStr, String userNum, String ticket, String randstr) {
        Intent intent = new Intent(context, PhoneSecurityCheckActivity.class);
        intent.putExtra(JUMPMODE, jumpMode);
        intent.putExtra(PHONESTR, phoneStr);
        intent.putExtra(USERNUM, userNum);
        intent.putExtra(INTENT_KEY_TICKET, ticket);
        intent.putExtra(INTENT_KEY_RANDSTR, randstr);
        context.startActivity(intent);
    }
    /**
     * Starts for a result so the caller can read back the bound phone. No user number, ticket or
     * randstr is put, so those extras are absent and read back as null.
     */
    public static void startMe(Activity activity, String jumpMode, String phoneStr, int requestCode) {
        Intent intent = new Intent(activity, PhoneSecurityCheckActivity.class);
        intent.putExtra(JUMPMODE, jumpMode);
        intent.putExtra(PHONESTR, phoneStr);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_security_check);
        ButterKnife.bind(this);
        baseHeader("手机号验证");
        Intent intent = getIntent();
        if (intent != null) {
            mJumpMode = intent.getStringExtra(JUMPMODE);
            mPhoneStr = intent.getStringExtra(PHONESTR);
            mUserNum = intent.getStringExtra(USERNUM);
        }
        // initView formats mPhoneStr into the hint, so the extras must be read before it runs.
        initView();
        initListener();
        // The first code is sent as soon as the screen opens, with no tap needed.
        requestSmsCode(intent.getStringExtra(INTENT_KEY_TICKET), intent.getStringExtra(INTENT_KEY_RANDSTR));
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it stops updating tvGetMessage once the activity is gone.
        EventBus.getDefault().unregister(this);
        if (mDownTimerUtils != null) {
            mDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    /**
     * Any login status event closes this screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent statusEvent) {
        finish();
    }

    private void initView() {
        progressDialogUtils = new ProgressDialogUtils(mContext);
        // The hint embeds the phone as StringUtil formats it with a space separator.
        String string = "请输入+86 " + StringUtil.formatPhoneWithSpace(mPhoneStr, " ") + "收到的4位验证码";
        tvBindPhoneHint.setText(string);
    }

    private void initListener() {
        // Swaps between the stroked background on focus gain and the plain one on focus loss.
        etMessage.setOnFocusChangeListener((view, b) -> etMessage.setBackgroundResource(b ? R.drawable.shape_bf8f3f9_stroke_c3 : R.drawable.shape_bf8f3f9_c3));
        etMessage.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Re-checks after every edit, including clears and pastes, so the button state
                // always follows the current text length.
                checkInfo();
            }
        });
    }

    private void checkInfo() {
        String smsCode = etMessage.getText().toString();
        // Only the length is checked: exactly four characters enables next, and three or five
        // disables it. Non-digit input is not rejected here.
        if (smsCode.length() == 4) {
            tvNext.setEnabled(true);
        } else {
            tvNext.setEnabled(false);
        }
    }

    /**
     * A manual resend passes empty captcha values, and nothing is sent while the phone is empty.
     */
    @OnClick(R.id.tvGetMessage)
    void getMessageCode() {
        if (!TextUtils.isEmpty(mPhoneStr)) {
            requestSmsCode("", "");
        }
    }


    /**
     * 请求发送短信
     */
    public void requestSmsCode(String ticket, String randstr) {
        // The dialog is dismissed in both onSuc and onE.
        progressDialogUtils.showCancelDialog();
        // UNLOCK sends type 27, LOCK 26 and BIND_ADMIN 14. Any other mode, null included, keeps 0.
        int type = 0;
        if (TextUtils.equals(mJumpMode, UNLOCK)) {
            type = 27;
        } else if (TextUtils.equals(mJumpMode, LOCK)) {
            type = 26;
        } else if (TextUtils.equals(mJumpMode, BIND_ADMIN)) {
            type = 14;
        }
        // tag(mContext) groups the call under this context. The headers carry the client type, the
        // device model joined to the OS release, the app version and the device model.
        OkGo.<Object>post(Constant.SEND_SMS)
                .tag(mContext)
                .params("user_phone", mPhoneStr)
                .params("type", type)
                .params("ticket", ticket)
                .params("randstr", randstr)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {
                    @Override
                    public void onSuc(Object o, String msg) {
                        progressDialogUtils.dismissDialog();
                        ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "验证码已经发送成功");
                        // Counts down 60000 ms in 1000 ms ticks on the get-code label.
                        mDownTimerUtils = new CodeDownTimerUtils(tvGetMessage, 60 * 1000, 1000);
                        mDownTimerUtils.start();
                    }

                    @Override
                    public void onE(int status, int code, String msg, Object o) {
                        super.onE(status, code, msg, o);
                        progressDialogUtils.dismissDialog();
                        // The captcha dialog's finish callback calls requestSmsCode again with the
                        // captcha ticket and randstr. The loop repeats until a send succeeds or a
                        // different error arrives.
                        if (code == 200018) {
                            mDlgTCaptcha = new DlgTCaptcha(mContext);
                            mDlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                @Override
                                public void finishCallback(String captchaTicket, String captchaRandstr) {
                                    requestSmsCode(captchaTicket, captchaRandstr);
                                }
                            });
                            mDlgTCaptcha.show();
                        } else if (status == 200 && !TextUtils.isEmpty(msg)) {
                            TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), msg, 1500)
                                    .setErrorTipStyle(true)
                                    .show();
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

    @OnClick(R.id.tvNext)
    void nextClick() {
        String smsCode = etMessage.getText().toString();
        if (TextUtils.equals(mJumpMode, UNLOCK)) {
            requestUnLockOrLockAccount(Constant.UNLOCK_ACCOUNT, mPhoneStr, mUserNum, smsCode);
        } else if (TextUtils.equals(mJumpMode, LOCK)) {
            requestUnLockOrLockAccount(Constant.LOCK_ACCOUNT, mPhoneStr, mUserNum, smsCode);
        } else if (TextUtils.equals(mJumpMode, BIND_ADMIN)) {
            requestBindUserPhone(GlobalUrl.API_UPDATE_USER_PHONE, mPhoneStr, smsCode);
        }
    }

    public void requestUnLockOrLockAccount(String unSetLockUrl, String userPhone, String userNum, String smsCode) {
        // Role type 2 is sent as 2; every other value, including 0, is sent as 1.
        int roleType = UserInfoUtil.getUserInfo().getRole_type() != 2 ? 1 : 2;
        // The phone and code are sent under both snake_case and camelCase keys, along with the
        // user number and the role type.
        OkGo.<Object>post(unSetLockUrl)
                .tag(mContext)
                .params("user_phone", userPhone)
                .params("user_number", userNum)
                .params("sms_code", smsCode)
                .params("roleType", roleType)
                .params("userPhone", userPhone)
                .params("smsCode", smsCode)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {
                    @Override
                    public void onSuc(Object o, String msg) {
                        // Unlock and lock open the lock result screen with the same mode, and this
                        // activity is not finished here.
                        if (TextUtils.equals(mJumpMode, UNLOCK)) {
                            LockResultActivity.startMe(mContext, UNLOCK);
                        } else if (TextUtils.equals(mJumpMode, LOCK)) {
                            LockResultActivity.startMe(mContext, LOCK);
                        } else if (TextUtils.equals(mJumpMode, BIND_ADMIN)) {
                            Intent intent = new Intent();
                            intent.putExtra(BIND_ADMIN, userPhone);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onE(int status, int code, String msg, Object o) {
                        // No progress dialog is shown for this request, so there is none to
                        // dismiss on error.
                        if (status == 200 && !TextUtils.isEmpty(msg)) {
                            TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), msg, 1500)
                                    .setErrorTipStyle(true)
                                    .show();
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

    public void requestBindUserPhone(String setBindUrl, String phone, String smsCode) {
        // Same role mapping as the lock request: 2 stays 2, anything else becomes 1.
        int roleType = UserInfoUtil.getUserInfo().getRole_type() != 2 ? 1 : 2;
        // Paired with hideLoginLoading in both callbacks.
        showLoginLoading();
        // Spaces are stripped before sending, so "1 2 3" becomes "123". The stripped value is also
        // what the caller gets back.
        String finalUserPhone = phone.replace(" ", "");
        new RequestParams()
                .setUrl(setBindUrl)
                .setMethod(RequestMethod.POST)
                .addParams("roleType", roleType)
                .addParams("userPhone", finalUserPhone)
                .addParams("smsCode", smsCode)
                .setOnResponseClass(Object.class)
                .setOnResponse(new IResponseView() {
                    @Override
                    public void onSuccess(Object data) {
                        hideLoginLoading();
                        // The caller receives the stripped phone under the BIND_ADMIN key with
                        // RESULT_OK before finish is requested.
                        Intent intent = new Intent();
                        intent.putExtra(BIND_ADMIN, finalUserPhone);
                        setResult(RESULT_OK, intent);
                        finish();
                        WarningUtil.INSTANCE.showWarning(mContext, "绑定成功",true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        hideLoginLoading();;
                        // The base handling runs first, then the server message is shown as a
                        // failure warning.
                        super.onFailure(code, message);
                        WarningUtil.INSTANCE.showWarning(mContext, message,false);
                    }
                })
                .request();
    }

}
