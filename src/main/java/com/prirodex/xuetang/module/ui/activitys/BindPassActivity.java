/*
 * Lets a user who signed in through a third-party account bind the phone number handed over in the
 * launching intent. Opening the screen sends an SMS code at once, and confirming checks that phone
 * and the typed code, then posts them to the bind endpoint. A merge-required reply stores the
 * returned merge key and shows a bottom popup; its confirm button posts that key to the merge
 * endpoint, which saves a fresh token. The `time` field and `handler` share the SMS resend
 * countdown. The popup dims the activity while it is shown, and each success path opens
 * MainActivity.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.ApiConfig;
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
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.EditTextUtils;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.RegexUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.SmsSender;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.UserManager;
import com.prirodex.xuetang.widget.StateButton;

/**
 * Implements LoginView so a presenter can report loading, results and errors back to this screen;
 * only showLoading, hideLoading and showData do anything here.
 */
public class BindPassActivity extends BaseActivity implements LoginView {

    @BindView(R.id.register_back)
    ImageView back;
    @BindView(R.id.register_verifyNumber)
    MyClearEditText verifyNumber;
    @BindView(R.id.register_getVerify)
    TextView getVerify;
    @BindView(R.id.verifyNumber_line)
    TextView verifyNumberLine;
    @BindView(R.id.register_password)
    EditText password;
    @BindView(R.id.register_passwordClear)
    ImageView passwordClear;
    @BindView(R.id.password_line)
    TextView passwordLine;
    @BindView(R.id.register_btn)
    StateButton registerBtn;

