/*
 * Collects an organisation's registration details (category, name, region, contact person and
 * phone), checks them locally and through server calls, and submits them through one of two
 * registration endpoints. The static launchers pass the phone, a preselected category, the
 * post-login uri and, for the add-identity flow, a phone token, SMS code and wx code key; onCreate
 * reads these before restoring the UI. Focus changes drive inline checks on each field. A resend
 * countdown driven by lastSendTime is started in onStart and cancelled in onStop, and the submit
 * button hides while the soft keyboard is open. After a successful add-identity registration the
 * page logs out of EMClient and jumps to the main screen; otherwise it returns RESULT_OK to its
 * caller, and any LoginStatusEvent closes the page.
 */
package com.prirodex.xuetang.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.Utils.StatusBarSoftKeyBoardUtil;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.EditTextUtils;
import com.prirodex.xuetang.common.utils.JumpUtil;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.login.bean.CheckNickNameResp;
import com.prirodex.xuetang.login.bean.CheckPhoneResp;
import com.prirodex.xuetang.login.bean.LoginFirstRespParent;
import com.prirodex.xuetang.login.bean.LoginRespBean;
import com.prirodex.xuetang.login.bean.LoginRespNew;
import com.prirodex.xuetang.login.bean.UserInfoBean;
import com.prirodex.xuetang.login.bean.UserInfoNew;
import com.prirodex.xuetang.login.dialog.DlgRegisterSchoolSuc;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.main.view.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LoginView so shared login helpers can show and hide this page's progress dialog and
 * read its context and post-login target uri.
 */
public class RegisterSchoolActivity extends BaseActivity implements LoginView {
    /**
     * startActivityForResult 的请求码
     */
    public static final int REQUEST_CODE = 272;
    /**
     * Extra holding the category index to preselect; onCreate reads it with a default of -1,
     * meaning nothing selected, and only indexes 0 to 4 highlight a card or pass the submit check.
     */
    public static final String INTENT_KEY_POSITION = "INTENT_KEY_POSITION";
    public static final String INTENT_KEY_PHONE = "INTENT_KEY_PHONE";

    /**
     * Extra that selects the add-identity submission path in reRegisterClick instead of the plain
     * organisation registration.
     */
    public static final String INTENT_KEY_IS_ADD_IDENTITY = "isAddIdentity";
    public static final String IS_FIRST_LOGIN = "IS_FIRST_LOGIN";

    public static final String INTENT_KEY_FROM_IDENTITY_SELECT = "INTENT_KEY_FROM_IDENTITY_SELECT";
    public static final String INTENT_KEY_LOGIN_TO_URI = "intent_key_login_to_uri";

