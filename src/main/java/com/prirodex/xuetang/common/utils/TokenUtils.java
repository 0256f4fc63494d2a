/*
 * Keeps the signed-in user's token and profile in three places: SharedPreferences, static fields
 * on UriConstant, and a cache keyed by user id. The clear methods blank the stored keys and reset
 * UriConstant. The setters write new values and post sticky EventBus events, so subscribers
 * registered later still receive the latest login or account change. Profile and security updates
 * for a user other than the one already held in UriConstant.mineEntity are ignored, so late
 * responses for another account cannot overwrite the current one.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.user.bean.AccountSecurity;
import com.prirodex.xuetang.user.bean.UserBean;
import com.prirodex.xuetang.user.eventbus.AccountInfoChangedEvent;
import com.prirodex.xuetang.user.holder.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class TokenUtils {

    static Gson gson = new Gson();

    /**
     * 清除token
     */
    public static void clearToken(Context context) {
        // The keys are overwritten with empty strings rather than removed, so readers see ""
        // instead of a missing value.
        SharedPreferencesUtil.put(context, "token", "");
        SharedPreferencesUtil.put(context, Constant.USER_ID, "");
        SharedPreferencesUtil.put(context, "userInfo", "");
        UriConstant.clear();
    }

    public static void clearTokenNoEvent(Context context) {
        // The same three writes and reset as clearToken; neither method posts an event.
        SharedPreferencesUtil.put(context, "token", "");
        SharedPreferencesUtil.put(context, Constant.USER_ID, "");
        SharedPreferencesUtil.put(context, "userInfo", "");
        UriConstant.clear();
    }

    /**
     * 登陆成功，设置 token
     *
     * @param context Context
     * @param token   String
     */
    public static void setToken(Context context, final String token) {
        String oldToken = SharedPreferencesUtil.getStringValue(context, "token");

        // An unchanged token returns early, so no cache write or sticky LoginStatusEvent is
        // repeated for the same login.
        if (oldToken.equals(token)) {
            return;
        }
        UriConstant.token = token;
        SharedPreferencesUtil.put(context == null ? MyApplication.getContext() : context, "token", token);
        // The cache key uses the current user id as UriConstant reports it at this moment, so the
        // saved token is tied to that id.
        CacheEntityController.getInstance().put("LOGIN_USER_TOKEN" + UriConstant.getCurUserId(), token);
        AccountManager.getInstance().setCurLoginAccount();
        // Sticky, so screens created after login still find the "1" status event.
        EventBus.getDefault().postSticky(new LoginStatusEvent("1"));

    }

    public static void setUserData(final UserBean mineEntity) {
        if (mineEntity == null) {
            return;
        }
        // An entity is accepted when no user is held yet or its id matches the held user; a
        // different id leaves every store unchanged.
        if (UriConstant.mineEntity != null && !TextUtils.equals(mineEntity.getUserId(), UriConstant.mineEntity.getUserId())) {
            return;
        }
        UriConstant.mineEntity = mineEntity;
        CacheEntityController.getInstance().put("LOGIN_USER_DATA" + mineEntity.getUserId(), mineEntity);
        // This writes the user id that clearToken blanks, so logging in again restores it here.
        SharedPreferencesUtil.put(MyApplication.application, Constant.USER_ID, mineEntity.getUserId());
        EventBus.getDefault().postSticky(new AccountInfoChangedEvent());
    }

    public static void setAccountSecurity(final AccountSecurity accountSecurity) {
        if (accountSecurity == null) {
            return;
        }
        // The same guard as setUserData, comparing against the held profile's id, so security data
        // can arrive before any profile is held.
        if (UriConstant.mineEntity != null && !TextUtils.equals(accountSecurity.user_id, UriConstant.mineEntity.getUserId())) {
            return;
        }
        UriConstant.accountSecurity = accountSecurity;
        CacheEntityController.getInstance().put("LOGIN_USER_SECURITY" + accountSecurity.user_id, accountSecurity);
        EventBus.getDefault().postSticky(new AccountInfoChangedEvent());
    }
}
