/*
 * Drives the shared login screens: it routes a login response to identity choice or identity
 * confirmation, and turns the back key into a double-press exit. jumpToMainActivity picks its
 * route from how many user identities the response holds, saving the token and user id first when
 * there is exactly one. getTokenFromServer chains three asynchronous steps: fetch a token by user
 * id, log out of the EMClient chat session, register chat user info, and only then confirm the
 * identity on the main thread. The LoginView methods here return null or do nothing.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.prirodex.xuetang.chat.bean.ChatRegisterParent;
import com.prirodex.xuetang.chat.manager.EMClientManager;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.bean.ResultData;
import com.prirodex.xuetang.common.eventbus.ActivityAllClose;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.LoginView;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.login.bean.LoginRespNew;
import com.prirodex.xuetang.login.bean.UserInfoNew;
import com.prirodex.xuetang.login.util.ConfirmIdentityOperateManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginBaseActivity extends BaseActivity implements LoginView {

    /**
     * True from the first back press until the 2000 ms timer resets it; a back press while it is
     * true exits the app.
     */
    private boolean isExit = false;
    /**
     * Protected so that subclasses can show and dismiss the same dialog; built in onCreate from
     * mContext.
     */
    protected ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialogUtils = new ProgressDialogUtils(mContext);
    }


    /**
     * Chooses the next screen from the size of user_infos. A null or empty list opens identity
     * creation with the phone, SMS code, phone token and wx code key. Exactly one identity is
     * stored and confirmed directly. Two or more open the chooser screen with the whole response.
     */
    public static void jumpToMainActivity(LoginRespNew loginRespNew, AppCompatActivity activity) {
        List<UserInfoNew> user_infos = loginRespNew.getUser_infos();
        if (user_infos == null || user_infos.isEmpty()) {
            ChoiceIdentityNewActivity.Companion.startAct(activity, loginRespNew.getPhone(), loginRespNew.getSms_code(), loginRespNew.getPhone_token(), loginRespNew.getWx_code_key());
        } else if (user_infos.size() == 1) {
            // For the single-identity case, the identity count stored is 1, followed by the
            // response token and that identity's id.
            Preferences.saveUserIdentityNum(1);
            Preferences.saveUserTokenKey(loginRespNew.getToken());
            Preferences.saveUserId(user_infos.get(0).getId());
            ConfirmIdentityOperateManager confirmIdentityOperateManager = new ConfirmIdentityOperateManager(activity);
            // The manager is registered as a lifecycle observer of the caller before confirmation
            // starts, so it follows that activity's lifecycle.
            activity.getLifecycle().addObserver(confirmIdentityOperateManager);
            confirmIdentityOperateManager.conformIdentityOperate(user_infos.get(0).getId());
        } else {
            // The whole response is serialized with Gson, so the chooser gets every identity along
            // with the phone data.
            ChoiceIdentityByPhoneActivity.Companion.startAct(activity, new Gson().toJson(loginRespNew));
        }
    }

    /**
     * On success, the response message becomes the stored token and the saved login response is
     * overwritten with an empty string. The chat logout, re-registration and confirmation chain
     * then runs for the same userId. Any failure shows a retry toast.
     */
    private void getTokenFromServer(final String userId) {
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(GlobalUrl.API_ADOPT_USER_ID_GET_TOKEN)
                .setMethod(RequestMethod.GET)
                .addParams("id", userId)
                .setOnResponseClass(ResultData.class)
                .setOnResponse(new IResponseView<ResultData>() {
                    @Override
                    public void onSuccess(ResultData response) {
                        Preferences.saveUserTokenKey(response.getMessage());
                        Preferences.saveLoginResp("");
                        loginOutHXIM(userId, 2);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShortFailed(mContext, "获取数据失败，请重试！");
                    }
                }).request();
    }


    @Override
    public void onBackPressed() {
        // Only logs, so the default back action does not finish the screen; the back key is
        // handled in onKeyDown instead.
        Log.e("wyd", "base --- onBackPressed ---");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the DOWN action of the back key is consumed, and returning true stops the default
        // handling. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitBy2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            Toast toast = Toast.makeText(mContext, "再按一次退出程序", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // The reset runs on the Timer's own thread after 2000 ms. A second press inside that
            // window takes the exit branch.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000);

        } else {
            // The close-all event is posted before System.exit(0) ends the process.
            EventBus.getDefault().post(new ActivityAllClose(false));
            System.exit(0);
        }
    }

    /**
     * Each step starts only from the previous step's success callback: logout, then
     * registerHXUserInfo, then identity confirmation. A failure at any step shows the same retry
     * toast and stops the chain.
     */
    private void loginOutHXIM(final String userId, final int type) {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClientManager.INSTANCE.registerHXUserInfo(userId, new IResponseView<ChatRegisterParent>() {
                    @Override
                    public void onSuccess(ChatRegisterParent result) {
                        // Confirmation is posted to the main looper, so it runs on the UI thread
                        // whatever thread delivered the register callback.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                // Unlike jumpToMainActivity, this manager is not added as a
                                // lifecycle observer of the activity.
                                ConfirmIdentityOperateManager confirmIdentityOperateManager = new ConfirmIdentityOperateManager(LoginBaseActivity.this);
                                confirmIdentityOperateManager.conformIdentityOperate(userId);
                            }
                        });

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShortFailed(mContext, "获取数据失败，请重试！");
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShortFailed(mContext, "获取数据失败，请重试！");
            }
        });
    }

    /**
     * Returns null here; a subclass must override it if a caller needs a context.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoginLoading() {

    }

    @Override
    public void hideLoginLoading() {

    }

    @Override
    public String goToUri() {
        return null;
    }

    @Override
    public void hideAliLoading() {

    }
}