    @BindView(R.id.tvRegistBtn)
    TextView tvRegistBtn;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.ivNameClear)
    ImageView ivNameClear;
    @BindView(R.id.tvNameErrorTip)
    TextView tvNameErrorTip;

    @BindView(R.id.tvRegion)
    TextView tvRegion;
    @BindView(R.id.llRegion)
    LinearLayout llRegion;

    @BindView(R.id.etContactName)
    EditText etContactName;
    @BindView(R.id.llContactName)
    LinearLayout llContactName;
    @BindView(R.id.ivContactNameClear)
    ImageView ivContactNameClear;
    @BindView(R.id.tvContactNameErrorTip)
    TextView tvContactNameErrorTip;

    @BindView(R.id.etContactPhone)
    TextView etContactPhone;
    @BindView(R.id.llContactPhone)
    LinearLayout llContactPhone;
    @BindView(R.id.ivContactPhoneClear)
    ImageView ivContactPhoneClear;
    @BindView(R.id.tvContactPhoneErrorTip)
    TextView tvContactPhoneErrorTip;

    @BindView(R.id.llSmsCode)
    LinearLayout llSmsCode;
    @BindView(R.id.tvSendSmsCode)
    TextView tvSendSmsCode;

    @BindView(R.id.llAgreement)
    LinearLayout llAgreement;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.cbSelect)
    CheckBox cbSelect;

    @BindView(R.id.vStatusBarSpace)
    View vStatusBarSpace;

    @BindView(R.id.rlTypeA)
    RelativeLayout rlTypeA;
    @BindView(R.id.rlTypeB)
    RelativeLayout rlTypeB;
    @BindView(R.id.rlTypeC)
    RelativeLayout rlTypeC;
    @BindView(R.id.rlTypeD)
    RelativeLayout rlTypeD;
    @BindView(R.id.rlTypeE)
    RelativeLayout rlTypeE;

    @BindView(R.id.ivTypeACheckA)
    ImageView ivTypeACheckA;
    @BindView(R.id.ivTypeACheckB)
    ImageView ivTypeACheckB;
    @BindView(R.id.ivTypeACheckC)
    ImageView ivTypeACheckC;
    @BindView(R.id.ivTypeACheckD)
    ImageView ivTypeACheckD;
    @BindView(R.id.ivTypeACheckE)
    ImageView ivTypeACheckE;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Progress dialog shared by the network steps; the request callbacks dismiss it, and the
     * success-dialog confirmations show it again while the next step runs.
     */
    ProgressDialogUtils progressDialogUtils;
    /**
     * Countdown driving the resend label; it is non-null only while a countdown runs, which
     * startTimer checks so that it never starts a second one.
     */
    private CountDownTimer timer;
    /**
     * Epoch milliseconds of the last successful SMS send; the initial 0 makes the elapsed time
     * huge, so the resend button starts in its idle state.
     */
    private long lastSendTime = 0;
    /**
     * Created on the first region tap and then reused, so the picker and its callback are built
     * once.
     */
    private DlgRegionSelectedNew dlgRegionSelected;
    private boolean isAddIdentity = false;
    private boolean isFirstLogin = false;
    /**
     * Set together by the region picker callback; submission sends their codes only when the area
     * and its code are non-null.
     */
    private RegionNew curProvince, curCity, curArea;

    //角色分类标签位置
    private int curSelectedTypeIndex = -1;

    // 登录后跳转的 uri
    private String gotoUri;

    // 角色类型
    private int[] roleTypeArr = new int[]{21, 23, 22, 24, 25};
    // 电话号码
    private String mPhoneNumber = "";

    // 新增身份需要的字符串
    private String phoneToken = "";
    /**
     * Like phoneToken, smsCode and wxCodeKey are overwritten in onCreate from extras that only
     * startMeRegister supplies, so they are null for the other launchers; reRegisterClick adds
     * each one to the add-identity request only when it is non-empty.
     */
    private String smsCode = "";
    private String wxCodeKey = "";

    /**
     * Launches without a result, passing the post-login target uri and whether the caller is the
     * identity picker; the second flag later decides what the go-to-login link does.
     */
    public static void startMe(Context context, String fromUri, boolean fromIdentitySelect, String phoneNumber) {
        Intent intent = new Intent(context, RegisterSchoolActivity.class);
        intent.putExtra(INTENT_KEY_LOGIN_TO_URI, fromUri);
        intent.putExtra(INTENT_KEY_FROM_IDENTITY_SELECT, fromIdentitySelect);
        intent.putExtra(INTENT_KEY_PHONE, phoneNumber);
        context.startActivity(intent);
    }

    /**
     * Launches for a result with REQUEST_CODE; the plain registration path reports RESULT_OK back
     * to the caller after the success dialog is confirmed.
     */
    public static void startMe(Activity activity, String phoneNumber, boolean isAddIdentity, boolean isFirstLogin) {
        Intent intent = new Intent(activity, RegisterSchoolActivity.class);
        intent.putExtra(INTENT_KEY_IS_ADD_IDENTITY, isAddIdentity);
        intent.putExtra(INTENT_KEY_PHONE, phoneNumber);
        intent.putExtra(IS_FIRST_LOGIN, isFirstLogin);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static final String INTENT_KEY_PHONE_TOKEN = "phoneToken";
    public static final String INTENT_KEY_SMS_CODE = "smsCode";
    public static final String INTENT_KEY_WX_CODE_KEY = "wxCodeKey";

    /**
     * Launches the add-identity flow with credentials from an earlier verification step;
     * phoneToken, smsCode and wxCodeKey are forwarded unchanged into the orgUserRegister request
     * when non-empty.
     */
    public static void startMeRegister(Activity activity, String phoneNumber, boolean isAddIdentity, String smsCode, String wxCodeKey, String phoneToken, boolean isFromChangeAccount) {
        Intent intent = new Intent(activity, RegisterSchoolActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phoneNumber);
        intent.putExtra(INTENT_KEY_IS_ADD_IDENTITY, isAddIdentity);
        intent.putExtra(INTENT_KEY_PHONE_TOKEN, phoneToken);
        intent.putExtra(INTENT_KEY_SMS_CODE, smsCode);
        intent.putExtra(INTENT_KEY_WX_CODE_KEY, wxCodeKey);
        intent.putExtra("isFromChangeAccount", isFromChangeAccount);
        activity.startActivity(intent);
    }

    /**
     * Same as the first launcher, but also passes a category index that onCreate restores through
     * setSelectedPosition.
     */
    public static void startMe(Context context, String fromUri, boolean fromIdentitySelect, String phoneNumber, int position) {
        Intent intent = new Intent(context, RegisterSchoolActivity.class);
        intent.putExtra(INTENT_KEY_LOGIN_TO_URI, fromUri);
        intent.putExtra(INTENT_KEY_FROM_IDENTITY_SELECT, fromIdentitySelect);
        intent.putExtra(INTENT_KEY_PHONE, phoneNumber);
        intent.putExtra(INTENT_KEY_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_school);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(false)
                .navigationBarColorInt(Color.parseColor("#ff000000"))
                .navigationBarDarkIcon(false)
                .init();
        StatusBarSoftKeyBoardUtil.assistActivity(this);
        // The spacer's existing LayoutParams object is changed in place to the status bar height,
        // so the content starts below the transparent bar set up by ImmersionBar.
        ViewGroup.LayoutParams lp = vStatusBarSpace.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(mContext);
        // Extras are read before initView and the phone setup; absent string extras come back as
        // null and replace the empty-string defaults of the fields.
        curSelectedTypeIndex = getIntent().getIntExtra(INTENT_KEY_POSITION, -1);
        phoneToken = getIntent().getStringExtra(INTENT_KEY_PHONE_TOKEN);
        smsCode = getIntent().getStringExtra(INTENT_KEY_SMS_CODE);
        wxCodeKey = getIntent().getStringExtra(INTENT_KEY_WX_CODE_KEY);
        isAddIdentity = getIntent().getBooleanExtra(INTENT_KEY_IS_ADD_IDENTITY, false);
        isFirstLogin = getIntent().getBooleanExtra(IS_FIRST_LOGIN, false);
        gotoUri = getIntent().getStringExtra(INTENT_KEY_LOGIN_TO_URI);
        progressDialogUtils = new ProgressDialogUtils(mContext);
        initView();
        // The real number is kept in mPhoneNumber for requests, while the field shows a masked
        // copy made of characters 0 to 2, four asterisks and everything from index 7 on; for
        // example, 12300004567 becomes 123****4567.
        String phoneNumber = getIntent().getStringExtra(INTENT_KEY_PHONE);
        if (!TextUtils.isEmpty(phoneNumber)) {
            mPhoneNumber = phoneNumber;
            String phone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
            etContactPhone.setText(phone);
        }
        // Registering only when not yet registered avoids the exception EventBus throws for a
        // duplicate subscription of the same object.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This must run after ButterKnife.bind, because setSelectedPosition changes the bound card
        // views.
        if (curSelectedTypeIndex != -1) {
            setSelectedPosition();
        }
    }

    //收到登录状态变化后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        LogUtil.LogD("userAvatar", "EditMyselfInfoBusBus:收到消息");
        // Any LoginStatusEvent closes the page, whatever state it carries; the MAIN thread mode
        // delivers it on the UI thread, so finish is called there.
        finish();
    }

    private void initView() {
        // Builds the agreement sentence with two clickable spans in the brand purple, each opening
        // its document in WebViewActivity.
        StringFormatUtil s = new StringFormatUtil("我已阅读并同意1911学堂好老师在线APP《用户协议》\n和《隐私政策》");
        s.fillClick("《用户协议》", 0xFF773085, s1 -> {
            WebViewActivity.startMe(mContext, Constant.AGREEMENT, "");
        });
        s.fillClick("《隐私政策》", 0xFF773085, s1 -> {
            WebViewActivity.startMe(mContext, Constant.PRIVATE_AGREEMENT, "");
        });
        // A transparent highlight removes the tap flash on the spans, and LinkMovementMethod is
        // what lets the TextView pass clicks to them.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(s.getResult());
        EditTextUtils.bindClearView(etName, ivNameClear);
        EditTextUtils.bindClearView(etContactName, ivContactNameClear);
        // Sets the resend button's first label, enabled state and colours before any timer runs.
        refreshResend();

        // Once region text is present, the row returns to the normal background and any red error
        // style is cleared; empty text leaves the background unchanged.
        tvRegion.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0)
                    llRegion.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
            }
        });
        // 单位名称监听
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Gaining focus hides the error tip and restores the grey hint that setErrorItem may
            // have turned red; losing focus checks the name through checkNickName.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivNameClear.setVisibility(etName.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    llName.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    tvNameErrorTip.setVisibility(View.GONE);
                    etName.setHintTextColor(0xffaaaaaa);
                } else {
                    ivNameClear.setVisibility(View.INVISIBLE);
                    llName.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
                    checkNickName();
                }
            }
        });
        //如果焦点在contactName上就显示清除按钮否则隐藏
        //焦点消失就校验，焦点有就不校验
        etContactName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //显示清除按钮
                    ivContactNameClear.setVisibility(etContactName.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    llContactName.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    tvContactNameErrorTip.setVisibility(View.GONE);
                    etContactName.setHintTextColor(0xffaaaaaa);
                } else {
                    //隐藏清除按钮
                    ivContactNameClear.setVisibility(View.INVISIBLE);
                    llContactName.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
                    // Only the length is checked on blur; for example, a 16-character name turns
                    // the row red and shows a tip, while an empty name shows nothing until submit.
                    if (etContactName.getText().length() > 15) {
                        llContactName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvContactNameErrorTip.setVisibility(View.VISIBLE);
                        tvContactNameErrorTip.setText("姓名字数最多为15个字符，请修改后再次提交");
                    }
                }
            }
        });

        // Detects the keyboard from layout changes by treating the part of the screen outside the
        // visible window frame as keyboard height.
        getWindow().getDecorView().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = UtilDpOrPx.getPhoneHeightPixels(mContext);//屏幕高度
                // For example, with a 2000 px screen and a visible frame 1100 px tall the
                // difference is 900, above the 500 threshold, so the submit button is hidden; a
                // 100 px difference from system bars leaves it shown.
                int heightDifference = screenHeight - (r.bottom - r.top);
                boolean isKeyboardShown = heightDifference > screenHeight / 4;//1/4比例判断
                if (isKeyboardShown) {
                    tvRegistBtn.setVisibility(View.GONE);
                } else {
                    tvRegistBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Resets all five category cards and their check icons to the unselected drawables; each
     * select handler calls this before highlighting its own card, so only one card looks selected.
     */
    private void setTypeUnchecked() {
        rlTypeA.setBackgroundResource(R.drawable.shape_org_type_a_normal);
        rlTypeB.setBackgroundResource(R.drawable.shape_org_type_b_normal);
        rlTypeC.setBackgroundResource(R.drawable.shape_org_type_c_normal);
        rlTypeD.setBackgroundResource(R.drawable.shape_org_type_d_normal);
        rlTypeE.setBackgroundResource(R.drawable.shape_org_type_e_normal);

        ivTypeACheckA.setBackgroundResource(R.drawable.icon_org_type_check_not_a);
        ivTypeACheckB.setBackgroundResource(R.drawable.icon_org_type_check_not_b);
        ivTypeACheckC.setBackgroundResource(R.drawable.icon_org_type_check_not_c);
        ivTypeACheckD.setBackgroundResource(R.drawable.icon_org_type_check_not_d);
        ivTypeACheckE.setBackgroundResource(R.drawable.icon_org_type_check_not_e);
    }

    /**
     * Restarting the countdown on every start means that a return within the 60-second window
     * shows the remaining seconds; onStop cancels it so no ticks run while the page is hidden.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
    }

    private void startTimer() {
        refreshResend();
        // A new timer is made only when none is running and the last send was under 60 s ago; for
        // example, a send 20 s ago creates a timer, but a send 70 s ago does not.
        if (timer == null && System.currentTimeMillis() - lastSendTime < 60 * 1000) {
            // The 61 s duration outlasts the 59 s label window, and refreshResend cancels the
            // timer itself once the remainder reaches zero; ticks every 100 ms keep the label
            // close to whole seconds.
            timer = new CountDownTimer(61 * 1000, 100) {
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

    private void refreshResend() {
        // Seconds left are counted down from 59 with integer division: 10.5 s after sending, 10500
        // / 1000 is 10, so t is 49 and the label shows 49s; at 59 s or later t is 0 or less.
        long t = 59 - (System.currentTimeMillis() - lastSendTime) / 1000;
        if (t <= 0) {
            stopTimer();
            tvSendSmsCode.setText("获取验证码");
            // When idle, the button is enabled only if the phone text without spaces is 11
            // characters long; the masked display 123****4567 also has 11, so a preset number
            // enables it.
            tvSendSmsCode.setEnabled(etContactPhone.getText().toString().replaceAll(" ", "").length() == 11);
        } else {
            tvSendSmsCode.setText(t + "s后可重发");
            tvSendSmsCode.setEnabled(false);
        }
        // The colours follow the enabled state set above, so callers only need this one method to
        // keep label, state and style consistent.
        if (tvSendSmsCode.isEnabled()) {
            tvSendSmsCode.setTextColor(0xff773085);
            tvSendSmsCode.setBackgroundResource(R.drawable.shape_btran_s1p2_c25);
        } else {
            tvSendSmsCode.setTextColor(0xffaaaaaa);
            tvSendSmsCode.setBackgroundResource(R.drawable.shape_btran_s1aaaaaa_c25);
        }
    }

    /**
     * Cancels and clears the timer so that startTimer can create a fresh one after the next send.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sends the SMS code request; ticket and randstr are added only when both are non-empty, which
     * happens on a retry after the captcha.
     */
    private void sendSmsCode(final String phone, String ticket, String randstr) {
        HttpParams params = new HttpParams();
        params.put("user_phone", phone);
        params.put("type", 11);
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randstr)) {
            params.put("ticket", ticket);
            params.put("randstr", randstr);
        }
        ((PostRequest) OkGo.post(Constant.SEND_SMS))
                .tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {
                    // The send time is recorded before startTimer is called, so startTimer sees a
                    // recent send and begins the countdown.
                    @Override
                    public void onSuc(Object data, String msg) {
                        progressDialogUtils.dismissDialog();
                        ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "验证码已经发送成功");
                        lastSendTime = System.currentTimeMillis();
                        startTimer();
                    }

                    @Override
                    public void onE(int httpState, int stateCode, String msg, Object o) {
                        super.onE(httpState, stateCode, msg, o);
                        progressDialogUtils.dismissDialog();
                        // State code 200018 opens a captcha dialog; its callback calls this method
                        // again for the same phone with the captcha's ticket and randstr.
                        if (stateCode == 200018) {
                            DlgTCaptcha dlg = new DlgTCaptcha(mContext);
                            dlg.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                @Override
                                public void finishCallback(String ticket, String randstr) {
                                    sendSmsCode(phone, ticket, randstr);
                                }
                            });
                            dlg.show();
                        }
                    }
                });
    }

    /**
     * Checks the organisation name when its field loses focus: empty names are skipped, names over
     * 25 characters are flagged locally without a request, and all other names are checked by the
     * server.
     */
    private void checkNickName() {
        String nick_name = etName.getText().toString();
        if (TextUtils.isEmpty(nick_name)) return;
        if (nick_name.length() > 25) {
            llName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
            tvNameErrorTip.setVisibility(View.VISIBLE);
            tvNameErrorTip.setText("单位简称最多为25个字符，请修改后再次提交");
            return;
        }
        ((PostRequest) OkGo.post(Constant.CHECK_SCHOOL_NAME_USED))
                .tag(mContext)
                .params("nick_name", nick_name)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<CheckNickNameResp>() {
                    @Override
                    public void onSuc(CheckNickNameResp data, String msg) {
                        // Results that arrive after the user has focused the field again are
                        // dropped, because focusing hides the tip anyway.
                        if (etName.hasFocus()) return;
                        // The taken-name warning appears only if the field still holds the name
                        // that was checked, so a name edited during the request is not marked; the
                        // illegal-name warning has no such check.
                        if (data.is_available == 0 && nick_name.equals(etName.getText().toString())) {
                            llName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                            tvNameErrorTip.setVisibility(View.VISIBLE);
                            tvNameErrorTip.setText("名称已被占用，请修改后再次提交");
                        } else if (data.is_legal == 0) {
                            llName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                            tvNameErrorTip.setVisibility(View.VISIBLE);
                            tvNameErrorTip.setText("单位简称违规，请修改后再次提交");
                        }
                    }

                    @Override
                    public void onE(int httpState, int stateCode, String msg, CheckNickNameResp data) {
                        super.onE(httpState, stateCode, msg, data);
                    }

                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    /**
     * Back-key presses go through the same confirm-before-leaving logic as the on-screen back
     * button, and are consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        // A chosen category or a non-empty name, contact or phone field counts as unsaved content;
        // because onCreate fills the phone field from the extra, a launch that passes a phone
        // always asks for confirmation.
        boolean isContentExist = false;
        if (curSelectedTypeIndex != -1) {
            isContentExist = true;
        }
        if (etName.getText().length() > 0) {
            isContentExist = true;
        }
        if (etContactName.getText().length() > 0) {
            isContentExist = true;
        }
        if (etContactPhone.getText().length() > 0) {
            isContentExist = true;
        }

        if (isContentExist) {
            final ConfirmDlg dlg = new ConfirmDlg(mContext);
            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                    .setTitle("中途退出后，已编辑信息将\n不保存，确认退出吗？")
                    .setCancelable(true)
                    .setCloseBtnType(2);
            // Confirming calls JumpUtil.overiderAnimsition and closes the dialog; the other button
            // only closes the dialog and keeps the page open.
            builder.setRightClick("确认退出", v -> {
                JumpUtil.overiderAnimsition(mContext);
                dlg.dismiss();
            });
            builder.setLeftClick("继续入驻", view -> dlg.dismiss());
            dlg.setDlgParam(builder.build());
            dlg.show();
        } else {
            JumpUtil.overiderAnimsition(mContext);
        }
    }

    @OnClick(R.id.llRoot)
    void onRootClick() {
        WindowUtils.hintKeyboard(mContext);
    }

    @OnClick(R.id.tvExample)
    void onExampleClick() {
        RegisterSchoolExampleActivity.startMe(mContext);
    }

    @OnClick(R.id.tvGotoLogin)
    void onLoginClick() {
        // Callers from the identity picker are sent on through
        // LoginManager.loginOutJumpLoginFirstPager; all other callers simply finish back to the
        // previous screen.
        if (getIntent().getBooleanExtra(INTENT_KEY_FROM_IDENTITY_SELECT, false)) {
            LoginManager.getInstance().loginOutJumpLoginFirstPager(mContext);
        } else {
            finish();
        }
    }

    @OnClick(R.id.llRegion)
    void onSelectRegionClick() {
        llRegion.requestFocus();
        llRegion.requestFocusFromTouch();
        if (dlgRegionSelected == null) {
            dlgRegionSelected = new DlgRegionSelectedNew(RegisterSchoolActivity.this);
            dlgRegionSelected.setCallback((p, c, a) -> {
                curProvince = p;
                curCity = c;
                curArea = a;
                // Joins the names with a middle dot, dropping the city when it equals the province
                // and the area when it equals the city or is 市辖区; for example, province X, city X
                // and area Y give X·Y.
                String region = curProvince.name + (TextUtils.equals(curProvince.name, curCity.name) ? "" : "·" + curCity.name) + (TextUtils.equals(a.name, curCity.name) || "市辖区".equals(a.name) ? "" : "·" + a.name);
                tvRegion.setText(region);
            });
        }
        dlgRegionSelected.show();
    }

    /**
     * 设置校验错误
     *
     * @param llRss        错误对应的itemLL
     * @param tvError      输入框，提示文字标红
     * @param errorMessage 错误提示，为空时不弹提示
     */
    private void setErrorItem(View llRss, TextView tvError, String errorMessage) {
        // Marks a field invalid with a red row background, a red hint colour (visible only while
        // the field is empty) and an optional toast; the field's focus listener restores the grey
        // hint.
        llRss.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
        tvError.setHintTextColor(0xffff4000);
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showShortFailed(mContext, errorMessage);
        }
    }

    /**
     * Checks the fields in screen order, stopping and scrolling at the first failure, then submits
     * through one of two endpoints chosen by isAddIdentity.
     */
    @OnClick(R.id.tvRegistBtn)
    void reRegisterClick() {
        WindowUtils.hintKeyboard(mContext);
        // The category index must be 0 to 4 to index roleTypeArr; -1 and out-of-range intent
        // values both fail here and scroll to the top.
        if (curSelectedTypeIndex >= 0 && curSelectedTypeIndex < roleTypeArr.length) {
        } else {
            scrollView.scrollTo(0, 0);
            ToastUtils.showShortFailed(mContext, "请选择单位所属分类");
            return;
        }
        // Name errors scroll to the bottom edge of card D, which brings the name row into view.
        if (etName.getText().length() == 0) {
            scrollView.scrollTo(0, rlTypeD.getBottom());
            setErrorItem(llName, etName, "请输入单位名称");
            return;
        } else if (etName.getText().length() > 25) {
            scrollView.scrollTo(0, rlTypeD.getBottom());
            setErrorItem(llName, etName, "单位名称最多为25个字符，请修改后再次提交");
            return;
        }
        String name = etName.getText().toString();
        // Names containing 1911, in digits or in Chinese numerals, are refused with a dialog
        // instead of being sent to the server.
        if (name.contains("1911") || name.contains("一九一一")) {
            PublicDialog.getInstance(this).setTitle("该昵称已被使用，换个其他昵称吧").
                    setContent("").setButtonLeftName("").
                    setButtonRightName("知道了").isShowClose(true).show();
            return;
        }
        if (StringUtil.containsEmoji(name)) {
            PublicDialog.getInstance(this).setTitle("昵称中不能有表情符号哦，换其他昵称试试吧~").
                    setContent("").setButtonLeftName("").
                    setButtonRightName("知道了").isShowClose(true).show();
            return;
        }

        // The contact name's length here counts surrounding spaces, while the request sends the
        // trimmed text.
        if (etContactName.getText().length() == 0) {
            scrollView.scrollTo(0, llRegion.getBottom());
            setErrorItem(llContactName, etContactName, "请输入注册人姓名");
            return;
        } else if (etContactName.getText().length() > 15) {
            scrollView.scrollTo(0, llRegion.getBottom());
            setErrorItem(llContactName, etContactName, "姓名字数最多为15个字符，请修改后再次提交");
            return;
        }
        // The dialog stays up until one of the response callbacks below dismisses it.
        progressDialogUtils.showDialogWithKeyboard();
        // The add-identity path uses camelCase keys, roleType 2 and the category code as
        // roleTypeDefault, sent through RequestParams; for example, index 1 sends roleTypeDefault
        // 23.
        if (isAddIdentity) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("nickName", etName.getText().toString());
            params.put("roleType", 2);
            params.put("roleTypeDefault", roleTypeArr[curSelectedTypeIndex]);
            params.put("userPhone", mPhoneNumber);
            params.put("adminName", etContactName.getText().toString().trim());
            if (!StringUtil.isEmpty(wxCodeKey)) {
                params.put("wx_code_key", wxCodeKey);
            }
            if (!StringUtil.isEmpty(phoneToken)) {
                params.put("phone_token", phoneToken);
            }
            if (!StringUtil.isEmpty(smsCode)) {
                params.put("sms_code", smsCode);
            }

            RequestParams requestParams = new RequestParams()
                    .setUrl("/api/auth/orgUserRegister")
                    .addAllParams(params)
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(LoginFirstRespParent.class)
                    .setOnResponse(new IResponseView<LoginFirstRespParent>() {
                        @Override
                        public void onSuccess(LoginFirstRespParent loginFirstRespParent) {
                            // A response without data is shown as a message and ends the flow,
                            // with no success dialog.
                            if (loginFirstRespParent.getData() == null) {
                                progressDialogUtils.dismissDialog();
                                ToastUtils.showShortSuccess(RegisterSchoolActivity.this, loginFirstRespParent.getMessage());
                                return;
                            }
                            progressDialogUtils.dismissDialog();
                            final UserInfoBean userInfoBean = loginFirstRespParent.getData().getUser();
                            if (userInfoBean != null) {
                                // The success dialog is built from the returned user only; the
                                // token is read later, when the dialog's confirm callback runs.
                                DlgRegisterSchoolSuc dlg = new DlgRegisterSchoolSuc(mContext, new LoginRespBean(userInfoBean, null));
                                // On confirm, a minimal login response is put together from the
                                // new token and a single user entry holding only the id; this is
                                // what jumpToMainActivity receives.
                                dlg.setCallback(() -> {
                                    LoginRespNew loginRespNew = new LoginRespNew();
                                    loginRespNew.setToken(loginFirstRespParent.getData().getToken());
                                    UserInfoNew userInfoNew = new UserInfoNew();
                                    userInfoNew.setId(userInfoBean.getId());
                                    ArrayList<UserInfoNew> list = new ArrayList<>();
                                    list.add(userInfoNew);
                                    loginRespNew.setUser_infos(list);

                                    // EMClient is logged out before entering the main screen; both
                                    // outcomes are posted to the main looper so the jump and the
                                    // toast run on the UI thread whatever thread calls back, and
                                    // an error leaves the user on this page.
                                    EMClient.getInstance().logout(true, new EMCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LoginBaseActivity.jumpToMainActivity(loginRespNew, RegisterSchoolActivity.this);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressDialogUtils.dismissDialog();
                                                    ToastUtils.showShortFailed("请重试！");
                                                }
                                            });
                                        }
                                    });
                                    // The dialog is shown right after logout starts, so progress
                                    // stays visible until the jump or the error toast.
                                    progressDialogUtils.showDialogWithKeyboard();
                                });
                                dlg.show();
                            } else {
                                ToastUtils.showShortFailed(RegisterSchoolActivity.this, "单位注册获取用户信息失败");
                            }

                        }

                        @Override
                        public void onFailure(int code, String message) {
                            progressDialogUtils.dismissDialog();
                            ToastUtils.showShortFailed(mContext, message);
                        }
                    });
            // Region codes are added after the params are built, and only when an area with a code
            // was chosen, so an unset region sends no province, city or area.
            if (curArea != null && curArea.code != null) {
                requestParams.addParams("province", curProvince.code);
                requestParams.addParams("city", curCity.code);
                requestParams.addParams("area", curArea.code);
            }
            requestParams.request();
        } else {
            // The plain registration path uses snake_case keys with the category code as
            // user_role, for example 21 for index 0, posted with OkGo.
            HttpParams params = new HttpParams();
            params.put("user_role", roleTypeArr[curSelectedTypeIndex]);
            params.put("nick_name", etName.getText().toString());
            if (curArea != null && curArea.code != null) {
                params.put("province", curProvince.code);
                params.put("city", curCity.code);
                params.put("area", curArea.code);
            }
            params.put("user_phone", mPhoneNumber);
            params.put("admin_name", etContactName.getText().toString().trim());
            ((PostRequest) OkGo.post(Constant.ORG_REGISTER))
                    .tag(mContext)
                    .params(params)
                    .headers("client-type", "2")
                    .headers("system-model", android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE)
                    .headers("appVer", "9.2.9")
                    .headers("device-model", "android")
                    .execute(new NewJsonCallback<LoginRespBean>() {
                        @Override
                        public void onSuc(LoginRespBean data, String msg) {
                            progressDialogUtils.dismissDialog();
                            final DlgRegisterSchoolSuc dlg = new DlgRegisterSchoolSuc(mContext, data);
                            // Confirming the success dialog reports RESULT_OK to a caller that
                            // launched with REQUEST_CODE, then closes the page.
                            dlg.setCallback(() -> {
                                setResult(RESULT_OK);
                                finish();
                                progressDialogUtils.showDialogWithKeyboard();
                            });
                            dlg.show();
                        }

                        @Override
                        public void onE(int httpState, int stateCode, String msg, LoginRespBean o) {
                            super.onE(httpState, stateCode, msg, o);
                            progressDialogUtils.dismissDialog();
                            // The server's message is shown only when the HTTP status was 200 and
                            // a message came back; all other failures get the shared generic error
                            // text.
                            if (httpState == 200 && !TextUtils.isEmpty(msg)) {
                                ToastUtils.showShortFailed(mContext, msg);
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
    }

    /**
     * Checks that the phone is not yet bound to an organisation account, then sends the code; the
     * busy dialog opened here is dismissed by the check's error callback or by sendSmsCode's
     * callbacks.
     */
    @OnClick(R.id.tvSendSmsCode)
    void reSendCode() {
        // mPhoneNumber comes first because the field may show the masked number, which would fail
        // the phone check; the typed text, with spaces removed, is used only when no number was
        // passed in.
        final String phone = !TextUtils.isEmpty(mPhoneNumber) ? mPhoneNumber : etContactPhone.getText().toString().replaceAll(" ", "");
        // An invalid phone only moves focus to the send button and sends nothing.
        if (!StringUtil.isPhone(phone)) {
            tvSendSmsCode.requestFocus();
            tvSendSmsCode.requestFocusFromTouch();
            return;
        }
        progressDialogUtils.showDialogWithKeyboard();
        ((PostRequest) OkGo.post(Constant.CHECK_REGIST_PHONE))
                .tag(mContext)
                .params("user_phone", phone)
                .params("role_type", 2)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<CheckPhoneResp>() {
                    @Override
                    public void onSuc(CheckPhoneResp data, String msg) {
                        // is_available 0 means the phone is taken for role type 2: the phone row
                        // turns red and no SMS is sent.
                        if (data.is_available == 0) {
                            progressDialogUtils.dismissDialog();
                            llContactPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                            ToastUtils.showShortFailed(mContext, "手机号已绑定单位用户账号，请修改或去登录");
                        } else {
                            SendSmsCode(phone);
                        }
                    }

                    @Override
                    public void onE(int httpState, int stateCode, String msg, CheckPhoneResp o) {
                        super.onE(httpState, stateCode, msg, o);
                        progressDialogUtils.dismissDialog();
                    }
                });
    }


    /**
     * Starts an SMS send without captcha data; the captcha branch in sendSmsCode supplies that
     * data on a retry.
     */
    private void SendSmsCode(String phone) {
        sendSmsCode(phone, null, null);
    }

    /**
     * Each card handler stores its index into roleTypeArr, resets all cards and then highlights
     * its own; indexes 0 to 4 map to cards A to E.
     */
    @OnClick(R.id.rlTypeA)
    public void onTypeAClick() {
        curSelectedTypeIndex = 0;
        setTypeUnchecked();
        rlTypeA.setBackgroundResource(R.drawable.shape_org_type_a_selected);
        ivTypeACheckA.setBackgroundResource(R.drawable.icon_org_type_checked_a);
    }

    @OnClick(R.id.rlTypeB)
    public void onTypeBClick() {
        Log.e("devtag", "213333333");
        curSelectedTypeIndex = 1;
        setTypeUnchecked();
        rlTypeB.setBackgroundResource(R.drawable.shape_org_type_b_selected);
        ivTypeACheckB.setBackgroundResource(R.drawable.icon_org_type_checked_b);
    }

    @OnClick(R.id.rlTypeC)
    public void onTypeCClick() {
        curSelectedTypeIndex = 2;
        setTypeUnchecked();
        rlTypeC.setBackgroundResource(R.drawable.shape_org_type_c_selected);
        ivTypeACheckC.setBackgroundResource(R.drawable.icon_org_type_checked_c);
    }

    @OnClick(R.id.rlTypeD)
    public void onTypeDClick() {
        curSelectedTypeIndex = 3;
        setTypeUnchecked();
        rlTypeD.setBackgroundResource(R.drawable.shape_org_type_d_selected);
        ivTypeACheckD.setBackgroundResource(R.drawable.icon_org_type_checked_d);
    }

    @OnClick(R.id.rlTypeE)
    public void onTypeEClick() {
        curSelectedTypeIndex = 4;
        setTypeUnchecked();
        rlTypeE.setBackgroundResource(R.drawable.shape_org_type_e_selected);
        ivTypeACheckE.setBackgroundResource(R.drawable.icon_org_type_checked_e);
    }

    /**
     * 根据传入的位置恢复分类的选中状态
     */
    private void setSelectedPosition() {
        // Mirrors the five click handlers for an index taken from the intent; any other value
        // leaves every card unhighlighted, and reRegisterClick then rejects it.
        switch (curSelectedTypeIndex) {
            case 0:
                setTypeUnchecked();
                rlTypeA.setBackgroundResource(R.drawable.shape_org_type_a_selected);
                ivTypeACheckA.setBackgroundResource(R.drawable.icon_org_type_checked_a);
                break;
            case 1:
                setTypeUnchecked();
                rlTypeB.setBackgroundResource(R.drawable.shape_org_type_b_selected);
                ivTypeACheckB.setBackgroundResource(R.drawable.icon_org_type_checked_b);
                break;
            case 2:
                setTypeUnchecked();
                rlTypeC.setBackgroundResource(R.drawable.shape_org_type_c_selected);
                ivTypeACheckC.setBackgroundResource(R.drawable.icon_org_type_checked_c);
                break;
            case 3:
                setTypeUnchecked();
                rlTypeD.setBackgroundResource(R.drawable.shape_org_type_d_selected);
                ivTypeACheckD.setBackgroundResource(R.drawable.icon_org_type_checked_d);
                break;
            case 4:
                setTypeUnchecked();
                rlTypeE.setBackgroundResource(R.drawable.shape_org_type_e_selected);
                ivTypeACheckE.setBackgroundResource(R.drawable.icon_org_type_checked_e);
                break;
        }
    }

    /**
     * The LoginView loading callbacks drive the same progress dialog used by this page's own
     * requests.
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
    public Context getContext() {
        return mContext;
    }

    /**
     * Returns the post-login target uri read from the intent, or null when the launcher passed
     * none.
     */
    @Override
    public String goToUri() {
        return gotoUri;
    }
}
