/*
 * Binds a phone number to the current account in two steps: a verification code is requested for
 * the typed number, then the number and code are posted together. Requesting a code runs a
 * 30-second countdown on the code label. A main-thread Handler drives it by reposting itself each
 * second, and it shares the time counter with the request callback. A bind reply with the merge
 * status stores a merge key and opens a bottom popup. That popup's confirm button posts the key to
 * the merge endpoint and, on success, replaces the stored login with the returned token. Every
 * exit path, including the back key, opens MainActivity.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.LoginEntity;
import com.prirodex.xuetang.module.entity.MergeEntity;
import com.prirodex.xuetang.module.persenter.LoginPresenter;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.module.view.LoginView;
import com.prirodex.xuetang.utils.RegexUtils;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.SmsSender;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.UserManager;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.widget.StateButton;

/**
 * 三方登录，绑定手机
 */
public class BindPhoneActivity extends BaseActivity implements LoginView {

    @BindView(R.id.register_phoneNumber)
    MyClearEditText phoneNumber;
    @BindView(R.id.register_back)
    ImageView back;
    @BindView(R.id.tv_jump)
    TextView tv_jump;
    @BindView(R.id.phone_line)
    TextView phoneLine;
    @BindView(R.id.register_verifyNumber)
    MyClearEditText verifyNumber;
    @BindView(R.id.register_getVerify)
    TextView getVerify;
    @BindView(R.id.verifyNumber_line)
    TextView verifyNumberLine;
    @BindView(R.id.register_btn)
    StateButton registerBtn;


