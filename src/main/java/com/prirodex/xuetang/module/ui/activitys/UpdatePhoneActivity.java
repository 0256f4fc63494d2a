/*
 * Lets a user bind a new phone number by requesting an SMS code for it, entering the code and
 * submitting both to the bind endpoint. A code request is sent only when the phone field is
 * non-empty and passes RegexUtils.isPhoneNumber. On success, the get-code label becomes a
 * countdown driven by a Handler that re-posts message 1 every second. Submitting posts the phone,
 * an empty old phone and the code. Status zero broadcasts a PhoneEvent and closes the screen,
 * while CODE_NEED_MERGE stores the returned merge key and opens a bottom popup whose confirm
 * button posts that key to the merge endpoint.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.BaseHeader;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.LoginEntity;
import com.prirodex.xuetang.module.entity.MergeEntity;
import com.prirodex.xuetang.module.eventbus.PhoneEvent;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.prirodex.xuetang.utils.RegexUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.SmsSender;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.UserManager;
import com.prirodex.xuetang.widget.StateButton;

import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.bind_new_phone)
    MyClearEditText phone;
    @BindView(R.id.bind_new_verify)
    MyClearEditText verifyCode;
    @BindView(R.id.bind_new_getVerify)
    TextView getVerify;
    @BindView(R.id.bind_new_finish)
    StateButton finish;
    private Context mContext;
    /**
     * Seconds left in the countdown, shown in the label. It is reset to 30 when it reaches zero,
     * so the next request starts from 30 again.
     */
    int time = 30;
    /**
     * Each message decrements time once and schedules the next one a second later, so a run from
     * 30 takes about 30 seconds. At 29 the label reads "29S"; on reaching 0 it reads "重新获取" and
     * the view is enabled again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if (time == 0) {
                getVerify.setText("重新获取");
                getVerify.setEnabled(true);
                time = 30;
                // This branch posts no further message, so the chain stops; removeMessages also
                // clears any stray pending one.
                handler.removeMessages(1);
            } else {
                getVerify.setText(time + "S");
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
    /**
     * Views of the merge popup, found in its inflated layout rather than bound by ButterKnife.
     */
    TextView mergeCommit;
    ImageView mergeBack;
    private View mergeView;
    private PopupWindow mergePop;
    /**
     * Key returned with CODE_NEED_MERGE by bindPhone and later sent by the popup's confirm button;
     * it is null until that response arrives.
     */
    private String merge_key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_update_phone);
        mContext = this;
        // Binding must come before initView, which uses the bound phone, finish and getVerify
        // fields.
        ButterKnife.bind(this);
        initHeader();
        initView();
        initMergePop();
    }

    private void initView() {
        //监听输入
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only the phone field's length sets the finish button's colours: purple when it holds
            // any text, grey when empty. The shown code never disables the button, so checkPhone
            // does the actual validation.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 1) {
                    finish.setNormalBackgroundColor(Color.parseColor("#6317a5"));
                    finish.setPressedBackgroundColor(Color.parseColor("#6317a5"));
                } else {
                    finish.setNormalBackgroundColor(Color.parseColor("#dddddd"));
                    finish.setPressedBackgroundColor(Color.parseColor("#dddddd"));
                }
            }
        });

        getVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state. Only "点击获取验证码" or "重新获取" allow a request; while it
                // shows a countdown such as "12S", a tap only shows a toast.
                if (getVerify.getText().toString().equals("点击获取验证码")) {
                    checkSmsCode();
                } else if (getVerify.getText().toString().equals("重新获取")) {
                    checkSmsCode();
                } else {
                    ToastUtils.show("请等待");
                }
            }
        });
    }

    /**
     * Runs the same phone checks as checkPhone, without the code check, before the SMS request.
     */
    private void checkSmsCode() {
        if (TextUtils.isEmpty(phone.getText().toString())) {
            ToastUtils.show("请输入要绑定的手机号");
            return;
        }
        if (!RegexUtils.isPhoneNumber(phone.getText().toString())) {
            ToastUtils.show("请输入正确格式的要绑定手机号");
            return;
        }
        getCodeData();
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages first stops the countdown from touching views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        // A popup still showing is dismissed here, and its dismiss listener restores the window
        // alpha.
        if (mergePop != null && mergePop.isShowing()) {
            mergePop.dismiss();
        }
        super.onDestroy();
        KeyboardUtils.hideKeyboard(getWindow().getDecorView());
    }

    @OnClick(R.id.bind_new_finish)
    public void onViewClicked() {
        checkPhone();

    }

    /**
     * Checks run in order (non-empty phone, phone format, non-empty code) and stop at the first
     * failure with a toast, so bindPhone runs only when all three pass.
     */
    private void checkPhone() {
        if (TextUtils.isEmpty(phone.getText().toString())) {
            ToastUtils.show("请输入要绑定的手机号");
            return;
        }
        if (!RegexUtils.isPhoneNumber(phone.getText().toString())) {
            ToastUtils.show("请输入正确格式的要绑定手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.getText().toString())) {
            ToastUtils.show("请输入验证码");
            return;
        }
        bindPhone(phone.getText().toString(), "", verifyCode.getText().toString());
    }

    private void getCodeData() {
        SmsSender.sendSms(phone.getText().toString(), 8, new JsonCallback<BaseEntity>() {
            @Override
            public void onSuccess(Response<BaseEntity> response) {
                // Only a zero status starts the countdown. The label shows the current time (30 on
                // a fresh start), the view is disabled, and the first tick is posted one second
                // later. Any other status just shows the server message.
                if (response.body().getStatus() == 0) {
                    ToastUtils.show(response.body().getMsg());
                    getVerify.setText(time + "S");
                    getVerify.setEnabled(false);
                    if (handler != null)
                        handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    private void initMergePop() {
        // The popup layout is inflated once here and reused on each showMergePop call.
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
                // Confirm sends the stored merge key with type "0" and closes the popup at once,
                // without waiting for the request's result.
                mergePhoneNumber(merge_key, "0");
                if (mergePop.isShowing()) {
                    mergePop.dismiss();
                }
            }
        });

        // The popup is as wide as the default display and fills the parent's height.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //设置popwindow的宽度
        int width = wm.getDefaultDisplay().getWidth();
        //设置popwindow显示的样式，view，width，height
        mergePop = new PopupWindow(mergeView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // The transparent background, together with the focusable and outside-touchable settings,
        // lets a tap outside the popup or the Back key dismiss it.
        mergePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mergePop.setFocusable(true);
        mergePop.setOutsideTouchable(true);
        mergePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // However the popup is dismissed, this restores full window alpha, undoing the dimming set
        // in showMergePop.
        mergePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(getWindow(), 1f);
            }
        });
    }

    private void showMergePop() {
        if (mergePop == null) {
            return;
        }
        // The popup is refreshed and then shown anchored to the bottom of the decor view. The
        // window is dimmed to 0.6 only if the popup is actually showing.
        mergePop.update();
        mergePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (mergePop.isShowing()) {
            ScreenUtils.setWindowAlpha(getWindow(), 0.6f);
        }
    }

    /**
     * Posts the merge key and verify type, tagged with the activity. On zero status the stored
     * login is cleared, replaced with the token from the response, and MainActivity is started.
     * Other statuses and request errors only show a toast.
     */
    private void mergePhoneNumber(String key, String type) {
        OkGo.<LoginEntity>post(Constant.URL_MERGE_PHONE).tag(this)
                .params("merge_key", key)
                .params("verify_type", type)
                .execute(new JsonCallback<LoginEntity>() {

                    @Override
                    public void onSuccess(Response<LoginEntity> response) {
                        LoginEntity userInfo = response.body();
                        // 合并手机号成功，跳转首页
                        if (userInfo.getStatus() == 0) {
                            ToastUtils.show(userInfo.getMsg());
                            // clearLogin runs before saveToken so that the clear does not wipe the
                            // new token.
                            UserManager.clearLogin(mContext);
                            UserManager.saveToken(mContext, userInfo.getData().getToken());
                            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                            ActivityUtils.startActivity(mContext, MainActivity.class);
                        } else {
                            ToastUtils.show(userInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<LoginEntity> response) {
                        super.onError(response);
                        // Shows the message of the exception carried by the failed response.
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }

    private void initHeader() {
        // The header is looked up inside the decor view, so the layout set in onCreate must
        // contain it.
        BaseHeader header = new BaseHeader(getWindow().getDecorView());
        header.topMenuTitle.setText("绑定手机");
        header.topMenuRight.setVisibility(View.GONE);
        header.topMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                // This is the Activity's finish() method; the StateButton field with the same name
                // is unrelated.
                finish();
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param phone
     * @param old_phone
     * @param sms_code
     */
    private void bindPhone(final String phone, String old_phone, String sms_code) {
        // Posts the new phone, the old phone and the SMS code. Status 0 means the number is bound:
        // a PhoneEvent carrying the new number is posted on the default EventBus and the screen
        // closes. CODE_NEED_MERGE keeps the response's merge key and opens the popup, and any
        // other status shows the server message.
        OkGo.<BaseEntity<MergeEntity>>post(Constant.URL_BIND_PHONE).tag(this)
                .params("phone", phone)
                .params("old_phone", old_phone)
                .params("sms_code", sms_code)
                .execute(new JsonCallback<BaseEntity<MergeEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseEntity<MergeEntity>> response) {
                        BaseEntity<MergeEntity> result = response.body();
                        if (result.getStatus() == 0) {
                            ToastUtils.show(result.getMsg());
                            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                            // 发送更改手机号的事件
                            EventBus.getDefault().post(new PhoneEvent(phone));
                            finish();
                        } else if (result.getStatus() == Constant.CODE_NEED_MERGE) {
                            // 绑定失败，包含关键字merge_key的对象
                            KeyboardUtils.hideKeyboard(getWindow().getDecorView());
                            // merge_key must be set before showMergePop, because the confirm
                            // button reads it when tapped.
                            merge_key = result.getData().getMerge_key();
                            showMergePop();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

}
