/*
 * Runs the launch screen: it gets the user to accept the agreement, checks for an app update,
 * signs in to the chat SDK and then counts down to the next screen. The agreement dialog holds
 * back the guide setup and the version request until the user agrees. The version result goes
 * through the handler to the main looper, which may show the update dialog. initThirdSDK runs once
 * that dialog is dismissed or not shown, and then starts the countdown. When the timer ends or the
 * skip button is tapped, canJump is decremented and the presenter's intentJudge is called;
 * enterHome and enterWelcome then pick the next screen from stored preferences.
 */
package com.prirodex.xuetang.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.chat.bean.ChatRegisterParent;
import com.prirodex.xuetang.chat.manager.EMClientManager;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.AppUtils;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.ActivitySplashBinding;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.login.view.AccountHasTwoIdentityActivity;
import com.prirodex.xuetang.login.view.MyAccountIdentityActivity;
import com.prirodex.xuetang.main.bean.VersionEntity;
import com.prirodex.xuetang.main.dialog.AgreementDialog;
import com.prirodex.xuetang.main.dialog.UpdateDialog;
import com.prirodex.xuetang.main.presenter.SplashPresenter;
import com.prirodex.xuetang.main.util.TimeCountdown;
import com.prirodex.xuetang.main.view.GuideActivity;
import com.prirodex.xuetang.main.view.SplashView;

