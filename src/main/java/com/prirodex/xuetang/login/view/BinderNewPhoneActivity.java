/*
 * Drives the second step of changing the signed-in user's phone number: entering a new number,
 * getting an SMS code for it, and submitting both to swap the number. Get code first checks that
 * the number is free, then requests the SMS, falling back to a captcha dialog whose ticket is fed
 * back into the same request, and a successful send starts a countdown on the button. Confirm
 * posts the old and new numbers with the code, stores the returned token, reloads the user
 * profile, posts a login-status event and moves to account and security. Old number, role type and
 * exchange type come in as intent extras read once in onCreate.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.LoadingBaseActivity;
import com.prirodex.xuetang.common.bean.ResultData;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.CodeDownTimerUtils;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.common.widget.MyClearEditText;
import com.prirodex.xuetang.login.bean.CheckPhoneResp;
import com.prirodex.xuetang.login.bean.LoginResp;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.setting.ui.activity.AccountAndSecurityActivity;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the cancel listener so closing the captcha dialog unlocks the get-code button, and
 * LoginView for its context and loading hooks.
 */
public class BinderNewPhoneActivity extends LoadingBaseActivity implements LoginView, DialogInterface.OnCancelListener {

    /**
     * Intent extra keys shared by startMe and initData.
     */
    public static final String OLDPHONE = "oldPhone";
    public static final String ROLETYPE = "roleType";
    public static final String BIZID = "bizId";
    public static final String EXCHANGETYPE = "exchangeType";
    @BindView(R.id.etPhone)
    MyClearEditText etPhone;
    @BindView(R.id.etSmsCode)
    MyClearEditText etSmsCode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvGetMessage)
    TextView tvGetMessage;
    /**
     * Old number and role type are sent unchanged in the swap request, and role type also goes to
     * the availability check.
     */
    private String mOldPhoneStr;
    private String mRoleType;
    private String bizId;
    /**
     * Defaults to 1 both here and as the getIntExtra fallback, so the swap request always carries
     * a value.
     */
    private int exchangeType = 1;
    /**
     * Created anew on each successful SMS send and cancelled in onDestroy.
     */
    private CodeDownTimerUtils mDownTimerUtils;
    /**
     * Held so onActivityFinish can dismiss the captcha if it is still showing.
     */
    private DlgTCaptcha mDlgTCaptcha;

    public static void startMe(Context context, String oldPhone, String roleType, String bizId, int exchangeType) {
        Intent intent = new Intent(context, BinderNewPhoneActivity.class);
        intent.putExtra(OLDPHONE, oldPhone);
        intent.putExtra(ROLETYPE, roleType);
        intent.putExtra(BIZID, bizId);
        intent.putExtra(EXCHANGETYPE, exchangeType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone);
        // Binding has to come before initListener, which uses etPhone and etSmsCode.
        ButterKnife.bind(this);
        baseHeader("绑定新的手机号");
        initData();
        initListener();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mOldPhoneStr = intent.getStringExtra(OLDPHONE);
            mRoleType = intent.getStringExtra(ROLETYPE);
            bizId = intent.getStringExtra(BIZID);
            exchangeType = intent.getIntExtra(EXCHANGETYPE, 1);
        }

    }

    private void initListener() {
        // Swaps between a stroked and a plain background so the focused field stands out.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> etPhone.setBackgroundResource(hasFocus ? R.drawable.shape_bf8f3f9_stroke_c3 : R.drawable.shape_bf8f3f9_c3));
        etSmsCode.setOnFocusChangeListener((v, hasFocus) -> etSmsCode.setBackgroundResource(hasFocus ? R.drawable.shape_bf8f3f9_stroke_c3 : R.drawable.shape_bf8f3f9_c3));
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                super.afterTextChanged(s);
                String str = s.toString();
                // Spaces are stripped before reformatting, so every keystroke regroups the digits
                // from scratch instead of stacking separators.
                String formatPhoneWithSpace = StringUtil.formatPhoneWithSpace(str.replaceAll(" ", ""), " ");
                // setText fires this watcher again, and this equality test ends that second pass
                // once the text is already formatted; the caret is then moved to the end because
                // setText does not keep its place.
                if (!TextUtils.equals(str, formatPhoneWithSpace)) {
                    etPhone.setText(formatPhoneWithSpace);
                    etPhone.setSelection(etPhone.getText().length());
                }
                checkInfo();
            }
        });
        etSmsCode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                checkInfo();
            }
        });
    }

    /**
     * Enables confirm only when the number without spaces is 11 characters long and the code is
     * exactly 4; for example 138 1234 5678 with code 1234 enables it, while a three-character code
     * disables it. Only lengths are checked here, and the number's format is left to isPhone in
     * the click handlers.
     */
    private void checkInfo() {
        String phoneStr = etPhone.getText().toString().replaceAll(" ", "");
        String smsStr = etSmsCode.getText().toString();
        if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11 && !TextUtils.isEmpty(smsStr) && smsStr
                .length() == 4) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is shown for the phone field on every resume and hidden on pause, so it
        // does not stay open over the next screen.
        WindowUtils.showSoftInputFromWindow(this, etPhone);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WindowUtils.hideSoftInput(etPhone);
    }

    @OnClick(R.id.tvGetMessage)
    void getMessageClick() {
        String phoneStr = etPhone.getText().toString().replaceAll(" ", "");
        // Checks the space-stripped number, so the grouping added by the watcher never reaches
        // isPhone or the server.
        if (!StringUtil.isPhone(phoneStr)) {
            ToastUtils.showShortFailed(this, "手机号不正确");
            return;
        }
        requestPhoneIsAvailable(phoneStr);
    }


    /* ************************************************请求数据************************************************ */
    //判断手机已被注册
    private void requestPhoneIsAvailable(final String phoneStr) {
        // This loading is not hidden on the available path; requestSmsCode's callbacks hide it, so
        // one spinner covers both requests.
        showLoginLoading();
        OkGo.<CheckPhoneResp>post(Constant.CHECK_REGIST_PHONE)
                .tag(mContext)
                .params("user_phone", phoneStr)
                .params("role_type", mRoleType)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<CheckPhoneResp>() {
                    @Override
                    public void onSuc(CheckPhoneResp data, String msg) {
                        // Only an is_available of 1 goes on to send a code, with empty ticket and
                        // randstr since no captcha has been solved yet; any other value opens the
                        // already-registered notice with this number.
                        if (data.is_available == 1) {
                            requestSmsCode(phoneStr, "", "");
                        } else {
                            hideLoginLoading();
                            AccountBindNewPhoneActivity.startMe(BinderNewPhoneActivity.this, phoneStr);
                        }
                    }

                    @Override
                    public void onE(int hCode, int code, String msg, CheckPhoneResp data) {
                        super.onE(hCode, code, msg, data);
                        // No SMS request follows an error here, so the loading started by this
                        // method is hidden after super.onE.
                        hideLoginLoading();
                    }
                });
    }

    @OnClick(R.id.tvConfirm)
    void confirmClick() {
        // Confirm checks the number again because the button is enabled on length alone.
        if (!StringUtil.isPhone(etPhone.getText().toString().replaceAll(" ", ""))) {
            ToastUtils.showShortFailed(this, "手机号不正确");
            return;
        }
        showLoginLoading();
        String phoneStr = etPhone.getText().toString().replaceAll(" ", "");
        String smsStr = etSmsCode.getText().toString();
        // The new number is sent without spaces and the code as typed, while user_id comes from
        // the stored session rather than from this screen.
        OkGo.<LoginResp>post(Constant.EXCHANGE_USER_PHONE_BY_REAL_AUTH)
                .tag(mContext)
                .params("old_user_phone", mOldPhoneStr)
                .params("new_user_phone", phoneStr)
                .params("exchange_type", exchangeType)
                .params("user_id", UserInfoUtil.getUserId())
                .params("role_type", mRoleType)
                .params("sms_code", smsStr)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<LoginResp>() {
                    @Override
                    public void onE(int hCode, int code, String msg, LoginResp data) {
                        super.onE(hCode, code, msg, data);
                        hideLoginLoading();
                        // With HTTP 200 and a non-empty message the server's own text is shown;
                        // any other failure, such as a non-200 status, gets the generic error
                        // text.
                        if (hCode == 200 && !TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortFailed(BinderNewPhoneActivity.this, msg);
                        } else {
                            ToastUtils.showShort(Constant.ERROR_CONTEXT);
                        }
                    }

                    @Override
                    public void onSuc(LoginResp resp, String msg) {
                        // The returned token is saved before the profile fetch starts, and the
                        // loading stays visible until that fetch answers.
                        Preferences.saveUserTokenKey(resp.token);
                        new RequestParams().setUrl(GlobalUrl.API_USER_MSG_GET)
                                .setMethod(RequestMethod.GET)
                                .setOnResponse(new IResponse() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        hideLoginLoading();
                                        ToastUtils.showShortSuccess(BinderNewPhoneActivity.this, "修改成功");
                                        try {
                                            // The raw response is unwrapped through ResultData and
                                            // only its result part is parsed into MyUserInfoBean
                                            // to get the id, while the full raw text is what gets
                                            // stored as user info.
                                            ResultData result = new ResultData();
                                            result.setResultData(data.toString());
                                            MyUserInfoBean userInfo = new Gson().fromJson(result.getResult(), MyUserInfoBean.class);
                                            Preferences.saveUserId(userInfo.getId());
                                            Preferences.saveUserInfo(data.toString());
                                            // Listeners of LoginStatusEvent are told only after
                                            // the new id and profile are already stored.
                                            EventBus.getDefault().post(new LoginStatusEvent("1"));
                                            AccountAndSecurityActivity.Companion.startAction(BinderNewPhoneActivity.this);
                                            finish();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int errCode, String errMsg) {
                                        hideLoginLoading();
                                        ToastUtils.showShortSuccess(BinderNewPhoneActivity.this, "修改成功");

                                    }
                                }).request();
                    }

                    // Returns false for this request, while requestSmsCode returns true; the onE
                    // override above shows its own toast either way.
                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });

    }


    /**
     * 发送验证码
     */
    public void requestSmsCode(final String phoneStr, final String ticket, final String randStr) {
        // Sends the SMS for the given number; ticket and randStr are empty on the first try and
        // carry the captcha result when the dialog callback retries.
        OkGo.<Object>post(Constant.SEND_SMS)
                .tag(mContext)
                .params("user_phone", phoneStr)
                .params("type", 14)
                .params("ticket", ticket)
                .params("randstr", randStr)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {
                    @Override
                    public void onSuc(Object data, String msg) {
                        hideLoginLoading();
                        ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "验证码已经发送成功");
                        //发送成功， 启动倒计时
                        mDownTimerUtils = new CodeDownTimerUtils(tvGetMessage, 60000, 1000);
                        // Runs for 60000 ms in 1000 ms ticks, which is 60 one-second steps on the
                        // get-code button.
                        mDownTimerUtils.start();
                    }

                    @Override
                    public void onE(int hCode, int code, String msg, Object data) {
                        super.onE(hCode, code, msg, data);
                        hideLoginLoading();
                        //显示腾讯云滑块
                        if (code == 200018) {
                            // Error code 200018 opens a captcha instead of a toast; its finish
                            // callback calls requestSmsCode again with the same number plus ticket
                            // and randStr, so a solved captcha sends the code without another tap.
                            mDlgTCaptcha = new DlgTCaptcha(mContext);
                            // A cancel goes to onCancel in this activity, which undoes the button
                            // lock set just below.
                            mDlgTCaptcha.setOnCancelListener(BinderNewPhoneActivity.this);
                            mDlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                @Override
                                public void finishCallback(String ticket, String randStr) {
                                    requestSmsCode(phoneStr, ticket, randStr);
                                }
                            });
                            mDlgTCaptcha.show();
                            //禁用获取验证码按钮
                            setCountDownTime(true);
                        } else if (hCode == 200 && !TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortFailed(Utils.getTopActivity(), msg);
                        } else {
                            ToastUtils.showShort(Constant.ERROR_CONTEXT);
                        }
                    }

                    @Override
                    public boolean needShowError() {
                        return true;
                    }
                });
    }


    @Override
    public void onActivityFinish() {
        super.onActivityFinish();
        // Dismissing the captcha on finish keeps its dialog from outliving this activity's window.
        if (mDlgTCaptcha != null && mDlgTCaptcha.isShowing()) {
            mDlgTCaptcha.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent; stopping it before super.onDestroy keeps its
        // ticks from updating tvGetMessage after the screen is gone.
        if (mDownTimerUtils != null) {
            mDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        //关闭按钮
        Log.e("TAG", "onCancel: ");
        // Closing the captcha without solving it unlocks the get-code button that requestSmsCode
        // locked when the dialog opened.
        setCountDownTime(false);
    }


    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void hideAliLoading() {
        hideLoginLoading();
    }

    @Override
    public String goToUri() {
        return null;
    }
}
