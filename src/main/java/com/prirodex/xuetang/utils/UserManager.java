/*
 * Handles the signed-in user's local state: token and user id in AppPrefs, cached profile fields
 * in ApiConfig, EventBus events that ask screens to refresh, and the launcher icon badge. logout
 * and clearLogin clear the same stored values and reset the badge, but only logout posts the
 * profile event. saveUserInfo copies the profile fields from a fetched MineEntity into ApiConfig
 * and stores the whole entity as JSON.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.api.constant.ApiConfig;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.entity.MineEntity;
import com.prirodex.xuetang.module.eventbus.EditMyselfInfoEvent;
import com.prirodex.xuetang.module.eventbus.StudyEvent;

public class UserManager {
    private static com.tot.badges.IconBadgeNumManager   badges = new com.tot.badges.IconBadgeNumManager();

    static Gson gson = new Gson();

    public static void logout(Context context) {
        // Clears the values by writing empty strings rather than removing the keys, so readers get
        // "" after logout.
        AppPrefs.putString(context, "token", "");
        AppPrefs.putString(context, Constant.UID, "");

        ApiConfig.clear();
        org.greenrobot.eventbus.EventBus.getDefault().post(new EditMyselfInfoEvent("1"));

        // Errors from the badge call are only printed, so logout still completes if setting the
        // badge throws.
        try {
            badges.setIconBadgeNum(MyApplication.instance, null, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearLogin(Context context) {
        AppPrefs.putString(context, "token", "");
        AppPrefs.putString(context, Constant.UID, "");

        ApiConfig.clear();

        try {
            badges.setIconBadgeNum(MyApplication.instance, null, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void saveToken(Context context, String token) {
        AppPrefs.putString(context, "token", token);
        // Both events are posted after the token is stored, so subscribers that reload data read
        // the new token.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EditMyselfInfoEvent("1"));
        org.greenrobot.eventbus.EventBus.getDefault().post(new StudyEvent("1"));
    }


    /**
     * 保存用户信息到本地及初始化用户信息数据
     */
    public static void saveUserInfo(MineEntity userinfo) {

        // Nothing is saved when the entity or its data is null.
        if (userinfo != null && userinfo.getData() != null) {

            MineEntity.DataBean dataBean = userinfo.getData();

            ApiConfig.realName = dataBean.getUser().getReal_name();
            ApiConfig.nickName = dataBean.getUser().getNick_name();
            ApiConfig.userName = dataBean.getUser().getUser_name();
            ApiConfig.sex = dataBean.getUser().getSex();
            ApiConfig.bankCard = dataBean.getUser().getBank_card();
            ApiConfig.bankName = dataBean.getUser().getBank_name();
            ApiConfig.userId = dataBean.getUser().getId();
            ApiConfig.userCode = dataBean.getUser().getUser_code();
            ApiConfig.headImg = dataBean.getUser().getHead_img();
            // The whole entity is cached as JSON under "userInfo". The user id goes under
            // Constant.UID, the key both logout methods clear.
            AppPrefs.putString(MyApplication.instance, "userInfo", gson.toJson(userinfo));
            AppPrefs.putString(MyApplication.instance, Constant.UID, ApiConfig.userId);
            LogUtils.log("tag", "userInfo存储数据成功");
        }
    }
}