    private Context mContext;//上下文对象
    private boolean isSee;//密码的眼睛
    LoginPresenter loginPresenter;//逻辑实现
    private ProgressDialogUtils progressDialogUtils;//加载对话框
    /**
     * Seconds left before a new SMS code may be requested; the countdown handler lowers it once
     * per second and puts it back to 30 when it reaches 0.
     */
    int time = 30;//30s
    private String openid;//第三方内部的唯一id
    private String unionid;//第三方的唯一id
    private String nickname;//第三方的昵称
    private String phone;//第三方的手机号
    private int sex;//第三方的性别
    /**
     * Stays null until a bindPhone reply carries the merge-required status; the popup's confirm
     * button sends whatever value it holds.
     */
    private String merge_key;//合并秘钥
    private PopupWindow mergePop;
    private View mergeView;
    TextView mergeCommit;
    ImageView mergeBack;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_pass);
        ButterKnife.bind(this);
        mContext = this;
        openid = getIntent().getStringExtra("openid");//第三方的唯一id
        unionid = getIntent().getStringExtra("unionid");//第三方的唯一id
        nickname = getIntent().getStringExtra("nickname");//第三方的昵称
        // The phone is never typed on this screen: decideData validates this extra and getCodeData
        // sends the SMS to it, so a missing extra stops binding with a prompt.
        phone = getIntent().getStringExtra("phone");//第三方的手机号
        // Falls back to 3 when the intent carries no "sex" extra.
        sex = getIntent().getIntExtra("sex", 3);//第三方的性别
        initView();
        initMergePop();


    }

    private void initView() {
        loginPresenter = new LoginPresenter(this,this.getClass());

        getVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state: during the countdown it reads like "29S", so only
                // the initial or retry label lets a new request through.
                if (getVerify.getText().toString().equals("获取验证码") || getVerify.getText().toString().equals("重新获取")) {
                    getCodeData();
                } else {
                    ToastUtils.show("请等待");
                }

            }
        });
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, Done or a hardware Enter key-down all submit the form the same way the
                // confirm button does.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    decideData();
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // for the action still runs.
                return false;
            }
        });
        EditTextUtils.blockSpaces(password);

        passwordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSee starts false, so the first tap reveals the password and swaps the icon;
                // each tap after that flips both back.
                if (!isSee) {
                    isSee = true;//可见
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordClear.setImageDrawable(getResources().getDrawable(R.mipmap.password_see));
                } else {
                    isSee = false;
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordClear.setImageDrawable(getResources().getDrawable(R.mipmap.password_img));
                }
                // Moves the cursor back to the end of the text after the display mode changes.
                password.setSelection(password.getText().length());
            }
        });

        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only one underline is highlighted at a time: gaining focus colours this field's
                // line and resets the verification-code line.
                if (hasFocus) { //获得焦点
                    passwordLine.setBackgroundColor(getResources().getColor(R.color.loginButtonColor));
                    verifyNumberLine.setBackgroundColor(getResources().getColor(R.color.editTextLine));
                } else {//失去焦点
                    passwordLine.setBackgroundColor(getResources().getColor(R.color.editTextLine));
                }
            }
        });

        verifyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    verifyNumberLine.setBackgroundColor(getResources().getColor(R.color.loginButtonColor));
                    passwordLine.setBackgroundColor(getResources().getColor(R.color.editTextLine));
                } else {
                    verifyNumberLine.setBackgroundColor(getResources().getColor(R.color.editTextLine));
                }
            }
        });

        //决定按钮的设置
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decideData();
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity instead of finishing, so this activity is not closed here.
                ActivityUtils.startActivity(mContext, MainActivity.class);
            }
        });


        // The code is requested as soon as the screen opens, so the countdown starts without a
        // tap.
        getCodeData();//发送短信

    }
    /**
     * 手机号合并弹窗
     */
    private void initMergePop() {
        // The popup view is inflated once and reused by every later showMergePop call.
        mergeView = View.inflate(mContext, R.layout.pop_merge_phone, null);
        mergeCommit = (TextView) mergeView.findViewById(R.id.btn_confirm);
        mergeBack = (ImageView) mergeView.findViewById(R.id.iv_back);

        mergeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mergePop.isShowing()) {
                    mergePop.dismiss();
                }
            }
        });
        mergeCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request runs asynchronously; the popup is dismissed right away and does not
                // wait for the reply.
                mergePhoneNumber(merge_key, "0");
                if (mergePop.isShowing()) {
                    mergePop.dismiss();
                }
            }
        });

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 创建一个显示工具类对象
        int width = display.getWidth(); // 取屏幕宽度
        // Spans the full screen width and matches the parent's height.
        mergePop = new PopupWindow(mergeView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        mergePop.setBackgroundDrawable(new ColorDrawable(0));//点空白也能取消 防止空白不能消失
        mergePop.setFocusable(true); // 获取焦点
        mergePop.setOutsideTouchable(true);
        mergePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mergePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whichever way the popup closes: back button, confirm, an
                // outside touch or onDestroy.
                ScreenUtils.setWindowAlpha(getWindow(), 1.0f);//作用为设置activity的透明度
            }
        });
    }
    /**
     * 展示弹窗
     */
    private void showMergePop() {
        if (mergePop == null) {
            return;
        }
        // After showing, the activity is dimmed to 60% opacity only if the popup really is
        // showing, and onDismiss undoes it.
        mergePop.update();
        mergePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (mergePop.isShowing()) {
            ScreenUtils.setWindowAlpha(getWindow(), 0.6f);//作用为设置activity的透明度
        }
    }
    /**   第三方以手机号登录  合并手机号
     * @param mergeKey
     * @param verifyType   验证类型
     */
    private void mergePhoneNumber(String mergeKey, String verifyType) {
        // Tagged with this activity so OkGo can cancel the request by that tag.
        OkGo.<LoginEntity>post(Constant.MERGE_PHONE_URL)
                .tag(this)
                .params("merge_key", mergeKey)
                .params("verify_type", verifyType)
                .execute(new JsonCallback<LoginEntity>() {
                    @Override
                    public void onSuccess(Response<LoginEntity> response) {
                        LoginEntity entity = response.body();
                        if (entity.getStatus() == 0) {
                            ToastUtils.show(entity.getMsg());
                            // The old session is cleared before the new token is stored, so the
                            // saved login belongs to the merged account.
                            UserManager.logout(mContext);
                            UserManager.saveToken(mContext, entity.getData().getToken());
                            KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                            ActivityUtils.startActivity(mContext, MainActivity.class);
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<LoginEntity> response) {
                        super.onError(response);
                        // Failures show the exception message from the response as a toast.
                        ToastUtils.show(response.getException().getMessage());

                    }
                });
    }

    //校验输入后绑定手机号
    private void decideData() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        } else {
            // The phone must both pass RegexUtils.isMobile and be exactly 11 characters long; a
            // 10-character string fails even if the regex accepts it.
            if (RegexUtils.isMobile(phone) && phone.length() == 11) {
                if (TextUtils.isEmpty(verifyNumber.getText().toString())) {
                    ToastUtils.show("请输入验证码");
                    return;
                } else {
                    //电话号码合并
                    bindPhone(phone,verifyNumber.getText().toString());
                }

            } else {
                ToastUtils.show("请输入正确格式的手机号");
                return;
            }
        }


    }


    /**
     * 获取验证码
     */
    private void getCodeData() {
        // The reply only starts the countdown when its status is 0; any other status just shows
        // the server message and leaves the button ready.
        SmsSender.sendSms(phone, 8, new JsonCallback<BaseEntity>() {

            @Override
            public void onSuccess(Response<BaseEntity> response) {
                if (response.body().getStatus() == 0) {
                    ToastUtils.show(response.body().getMsg());
                    //开始倒计时
                    getVerify.setText(time + "S");
                    // The view is disabled as well as relabelled, so taps during the countdown
                    // never reach the click listener.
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


    //验证码倒计时
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if (time == 0) {
                getVerify.setText("重新获取");
                getVerify.setEnabled(true);
                time = 30;
                // No new message is posted on this branch, so the countdown stops here.
                handler.removeMessages(1);
            } else {
                getVerify.setText(time + "S");
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    /**   第三方以手机号登录  先注册
     * @param phone
     * @param smsCode
     * @param nickname
     * @param unionid
     * @param sex
     * @param openIdType
     */
    private void getRegisterPhoneNumber(String phone, String smsCode, String nickname,String unionid, String sex, String openIdType) {
        // On status 0 it also sets ApiConfig.token before saving it; the merge-required status
        // only opens the popup.
        OkGo.<LoginEntity>post(Constant.REGISTER_PHONE_URL)
                .tag(this)
                .params("phone", phone)
                .params("phoneSmsCode", smsCode)
                .params("nickname", nickname)
                .params("unionid", unionid)
                .params("sex", sex)
                .params("openidtype", openIdType)
                .execute(new JsonCallback<LoginEntity>() {
                    @Override
                    public void onSuccess(Response<LoginEntity> response) {
                        LoginEntity entity = response.body();
                        if (response.body().getStatus() == 0) {
                            ToastUtils.show(entity.getMsg());
                            ApiConfig.token = entity.getData().getToken();
                            UserManager.logout(mContext);
                            UserManager.saveToken(mContext, entity.getData().getToken());
                            KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                            ActivityUtils.startActivity(mContext, MainActivity.class);
                        } else if (response.body().getStatus()== Constant.MERGE_REQUIRED_STATUS){
                            showMergePop();
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }

                    }
                });
    }
    /**
     * 电话号码合并
     * @param phone
     * @param smsCode
     */


    private void bindPhone(String phone,String smsCode) {
        // The phone number and SMS code are sent as-is. A success binds the phone to the signed-in
        // account, so its saved login is kept when MainActivity opens.
        OkGo.<BaseEntity<MergeEntity>>post(Constant.BIND_PHONE_URL)
                .tag(this)
                .params("phone",phone)
                .params("sms_code",smsCode)
                .execute(new JsonCallback<BaseEntity<MergeEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseEntity<MergeEntity>> response) {
                        BaseEntity<MergeEntity> entity = response.body();
                        if (entity.getStatus() == 0) {
                            ToastUtils.show(entity.getMsg());
                            KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                            ActivityUtils.startActivity(mContext, MainActivity.class);
                        }else if (entity.getStatus() == Constant.MERGE_REQUIRED_STATUS){
                            //合并手机号的情况
                            merge_key = entity.getData().getMerge_key();
                            KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                            showMergePop();
                        }else{
                            ToastUtils.show(entity.getMsg());
                        }

                    }
                });
    }
    @Override
    public void showLoading() {
        // Each call builds a new dialog, and hideLoading dismisses only the most recent one.
        progressDialogUtils = new ProgressDialogUtils(mContext);
        progressDialogUtils.show();
    }

    @Override
    public void hideLoading() {
        // Expects showLoading to have run first, since the field starts out null.
        progressDialogUtils.dismiss();
    }

    @Override
    public void showData(LoginEntity entity) {
        // Status 0 sets the shared ApiConfig token and saves it before opening MainActivity; any
        // other status only shows the message.
        if (entity.getStatus() == 0) {
            ToastUtils.show(entity.getMsg());
            ApiConfig.token = entity.getData().getToken();
            UserManager.saveToken(mContext, entity.getData().getToken());
            KeyboardUtils.hideSoftInput(getWindow().getDecorView());
            ActivityUtils.startActivity(mContext, MainActivity.class);
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
    @Override
    public void showPhoneData(ClearHistoryEntity entity) {

    }


    @Override
    protected void onDestroy() {
        // Removing the pending countdown message stops the handler from updating views after the
        // activity is gone; an open popup is dismissed as well.
        handler.removeMessages(1);
        if (mergePop != null && mergePop.isShowing()) {
            mergePop.dismiss();
        }
        KeyboardUtils.hideSoftInput(getWindow().getDecorView());
        super.onDestroy();
    }

    @Override
    public void showErrorMessage() {

    }

    @Override
    public void showFailureMessage(String failureMessage) {

    }
}
