/*
 * Finishes login after the user picks a role. It fetches and saves that role's user info, works
 * out which guide type the main screen should show, and registers and logs the user into the chat
 * client. Then it clears stored login data and, one second later, opens NewMainActivity and
 * finishes the hosting activity. The activity is held weakly and cleared on ON_DESTROY, so the
 * final screen step is skipped once it is gone. The optional callback is notified when the info
 * fetch fails or when the main-screen step begins.
 */
package com.prirodex.xuetang.login.util;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.prirodex.xuetang.chat.bean.ChatRegisterParent;
import com.prirodex.xuetang.chat.manager.EMClientManager;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.userguide.UserGuideBean;
import com.prirodex.xuetang.userguide.UserGuideContent;
import com.prirodex.xuetang.userguide.UserGuideUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户角色确认后的操作管理者
 */
public class ConfirmIdentityOperateManager implements LifecycleEventObserver {

    /**
     * May be null; every call site checks it. It is notified on info-fetch failure or at the start
     * of jumpToMainNext.
     */
    private ConfirmIdentityCallback confirmIdentityCallback;

    public void setConfirmIdentityCallback(ConfirmIdentityCallback confirmIdentityCallback) {
        this.confirmIdentityCallback = confirmIdentityCallback;
    }

    /**
     * Held weakly so this manager does not keep a finished activity alive; onStateChanged clears
     * it.
     */
    private WeakReference<AppCompatActivity> mWeakActivity;

    public ConfirmIdentityOperateManager(AppCompatActivity activity) {
        this.mWeakActivity = new WeakReference<>(activity);
    }

    /**
     * Requests user info for role_id. On success the raw response is saved via o.toString() and
     * the guide check runs. On failure the flow stops after notifying the callback, so the main
     * screen is never opened on that path.
     */
    public void conformIdentityOperate(String role_id) {
        new RequestParams()
                .setUrl(GlobalUrl.API_USER_MSG_GET)
                .setMethod(RequestMethod.GET)
                .addParams("id", role_id)
                .setOnResponse(new IResponse() {
                    @Override
                    public void onSuccess(Object o) {
                        // 持久化用户信息
                        Preferences.saveUserInfo(o.toString());

                        showUserGuide();
                    }

                    @Override
                    public void onFailure(int i, String s) {

                        // A null or empty message shows no toast, but the callback below is still
                        // notified.
                        if (!TextUtils.isEmpty(s)) {
                            ToastUtil.showToast(s);
                        }

                        if (confirmIdentityCallback != null) {
                            confirmIdentityCallback.confirmIdentity();
                        }
                    }
                }).request();
    }

    /**
     * 注册并登录环信后跳转到主界面
     *
     * @param guideType 传给主界面的引导类型
     */
    private void jumpToNewMainActivity(int guideType) {
        // Registers the chat account under the stored user id. Both outcomes continue to
        // jumpToMainNext with the same guideType, so a registration failure does not block
        // entering the app.
        EMClientManager.INSTANCE.registerHXUserInfo(Preferences.getUserId(), new IResponseView<ChatRegisterParent>() {
            @Override
            public void onSuccess(ChatRegisterParent registerParent) {
                EMClientManager.INSTANCE.loginEMClient(registerParent.getData().getUserNumber(), registerParent.getData().getPassword());
                jumpToMainNext(guideType);
            }

            @Override
            public void onFailure(int i, String s) {
                jumpToMainNext(guideType);
            }
        });
    }

