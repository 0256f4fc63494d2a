/*
 * Persists the signed-in user's profile, tokens, settings and small cached objects in one private
 * SharedPreferences file named user_prefs, through static typed helpers. When a key is absent, the
 * getters fall back to an empty string, 0 or false. Objects such as LoginResp, region selections
 * and the account list are stored as Gson JSON strings and parsed back on read. Some keys get the
 * current user id appended, so those values depend on saveUserId having been called first and
 * change when it changes. Writes use apply: the in-memory values update at once, and the disk
 * write happens in the background.
 */
package com.prirodex.xuetang.common.utils.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.login.bean.LoginResp;
import com.prirodex.xuetang.main.bean.ReleaseDynamicBean;
import com.prirodex.xuetang.main.bean.UserRegionEvent;
import com.prirodex.xuetang.setting.util.AllAccountInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class Preferences {

    /**
     * These key strings are the stored identifiers; renaming one makes values saved under the old
     * name unreadable.
     */
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_REGISTER_ROLE_TYPE = "registerRoleType";
    private static final String KEY_NICK_NAME = "nick_name";//用户昵称
    private static final String ACCOUNT_INFO_LIST = "accountInfoList";
    private static final String KEY_HEAD_IMG = "HeadImg";//用户头像
    private static final String KEY_NAME = "name";//用户姓名
    private static final String KEY_USER_ID = "userid";//用户id
    private static final String KEY_ROLE_TYPE = "role_type";//用户身份
    private static final String KEY_SCHOOL_ID = "school_id";//学校id;
    private static final String KEY_USER_TOKEN_KEY = "tokenKey";//用户token key
    private static final String KEY_USER_PHONE_TOKEN_KEY = "phoneTokenKey";//手机登录Token key

    private static final String KEY_USER_REFRESH_TOKEN_KEY = "refreshTokenKey";//用户刷新token key
    private static final String KEY_REFUSE_INFO = "refuse_info_save";//设置拒绝权威信息
    private static final String KEY_USER_AGE = "age";//用户年龄
    private static final String KEY_USER_SEX = "sex";//用户性别
    private static final String KEY_IS_FIRST_ENTER_WEL = "isFirstEnterWel";//用户是否首次进入应用
    private static final String KEY_RELEASE_DYNAMIC = "release_dynamic_save";//保存发布内容
    private static final String KEY_CHILD_TIPS_STATE = "child_tips_state";//孩子模式提示状态
    private static final String KEY_USER_CITY = "user_city";//城市地址
    private static final String KEY_USER_PUBLISH_MOMENT_CITY = "user_publish_moment_city";//发布动态城市地址

    /**
     * Shared Gson used by the region load and save methods.
     */
    private static Gson gson = new Gson();

    public static void saveSchoolId(String schoolId){
        saveString(KEY_SCHOOL_ID,schoolId);
    }

    public static String getSchoolId(){
        return getString(KEY_SCHOOL_ID);
    }

    public static void saveUserChildTipsState(String userId,boolean isShow){
        // The key gets the user id as a suffix; for example, user id 42 gives
        // "child_tips_state-42", so each user keeps a separate flag, and an unknown user reads
        // false.
        saveBoolean(KEY_CHILD_TIPS_STATE +"-"+userId,isShow);
    }

    public static boolean getUserChildTipsState(String userId){
        return getBoolean(KEY_CHILD_TIPS_STATE +"-"+userId);
    }

    private final static String chatCurrentUserNickKey = "chatCurrentUserNickKey";

    /**
     * Writes through its own editor, which is equivalent to saveString with this key.
     */
    public static void setChatCurrentUserNick(String currentUserNick) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(chatCurrentUserNickKey, currentUserNick);
        editor.apply();
    }

    public static String getChatCurrentUserNick() {
        return getString(chatCurrentUserNickKey);
    }

    private final static String chatCurrentUserAvatarKey = "chatCurrentUserAvatarKey";

    public static void setChatCurrentUserAvatar(String avatarUrl) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(chatCurrentUserAvatarKey, avatarUrl);
        editor.apply();
    }

    public static String getChatCurrentUserAvatar() {
        return getString(chatCurrentUserAvatarKey);
    }

    /**
     * 用户角色
     */
    public static void saveRoleType(String roleType){
        saveString(KEY_ROLE_TYPE,roleType);
    }

    public static String getRoleType(){
        return getString(KEY_ROLE_TYPE);
    }

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(String userInfo){
        saveString(KEY_USER_INFO,userInfo);
    }

    /**
     * 获取用户信息
     */
    public static String getUserInfo(){
        return getString(KEY_USER_INFO);
    }

    /**
     * 保存用户是否已经首次进入欢迎页面
     */
    public static void saveUserFirstEnterWel(boolean isFirstEnterWel){
        saveBoolean(KEY_IS_FIRST_ENTER_WEL,isFirstEnterWel);
    }

    /**
     * 获取用户是否已经首次进入欢迎页面
     */
    public static boolean getUserIsFirstEnterWel(){
        return getBoolean(KEY_IS_FIRST_ENTER_WEL);
    }

    /**
     * 保存用户Id
     */
    public static void saveUserId(String userId){
        saveString(KEY_USER_ID,userId);
    }

    /**
     * 获取用户Id
     */
    public static String getUserId(){
        return getString(KEY_USER_ID);
    }

    public static void setKeyboardHeight(int height) {
        saveInt("keyboardHeight", height);
    }

    public static int getKeyboardHeight() {
        return getInt("keyboardHeight");
    }
    /**
     * 保存用户Token Key
     */
    public static void saveUserTokenKey(String tokenKey){
        saveString(KEY_USER_TOKEN_KEY,tokenKey);
    }
    public static void savePhoneTokenKey(String phoneToken) {
        saveString(KEY_USER_PHONE_TOKEN_KEY,phoneToken);
    }
    public static String getPhoneTokenKey() {
        return getString(KEY_USER_PHONE_TOKEN_KEY);
    }
    /**
     * Reads 0 when nothing was saved, like keyboardHeight.
     */
    public static void saveUserIdentityNum(int num) {
        saveInt("user_identity_number", num);
    }
    public static int getUserIdentityNum() {
        return getInt("user_identity_number");
    }
    /**
     * 获取用户TokenKey
     */
    public static String getUserTokenKey(){
        return getString(KEY_USER_TOKEN_KEY);
    }

    /**
     * 保存用户刷新Token Key
     */
    public static void saveUserRefreshToken(String refreshTokenKey){
        saveString(KEY_USER_REFRESH_TOKEN_KEY,refreshTokenKey);
    }

    private static final String KEY_WX_CODE = "wx_code";
    //存储微信Code
    public static void saveWXCode(String wxCode){
        saveString(KEY_WX_CODE,wxCode);
    }
    public static String getWXCode(){
        return getString(KEY_WX_CODE);
    }


    public static void saveUserReleaseDynamic(String releaseDynamic){
        saveString(KEY_RELEASE_DYNAMIC,releaseDynamic);
    }

    public static void saveRefuseInfo(String userid,String refuseInfo){
        // The user id itself is the storage key, so getRefuseInfo must be passed the same id; a
        // missing entry reads as "".
        saveString(userid,refuseInfo);
    }

    public static String getRefuseInfo(String userid){
        return getString(userid);
    }

    public static ReleaseDynamicBean getReleaseDynamicInfo(){
       String info = getString(KEY_RELEASE_DYNAMIC);
        // A missing key reads as "", so this check returns null when nothing has been saved
        // instead of parsing an empty string.
        if (info==null||info.length()==0) return null;
        Gson gson = new Gson();
        return gson.fromJson(info, ReleaseDynamicBean.class);
    }

    /**
     * 获取用户刷新TokenKey
     */
    public static String getUserRefreshToken(){
        return getString(KEY_USER_REFRESH_TOKEN_KEY);
    }

    /**
     * 保存用户姓名
     */
    public static void saveName(String name){
        saveString(KEY_NAME,name);
    }

    /**
     * 获取用户姓名
     */
    public static String getName(){
        return getString(KEY_NAME);
    }

    /**
     * 保存用户昵称
     */
    public static void saveNickName(String name){
        saveString(KEY_NICK_NAME,name);
    }

    /**
     * 获取用户昵称
     */
    public static String getNickName(){
        return getString(KEY_NICK_NAME);
    }

    /**
     * 保存用户头像
     */
    public static void saveUserHeadImg(String name){
        saveString(KEY_HEAD_IMG,name);
    }

    /**
     * 获取用户头像
     */
    public static String getUserHeadImg(){
        return getString(KEY_HEAD_IMG);
    }

    /**
     * 保存用户年龄
     */
    public static void saveUserAge(long age){
        saveLong(KEY_USER_AGE,age);
    }

    /**
     * 获取用户年龄
     */
    public static long getUserAge(){
        // Reads 0 when no age was stored.
        return getLong(KEY_USER_AGE);
    }

    /**
     * 用户性别
     */
    public static void saveUserSex(int sex){
        saveInt(KEY_USER_SEX,sex);
    }

    /**
     * 获取用户性别
     */
    public static int getUserSex(){
        return getInt(KEY_USER_SEX);
    }

    public static UserRegionEvent getUserRegionLocation() {
        // The key is user_city plus "_" plus the current user id, e.g. "user_city_42"; with no id
        // saved it becomes "user_city_". If nothing was saved the string is "", which Gson parses
        // to null. Malformed JSON is swallowed and also yields null, so callers must handle null,
        // for example by using getDefaultRegionLocation.
        String location = getString(Preferences.KEY_USER_CITY + "_" + getUserId());
        UserRegionEvent userRegionEvent = null;
        try {
           userRegionEvent = gson.fromJson(location, UserRegionEvent.class);
        }catch (Exception e){

        }
        return userRegionEvent;
    }

    public static UserRegionEvent getUserPublishMomentLocation() {
        // Uses the same per-user key scheme and gives the same null results as
        // getUserRegionLocation, under the publish-moment key.
        String location = getString(Preferences.KEY_USER_PUBLISH_MOMENT_CITY + "_" + getUserId());
        UserRegionEvent userRegionEvent = null;
        try {
            userRegionEvent = gson.fromJson(location, UserRegionEvent.class);
        }catch (Exception e){

        }
        return userRegionEvent;
    }

    public static UserRegionEvent getDefaultRegionLocation(){
        // Returns a new fallback UserRegionEvent built from three fixed RegionNew entries on each
        // call; nothing is read from storage.
        return new UserRegionEvent(new RegionNew("110000", "北京市"),
                new RegionNew("110100", "北京市"), new RegionNew("110108", "海淀区"));
    }

    public static void saveUserRegionLocation(UserRegionEvent address) {
        // Serialises the whole event to JSON under the per-user key; a null address is written as
        // the JSON text null.
        saveString(KEY_USER_CITY + "_" + getUserId(), gson.toJson(address));
    }

    public static void saveUserPublishMomentLocation(UserRegionEvent address) {
        // A null address is stored as "", which getUserPublishMomentLocation turns back into null,
        // so the saved location is effectively cleared.
        if (address == null) {
            saveString(KEY_USER_PUBLISH_MOMENT_CITY + "_" + getUserId(), "");
        } else {
            saveString(KEY_USER_PUBLISH_MOMENT_CITY + "_" + getUserId(), gson.toJson(address));
        }
    }

    public static void saveSearchRecord(String value){
        // Empty or null values are ignored. Records live in a set, so saving the same term twice
        // keeps one copy, and the HashSet keeps no insertion order.
        if (!TextUtils.isEmpty(value)){
            // copy: the set returned by SharedPreferences must not be modified in place
            Set<String> searchSets = new HashSet<>(getSearchRecord());
            searchSets.add(value);
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putStringSet("search_record",searchSets);
            editor.apply();
        }
    }

    private static final String KEY_NUM_LIST = "userNumberSet";

    /**
     * Kept as a single string rather than a string set; its format is left to callers.
     */
    public static String getUserNumberSet(){
        return getString(KEY_NUM_LIST);
    }

    public static void saveUserNumberSet(String value){
        saveString(KEY_NUM_LIST,value);
    }

    /**
     * 删除搜索记录，值为空时清空全部记录
     */
    public static void removeSearchRecord(String value){
        if (!TextUtils.isEmpty(value)){
            // Copies the set before removing; removing a term that is not present still rewrites
            // the same set.
            Set<String> searchSets = new HashSet<>(getSearchRecord());
            searchSets.remove(value);
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putStringSet("search_record",searchSets);
            editor.apply();
        }else{
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            // Storing a null set removes the key, so getSearchRecord then returns a new empty set.
            editor.putStringSet("search_record",null);
            editor.apply();
        }
    }
    public static Set<String> getSearchRecord(){
        // When no set is stored, the supplied empty HashSet is returned; otherwise the set may be
        // the store's own instance, which is why the save and remove methods copy it.
        return getSharedPreferences().getStringSet("search_record",new HashSet<>());
    }

    private static final String KEY_CURRENT_SAVE_PHONE  = "currentSavePhone";

    public static void setCurrentSavePhone(String phone){
        saveString(KEY_CURRENT_SAVE_PHONE,phone);
    }

    public static String getCurrentSavePhone(){
        return getString(KEY_CURRENT_SAVE_PHONE);
    }

    /**
     * 保存注册客户端类型
     */
    public static void saveRegisterClientType(String clientType){
        saveString(KEY_REGISTER_ROLE_TYPE,clientType);
    }

    /**
     * 获取注册客户端类型
     */
    public static String getRegisterClientType(){
        return getString(KEY_REGISTER_ROLE_TYPE);
    }

    public static void saveLoginResp(String loginResp) {
        saveString("LoginResp", loginResp);
    }

    public static LoginResp getLoginResp() {
        String respString = getString("LoginResp");
        // No saved response reads as "", which is returned as null instead of being parsed.
        if (respString == null || respString.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(respString, LoginResp.class);
    }

    /**
     * saveString, saveInt, saveBoolean and saveLong each open a new editor, make one put and call
     * apply, so getters see the value immediately.
     */
    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        // Absent keys read as "", which is the value the empty checks in the object getters look
        // for.
        return getSharedPreferences().getString(key, "");
    }

    private static void saveInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private static int getInt(String key) {
        return getSharedPreferences().getInt(key, 0);
    }

    private static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    public static void saveLong(String key, long value){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(String key) {
        return getSharedPreferences().getLong(key, 0);
    }

    static SharedPreferences getSharedPreferences() {
        // The store is looked up through the application instance on each call; Android returns
        // the same cached SharedPreferences object for the same name, so all helpers share one
        // store.
        return MyApplication.getInstance().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * 清除用户登录信息
     */
    public static void clearUser(){
        // Sets the application flag to show the bind-phone dialog again and blanks six entries:
        // user id, avatar, name, nickname, token and user info. The refresh token, phone token,
        // role, account list and data keyed per user are left as they are.
        MyApplication.showBindPhoneDialog = true;
        saveUserId("");
        saveUserHeadImg("");
        saveName("");
        saveNickName("");
        saveUserTokenKey("");
        saveUserInfo("");
    }
    /**
     * 获取账号列表
     */
    public static ArrayList<AllAccountInfo> getAccountInfoList() {
        SharedPreferences preferences = getSharedPreferences();
        String json = preferences.getString(ACCOUNT_INFO_LIST, "");
        // No saved list gives a new empty list.
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // A TypeToken subclass carries the generic ArrayList<AllAccountInfo> type that Gson needs
        // to build the elements as AllAccountInfo instead of generic maps.
        return gson.fromJson(json, new TypeToken<ArrayList<AllAccountInfo>>() {}.getType());
    }

    /**
     * 保存账号列表
     */
    public static void saveAccountInfoList(ArrayList<AllAccountInfo> accountInfoList) {
        Gson gson = new Gson();
        // The whole list is rewritten as one JSON string each time, so callers change the list
        // from getAccountInfoList and pass all of it back.
        String json = gson.toJson(accountInfoList);
        saveString(ACCOUNT_INFO_LIST, json);
    }

    /**
     * 保存电话号码
     */
    public static void savePhoneNumber(String phoneNumber) {
        saveString("phoneNumber", phoneNumber);
    }
    public static String getPhoneNumber() {
        return getString("phoneNumber");
    }

    /**
     * The calendar flags read false until they are set.
     */
    public static boolean getPhoneCalenderSetting() {
        return getBoolean("phoneCalenderSetting");
    }

    public static void setPhoneCalenderSetting(boolean is_phone_calender) {
        saveBoolean("phoneCalenderSetting", is_phone_calender);
    }

    public static boolean getOfflineCalenderSetting() {
        return getBoolean("offlineCalenderSetting");
    }

    public static void setOfflineCalenderSetting(boolean is_phone_calender) {
        saveBoolean("offlineCalenderSetting", is_phone_calender);
    }
}
