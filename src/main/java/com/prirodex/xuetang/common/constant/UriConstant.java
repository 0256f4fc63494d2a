/*
 * Keeps the signed-in session in static fields shared across the app: init reloads the token,
 * user, security data and region stage from preferences and the cache, clear resets them, and the
 * getters derive values from whatever is currently loaded.
 */
package com.prirodex.xuetang.common.constant;

import android.text.TextUtils;

import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.bean.StudyStage;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.user.bean.AccountSecurity;
import com.prirodex.xuetang.user.bean.UserBean;
import com.prirodex.xuetang.user.bean.UserRegionStageResp;

public class UriConstant {

    public static String token;
    public static UserBean mineEntity ;
    public static AccountSecurity accountSecurity;
    public static UserRegionStageResp userRegionStageResp;

    public static String getCurUserId() {
        // Returns "" rather than null both when no user is loaded and when the user has no id, so
        // callers can use string methods on the result.
        String s = mineEntity != null ? mineEntity.getUserId() : "";
        return s != null ? s : "";
    }

    public static void clear() {
        mineEntity = null;
        accountSecurity = null;
        token = "";
        userRegionStageResp = null;
    }

    public static void init() {
        try {
            UriConstant.token = SharedPreferencesUtil.getStringValue(MyApplication.application, "token");
            String userId = SharedPreferencesUtil.getStringValue(MyApplication.application, Constant.USER_ID);
            // User data loads only for a non-empty stored id; the security and region lookups
            // below run either way.
            if (!TextUtils.isEmpty(userId)) {
                UriConstant.mineEntity = CacheEntityController.getInstance().getValueObj(CacheEntityController.LOGIN_USER_DATA + userId, UserBean.class);
            }
            UriConstant.accountSecurity = CacheEntityController.getInstance().getValueObj(CacheEntityController.LOGIN_USER_SECURITY + userId, AccountSecurity.class);
            // Region stage is keyed by the user id, or by the suffix noLogin when no user was
            // loaded, so signed-out data has its own entry.
            UriConstant.userRegionStageResp = CacheEntityController.getInstance().getValueObj(CacheEntityController.LOGIN_USER_REGION_STAGE + (mineEntity == null ? "noLogin" : UriConstant.mineEntity.getUserId()), UserRegionStageResp.class);
        } catch (Exception e) {
        }
    }

    /**
     * Picks the stage with the largest numeric code, starting from stage_one, and a tie keeps the
     * earlier stage; codes 2, 3 and 1 give stage_two. A null stage_one gives null even if later
     * stages exist.
     */
    public static StudyStage getHighStage() {
        StudyStage stage = null;
        if (userRegionStageResp != null) {
            stage = userRegionStageResp.stage_one;
            if (stage != null && userRegionStageResp.stage_two != null && StringUtil.intOf(userRegionStageResp.stage_two.code) > StringUtil.intOf(stage.code))
                stage = userRegionStageResp.stage_two;
            if (stage != null && userRegionStageResp.stage_three != null && StringUtil.intOf(userRegionStageResp.stage_three.code) > StringUtil.intOf(stage.code))
                stage = userRegionStageResp.stage_three;
        }
        return stage;
    }
}