    private void jumpToMainNext(int guideType) {

        // This runs before the activity check, so the callback fires even if the activity has
        // already been destroyed.
        if (confirmIdentityCallback!=null){
            confirmIdentityCallback.confirmIdentity();
        }

        // The reference is null after ON_DESTROY or collection. Stored login data is then left as
        // is and no screen opens.
        if (mWeakActivity.get() == null)
            return;

        final AppCompatActivity activity = mWeakActivity.get();

        // 清空登录信息
        Preferences.saveLoginResp("");

        // 清空登录手机号
        Preferences.savePhoneNumber("");

        // 吐司登录成功
        ToastUtils.showShortSuccess(activity, "登录成功");

        // 跳转到MainActivity，并把参数传入
        new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper one second after the toast. Role type 11 always opens
                // with 1. Role type 14 opens with 1 when any of the three teacher-related auth
                // statuses is 1, and with 2 otherwise. Any other role uses the guideType from
                // showUserGuide. For example, a type 14 user whose only status of 1 is teacher
                // auth gets 1. Every branch posts the same login event and finishes the activity.
                if (UserInfoUtil.getUserInfo().getRole_type_default() == 11) {
                    NewMainActivity.StartNewTask(activity, 1);
                    EventBus.getDefault().post(new LoginStatusEvent("1"));
                    activity.finish();
                } else if (UserInfoUtil.getUserInfo().getRole_type_default() == 14) {
                    if (UserInfoUtil.getUserInfo().getUser_role().getTeach_expert_auth_status() == 1 ||
                            UserInfoUtil.getUserInfo().getUser_role().getTeacher_auth_status() == 1 ||
                            UserInfoUtil.getUserInfo().getUser_role().getTeacher_school_auth_status() == 1) {
                        NewMainActivity.StartNewTask(activity, 1);
                        EventBus.getDefault().post(new LoginStatusEvent("1"));
                        activity.finish();
                    } else {
                        NewMainActivity.StartNewTask(activity, 2);
                        EventBus.getDefault().post(new LoginStatusEvent("1"));
                        activity.finish();
                    }
                } else {
                    NewMainActivity.StartNewTask(activity, guideType);
                    EventBus.getDefault().post(new LoginStatusEvent("1"));
                    activity.finish();
                }
            }
        }, 1000);
    }

    /**
     * Only a stored guide value of 0 for the current homepage type triggers the remote fetch; any
     * other stored value goes straight on with 0.
     */
    private void showUserGuide() {
        String userHomepageType = UserGuideUtil.Companion.getUserHomePageType();
        if (UserGuideUtil.Companion.getStoredGuideInfo(UserGuideUtil.Companion.getUserHomePageType()) == 0) {
            UserGuideUtil.Companion.getGuideInfoRemote(new IResponseView<UserGuideBean>() {
                @Override
                public void onSuccess(UserGuideBean userGuideBean) {
                    boolean hasUserHomePageGuided = false;
                    boolean hasHomeGuided = false;

                    // A null result, null content or empty list leaves both flags false, which
                    // gives guide type 2.
                    if (userGuideBean != null && userGuideBean.getContent() != null && userGuideBean.getContent().size() > 0) {
                        List<UserGuideContent> contentList = userGuideBean.getContent();

                        for (UserGuideContent guideContent : contentList) {
                            if (guideContent.getIndex().equals(userHomepageType) && guideContent.getStatus() == 1) {
                                hasUserHomePageGuided = true;
                            }
                            if (guideContent.getIndex().equals("home") && guideContent.getStatus() == 1) {
                                hasHomeGuided = true;
                            }
                        }
                    }

                    // The type becomes 2 only when neither the homepage record nor the "home"
                    // record has status 1. For example, home status 1 with homepage status 0 sets
                    // hasHomeGuided, so the type stays 0.
                    int guideType = 0;
                    if (!hasUserHomePageGuided && !hasHomeGuided) {
                        guideType = 2;
                    }
                    jumpToNewMainActivity(guideType);
                }

                @Override
                public void onFailure(int i, String s) {
                    // A failed fetch falls back to 0, the same as when a guide value is already
                    // stored.
                    jumpToNewMainActivity(0);
                }
            });
        } else {
            jumpToNewMainActivity(0);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, Lifecycle.Event event) {
        // This only takes effect once the manager is added as an observer of a lifecycle. After
        // clearing, jumpToMainNext returns early.
        if (event == Lifecycle.Event.ON_DESTROY) {
            mWeakActivity.clear();
        }
    }
}