    /**
     * Set in onCreate before initView runs, because initView builds the merge popup and its
     * inflation uses this context.
     */
    private Context mContext;
    LoginPresenter loginPresenter;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Seconds left in the code countdown. The handler decrements it and shows it on the label, and
     * it is reset to 30 on reaching zero so the next request starts a full countdown.
     */
    int time = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so no tick reaches this activity's views after it is
        // destroyed. An open popup is dismissed as well, since it was shown on this activity's
        // window.
        handler.removeCallbacksAndMessages(null);
        if (mergePop != null && mergePop.isShowing()) {
            mergePop.dismiss();
        }
        super.onDestroy();
    }

    private void initView() {
        // The LoginView data and message callbacks below have empty bodies; of those callbacks
        // only showLoading and hideLoading act on this screen.
        loginPresenter = new LoginPresenter(this, getClass());
        // The popup is built once here and reused for every merge; showMergePop returns early if
        // it was never built.
        initMergePop();
        // Focus highlighting: the focused field's underline takes the button color and the other
        // field's underline is reset, so at most one line is highlighted at a time.
        phoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phoneLine.setBackgroundColor(getResources().getColor(R.color.loginButtonColor));
                    verifyNumberLine.setBackgroundColor(getResources().getColor(R.color.editTextLine));
                } else {
                    phoneLine.setBackgroundColor(getResources().getColor(R.color.editTextLine));
                }
            }
        });

        verifyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    verifyNumberLine.setBackgroundColor(getResources().getColor(R.color.loginButtonColor));
                    phoneLine.setBackgroundColor(getResources().getColor(R.color.editTextLine));
                } else {
                    verifyNumberLine.setBackgroundColor(getResources().getColor(R.color.editTextLine));
                }
            }
        });

        getVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a code only when the label shows one of its two idle texts. During the
                // countdown it reads like "12S", which matches neither, so the click only asks the
                // user to wait.
                if (getVerify.getText().toString().equals("获取验证码") ||
                        getVerify.getText().toString().equals("重新获取")) {
                    getPhoneCode();
                } else {
                    ToastUtils.show("请等待");
                }
            }
        });

        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decideData();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back and skip act the same: hide the soft keyboard, then open MainActivity.
                KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                ActivityUtils.startActivity(mContext, MainActivity.class);
            }
        });
        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                ActivityUtils.startActivity(mContext, MainActivity.class);
            }
        });
    }

    /**
     * Validates before binding. The number must be non-empty, pass RegexUtils.isMobile and be
     * exactly 11 characters, and the code must be non-empty. Any failure shows a toast and sends
     * nothing.
     */
    private void decideData() {
        if (TextUtils.isEmpty(phoneNumber.getText().toString())) {
            ToastUtils.show("请输入手机号");
        } else if (RegexUtils.isMobile(phoneNumber.getText().toString())) {
            if (phoneNumber.getText().length() == 11) {
                if (TextUtils.isEmpty(verifyNumber.getText().toString())) {
                    ToastUtils.show("请输入验证码");
                } else {
                    bindPhone(phoneNumber.getText().toString(), verifyNumber.getText().toString());
                }
            } else {
                ToastUtils.show("请输入正确格式的手机号");
            }
        } else {
            ToastUtils.show("请输入正确格式的手机号");
        }
    }

    /**
     * Posts the typed number to the bind-check endpoint and requests a code only on status 0.
     * Status 100100 shows a fixed toast, and any other status shows the server message.
     */
    private void checkBindWx() {
        OkGo.<ClearHistoryEntity>post(Constant.CHECK_BIND_WX)
                .tag(this)
                .params("phone", phoneNumber.getText().toString())
                .execute(new JsonCallback<ClearHistoryEntity>() {
                    @Override
                    public void onSuccess(Response<ClearHistoryEntity> response) {
                        ClearHistoryEntity body = response.body();
                        if (body.getStatus() == 0) {
                            getCodeData();
                        } else if (body.getStatus() == 100100) {
                            ToastUtils.show("手机号已经绑定过微信！");
                        } else {
                            ToastUtils.show(body.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        // Same number checks as decideData, without the code check; only a number that passes them
        // reaches getCodeData.
        if (TextUtils.isEmpty(phoneNumber.getText().toString())) {
            ToastUtils.show("请输入您的手机号");
        } else if (RegexUtils.isMobile(phoneNumber.getText().toString())) {
            if (phoneNumber.getText().toString().length() == 11) {
                getCodeData();
            } else {
                ToastUtils.show("请您输入正确格式的手机号");
            }
        } else {
            ToastUtils.show("请您输入正确格式的手机号");
        }
    }

    private void getCodeData() {
        // Requests an SMS of type 8 for the typed number. The countdown starts only when the reply
        // status is 0, so a refused request leaves the label clickable.
        SmsSender.sendSms(phoneNumber.getText().toString(), 8, new JsonCallback<BaseEntity>() {
            @Override
            public void onSuccess(Response<BaseEntity> response) {
                if (response.body().getStatus() == 0) {
                    ToastUtils.show(response.body().getMsg());
                    // Shows the full count (for example "30S") and disables the label at once; the
                    // first tick follows a second later and shows "29S".
                    getVerify.setText(time + "S");
                    getVerify.setEnabled(false);
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    // 验证码倒计时，每秒刷新一次
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick takes one second off. Starting from 30, thirty ticks bring time to 0,
            // which restores the retry label, re-enables it, resets time to 30 and drops any
            // queued tick. Otherwise the new count is shown and the next tick is queued one second
            // ahead. The no-argument Handler runs on the looper of the thread that created it,
            // here the main thread, so it may touch views.
            time--;
            if (time == 0) {
                getVerify.setText("重新获取");
                getVerify.setEnabled(true);
                time = 30;
                handler.removeMessages(1);
            } else {
                getVerify.setText(time + "S");
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };


    /**
     * 绑定手机
     */

    private void bindPhone(String phone, String code) {
        // Posts the number and code. Status 0 opens MainActivity; the merge status keeps the
        // returned merge key for the popup's confirm button; any other status shows the server
        // message.
        OkGo.<BaseEntity<MergeEntity>>post(Constant.BIND_PHONE_URL)
                .tag(this)
                .params("phone", phone)
                .params("sms_code", code)
                .execute(new JsonCallback<BaseEntity<MergeEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseEntity<MergeEntity>> response) {
                        BaseEntity<MergeEntity> body = response.body();
                        if (body.getStatus() == 0) {
                            ToastUtils.show(body.getMsg());
                            // The phone is bound to the signed-in account, so its saved login is
                            // kept when MainActivity opens.
                            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                            ActivityUtils.startActivity(mContext, MainActivity.class);
                        } else if (body.getStatus() == Constant.STATUS_NEED_MERGE) {
                            // Must be stored before the popup is shown, because the confirm button
                            // reads this field when clicked.
                            merge_key = body.getData().getMerge_key();
                            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                            showMergePop();
                        } else {
                            ToastUtils.show(body.getMsg());
                        }
                    }
                });
    }

    /**
     * Popup state: built by initMergePop and shown by showMergePop, while merge_key holds the key
     * from the latest bind reply that asked for a merge.
     */
    private PopupWindow mergePop;
    private View mergeView;
    TextView mergeCommit;
    ImageView mergeBack;
    private String merge_key;

    private void initMergePop() {
        mergeView = View.inflate(mContext, R.layout.pop_merge_phone, null);
        mergeCommit = (TextView) mergeView.findViewById(R.id.btn_confirm);
        mergeBack = (ImageView) mergeView.findViewById(R.id.iv_back);
        mergeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mergePop.isShowing()) {
                    mergePop.dismiss();
                }
            }
        });
        mergeCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the merge with verify type "0" and closes the popup straight away, without
                // waiting for the reply.
                mergePhoneNumber(merge_key, "0");
                if (mergePop.isShowing()) {
                    mergePop.dismiss();
                }
            }
        });
        // The popup spans the display's full width and the parent's height. Its transparent
        // background, focusable and outside-touchable settings let a touch outside close it.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        mergePop = new PopupWindow(mergeView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        mergePop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mergePop.setFocusable(true);
        mergePop.setOutsideTouchable(true);
        //设置popupwindow和键盘的一些冲突问题
        mergePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Every dismissal, whether by back arrow, confirm, outside touch or onDestroy, restores
        // full window alpha and undoes the dimming from showMergePop.
        mergePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //重置Window属性
                ScreenUtils.setWindowAlpha(getWindow(), 1.0f);
            }
        });
    }

    private void showMergePop() {
        if (mergePop == null) {
            return;
        }
        // Dims the activity window to 0.6 only once the popup is actually showing, so a show that
        // did not take leaves the window undimmed.
        mergePop.update();
        mergePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (mergePop.isShowing()) {
            ScreenUtils.setWindowAlpha(getWindow(), 0.6f);
        }
    }


    /**
     * 合并微信和手机号
     */
    private void mergePhoneNumber(String merge_key, String verify_type) {
        OkGo.<LoginEntity>post(Constant.MERGE_PHONE_URL)
                .tag(this)
                .params("merge_key", merge_key)
                .params("verify_type", verify_type)
                .execute(new JsonCallback<LoginEntity>() {
                    @Override
                    public void onSuccess(Response<LoginEntity> response) {
                        LoginEntity body = response.body();
                        if (body.getStatus() == 0) {
                            ToastUtils.show(body.getMsg());
                            // Order matters: the old stored login is cleared before the merged
                            // account's token is saved.
                            UserManager.clearLogin(mContext);
                            UserManager.saveToken(mContext, body.getData().getToken());
                            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                            ActivityUtils.startActivity(mContext, MainActivity.class);
                        } else {
                            ToastUtils.show(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<LoginEntity> response) {
                        super.onError(response);
                        // Shows the request exception's message as the toast text.
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }


    /**
     * These four LoginView callbacks have empty bodies, so nothing delivered through them changes
     * this screen.
     */
    @Override
    public void showData(LoginEntity entity) {
    }

    @Override
    public void showPhoneData(ClearHistoryEntity entity) {
    }

    @Override
    public void showErrorMessage() {

    }

    @Override
    public void showFailureMessage(String msg) {

    }


    /**
     * 处理返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens MainActivity and returns true, which keeps the default back handling
        // from finishing this activity; other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ActivityUtils.startActivity(mContext, MainActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call, and hideLoading dismisses the one from the latest
        // call, so hideLoading must come after showLoading.
        progressDialogUtils = new ProgressDialogUtils(mContext);
        progressDialogUtils.show();

    }

    @Override
    public void hideLoading() {
        progressDialogUtils.dismiss();

    }
}
