/*
 * Wraps DataSave as one app-wide key-value cache: the string constants below are the keys, put
 * stores any object under a key, and the two getValueObj overloads read it back either as a class
 * or, for generic types such as lists, as JSON parsed by Gson.
 */
package com.prirodex.xuetang.common.database;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirodex.xuetang.common.utils.DataSave;

import java.lang.reflect.Type;

//数据存储，基于 DataSave
public class CacheEntityController {

    private static CacheEntityController cacheEntityController;
    // 以下是key定义
    public static final String KEY_HOME_DATA = "KEY_HOME_DATA";//首页快捷入口
    public static final String KEY_REGION_RESPONSE = "KEY_REGION_RESPONSE"; //地区选择列表缓存
    public static final String KEY_STUDY_STAGE_TYPE_1 = "KEY_STUDY_STAGE_TYPE_1";//教育阶段选择缓存
    public static final String KEY_STUDY_STAGE_TYPE_2 = "KEY_STUDY_STAGE_TYPE_2";//教育阶段选择缓存
    public static final String LOGIN_USER_ID_LIST = "LOGIN_USER_ID_LIST";   //关联账号

    public static final String LOGIN_USER_TOKEN = "LOGIN_USER_TOKEN";       // 登录用户 token
    public static final String LOGIN_USER_DATA = "LOGIN_USER_DATA";          // 登录用户信息数据 对象是UserBean
    public static final String LOGIN_USER_REGION_STAGE = "LOGIN_USER_REGION_STAGE";  //登录用户阶段数据 对象是UserRegionStageResp
    public static final String LOGIN_USER_SECURITY = "LOGIN_USER_SECURITY";  //安全数据 对象是AccountSecurity
    public static final String KEY_MEETING_LAST_UNSAVE_DATA = "KEY_MEETING_LAST_UNSAVE_DATA";
    public static final String KEY_MINENTITY_DATA = "KEY_MINENTITY_DATA";
    public static final String KEY_LAST_SEND_SMS_CODE_TIME_LOGIN = "KEY_LAST_SEND_SMS_CODE_TIME_LOGIN"; //最后请求发送验证码时间
    public static final String KEY_LAST_LOGIN_TYPE = "cache_key_last_login_type";//最后登录类型
    public static final String KEY_REGION_UNLOGIN_SELECTED = "KEY_REGION_UNLOGIN_SELECTED"; //未登录时选择的地区

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each making one.
     */
    public static CacheEntityController getInstance() {
        if (cacheEntityController == null) {
            synchronized (CacheEntityController.class) {
                if (cacheEntityController == null) {
                    cacheEntityController = new CacheEntityController();
                }
            }
        }
        return cacheEntityController;
    }

    private CacheEntityController() {
    }

    /**
     * 存储任意对象，key 为空时忽略，存储失败时忽略
     *
     * @param key   key
     * @param value 要存储的对象
     */
    public void put(String key, Object value) {
        // An empty or null key is ignored, and any exception from DataSave is swallowed, so a
        // failed write looks like success to the caller.
        if (TextUtils.isEmpty(key)) return;
        try {
            new DataSave().setData(key, value);
        } catch (Exception e) {
        }
    }

    /**
     * @param key    key
     * @param object 要取出的类型
     * @return 存储的对象
     */
    public <T> T getValueObj(String key, Class<T> object) {
        // The cast is unchecked; what comes back for a missing key is decided by DataSave.
        return (T) new DataSave().getData(key, object);
    }

    /**
     * 解析List 数据
     *
     * @param key
     * @param type
     * @return
     */
    public <T> T getValueObj(String key, Type type) {
        // Reads the entry as its raw JSON string and lets Gson build the generic type; if DataSave
        // returns null here, Gson returns null too.
        final String json = new DataSave().getData(key, String.class);
        return new Gson().fromJson(json, type);
    }
}