import org.greenrobot.eventbus.EventBus;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity<SplashPresenter, ActivitySplashBinding> implements SplashView,
        TimeCountdown.TimeListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //页面被带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    /**
     * If the agreement was never accepted, the guide setup and update check wait for the agree
     * tap; otherwise they run at once. The intent extra is checked right away in both cases, so
     * the default tab is set even while the dialog is open.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!SharedPreferencesUtil.getBooleanValue(mContext, Constant.AGREEMENT_EABLE)) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            // Runs the same two steps as the already-accepted branch and then closes the dialog.
            agreementDialog.setOnAgreeClickListener((v) -> {
                mPresenter.userGuide();
                initUpdate();
                agreementDialog.dismiss();
            });
            agreementDialog.show();
        } else {
            mPresenter.userGuide();
            initUpdate();
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Any non-null string under the extra "t" makes 3 the default position, which
            // enterHome and the fallback role branch of enterWelcome pass on.
            if (intent.getExtras() != null && intent.getExtras().getString("t") != null) {
                mPresenter.setDefaultPosition(3);
            }
        }
    }

    /**
     * The version check result comes back through the handler, so the dialog and the chat login
     * run on the main looper. On code -10001 a toast is shown and the handler then goes on as
     * for any other failure.
     */
    private void initUpdate() {
        // The third-party SDKs are started before the version request is sent, not after its
        // result.
        MyApplication.initThirdSDK();
        new RequestParams()
                .setUrl(GlobalUrl.API_VERSION_CHECKFORUPDATE)
                .setMethod(RequestMethod.GET)
                .addParams("type", 1)
                .addParams("version_number", AppUtils.getLocalVersionName(mContext))  //版本名称
                .setOnResponseClass(VersionEntity.class)
                .setOnResponse(new IResponse<VersionEntity>() {

                    @Override
                    public void onSuccess(VersionEntity versionEntity) {
                        // what 0 carries the VersionEntity to the handler, which casts msg.obj
                        // back to that type.
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        message.obj = versionEntity;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (-10001 == code) {
                            ToastUtils.showShortFailed(SplashActivity.this, message);
                            handler.sendEmptyMessage(-1);
                        } else {
                            // 其它异常
                            handler.sendEmptyMessage(-1);
                        }
                    }
                })
                .request();
    }

    /**
     * 初始化其它第三方SDK，登录聊天SDK
     * 聊天SDK未登录过则先注册再登录，已登录过则加载会话，然后开始倒计时
     */
    private void initThirdSDK() {
        // With no stored user id the chat login is skipped. Every branch below ends by binding the
        // skip button and starting the countdown, so each call starts the countdown once.
        if (Preferences.getUserId() == null || Preferences.getUserId().length() == 0) {
            getOnClicksViewList(mBinding.tvSkip);
            setCountDownTime();
        } else {
            if (!EMClient.getInstance().isLoggedInBefore()) {
                // First chat login on this device: registering the user id returns a user number
                // and password, which are then used to log in. Success and failure both go on to
                // the countdown, so a chat error never stalls the launch screen.
                EMClientManager.INSTANCE.registerHXUserInfo(Preferences.getUserId(), new IResponseView<ChatRegisterParent>() {
                    @Override
                    public void onSuccess(ChatRegisterParent t) {
                        // Any exception from the login is swallowed so the countdown below still
                        // starts.
                        try {
                            if (t != null && t.getData() != null) {
                                EMClientManager.INSTANCE.loginEMClient(t.getData().getUserNumber(), t.getData().getPassword());
                            }
                        } catch (Exception e) {
                        }
                        getOnClicksViewList(mBinding.tvSkip);
                        setCountDownTime();
                    }

                    @Override
                    public void onFailure(int requestId, String msg) {
                        getOnClicksViewList(mBinding.tvSkip);
                        setCountDownTime();
                    }
                });
            } else {
                // Already logged in before, so only the cached conversations are loaded.
                EMClient.getInstance().chatManager().loadAllConversations();
                getOnClicksViewList(mBinding.tvSkip);
                setCountDownTime();
            }
        }
    }

    private void setCountDownTime() {
        // 等跳过按钮就绪后再初始化倒计时
        mBinding.tvSkip.post(() -> {
            if (mPresenter == null) {
                createPresenter().initParameter();
            } else {
                mPresenter.initParameter();
            }
        });
    }

    /**
     * Opens the main screen in a new task at the presenter's default position, for example 3 when
     * launched with extra "t".
     */
    @Override
    public void enterHome() {
        NewMainActivity.StartNewTask(mContext, mPresenter.getDefaultPosition());
        finish();
    }

    @Override
    public void enterWelcome() {
        // On first launch the flag is false, so the else branch shows the guide. On later launches
        // the stored identity, login and role pick the target.
        if (Preferences.getUserIsFirstEnterWel()) {
            //判断是否是第一次登录 跳转到 选择身份还是 选择账号
            if (Preferences.getUserIdentityNum() == -100) {
                // Returns without finish, so the launch screen stays in the back stack under the
                // identity chooser.
                AccountHasTwoIdentityActivity.Companion.startAct(this, 1);
                return;
            } else if (Preferences.getLoginResp() != null && Preferences.getLoginResp().user_info != null) {
                // Last branch of the chain, so no return is needed after finish.
                MyAccountIdentityActivity.Companion.startAct(this, "选择账号", 1);
                finish();
            } else {
                // No token means no session, so the user is sent to the login page.
                if (TextUtils.isEmpty(Preferences.getUserTokenKey())) {
                    LoginManager.getInstance().loginOutJumpLoginFirstPager((Activity) mContext);
                    return;
                } else if (UserInfoUtil.getUserInfo().getRole_type_default() == 11) {
                    NewMainActivity.StartNewTask(this, 1);
                    EventBus.getDefault().post(new LoginStatusEvent("1"));
                    finish();
                    return;
                } else if (UserInfoUtil.getUserInfo().getRole_type_default() == 14) {
                    // Role 14 opens tab 2 only when none of the three auth statuses equals 1; if
                    // any one is 1, it opens tab 1.
                    if (UserInfoUtil.getUserInfo().getUser_role().getTeach_expert_auth_status() != 1 &&
                            UserInfoUtil.getUserInfo().getUser_role().getTeacher_auth_status() != 1 &&
                            UserInfoUtil.getUserInfo().getUser_role().getTeacher_school_auth_status() != 1) {
                        NewMainActivity.StartNewTask(this, 2);
                        EventBus.getDefault().post(new LoginStatusEvent("1"));
                        finish();
                        return;
                    } else {
                        NewMainActivity.StartNewTask(this, 1);
                        EventBus.getDefault().post(new LoginStatusEvent("1"));
                        finish();
                        return;
                    }
                } else {
                    NewMainActivity.StartNewTask(this, mPresenter.getDefaultPosition());
                    EventBus.getDefault().post(new LoginStatusEvent("1"));
                    finish();
                    return;
                }
            }
        } else {
            GuideActivity.StartAndSwitchTab(mContext);
            // The flag is saved after starting the guide, so the next launch takes the routing
            // branch.
            Preferences.saveUserFirstEnterWel(true);
            finish();
        }
    }

    @Override
    public Boolean isNeedHiddenBar() {
        return true;
    }

    @Override
    public void timeRunListener(int second) {
        if (mBinding.tvSkip != null) {
            if (second < 1) {
                second = 0;
            }
            mBinding.tvSkip.setText(second + "s跳转");
        }
    }

    @Override
    public void timeEndListener() {
        if (mPresenter != null) {
            mPresenter.canJump.decrementAndGet();
            mPresenter.intentJudge();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_skip) {
            mPresenter.canJump.decrementAndGet();
            mPresenter.intentJudge();
        }
    }

    /**
     * Built during construction on the main thread, so messages run on the main looper. Returning
     * false passes each message on to the default handleMessage, which does nothing here.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == 0) {
            VersionEntity versionEntity = (VersionEntity) msg.obj;
            UpdateDialog updateDialog = new UpdateDialog(this);
            // If the update dialog is shown, initThirdSDK waits for its dismissal. If show returns
            // false, it is called directly below, so it runs once either way.
            updateDialog.setOnDismissListener(() -> initThirdSDK());
            //未弹出更新弹窗时直接初始化
            boolean showDialog = updateDialog.show(versionEntity);
            if (!showDialog) {
                initThirdSDK();
            }
        } else if (msg.what == -1) {
            // what -1 covers every request failure; the launch goes on without an update prompt.
            initThirdSDK();
        }
        return false;
    });
}
