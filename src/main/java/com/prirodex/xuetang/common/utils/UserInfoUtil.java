/*
 * Reads the logged-in user's profile, which is cached as JSON in Preferences, and answers role and
 * auth-status questions from it. It also refreshes that cache from the server. Each getter parses
 * the stored string again on every call, so values change as soon as refreshGetUserInfo has saved
 * a new response.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.bean.HomeEventBusBean;
import com.prirodex.xuetang.common.bean.ResultData;
import com.prirodex.xuetang.common.eventbus.ChildListMyFragmentGet;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUtil {

    private static MyUserInfoBean myUserInfoBean;

    /**
     * Takes the stored JSON, lets ResultData extract its result part, and parses that with Gson.
     * When parsing gives null it returns an empty bean, so callers never get null. The static
     * field is overwritten on each call.
     */
    public static MyUserInfoBean getUserInfo() {
        String userInfo = Preferences.getUserInfo();
        ResultData data = new ResultData();
        data.setResultData(userInfo);
        myUserInfoBean = new Gson().fromJson(data.getResult(), MyUserInfoBean.class);
        if (null == myUserInfoBean) {
            myUserInfoBean = new MyUserInfoBean();
        }
        return myUserInfoBean;
    }

    /**
     * Same parsing as the no-argument form, applied to a string the caller supplies. It leaves the
     * static field untouched.
     */
    public static MyUserInfoBean getUserInfo(String userInfo) {
        ResultData data = new ResultData();
        data.setResultData(userInfo);
        MyUserInfoBean myUserInfoBean = new Gson().fromJson(data.getResult(), MyUserInfoBean.class);
        if (null == myUserInfoBean) {
            myUserInfoBean = new MyUserInfoBean();
        }
        return myUserInfoBean;
    }

    public static String getUserId() {
        return getUserInfo().getId();
    }

    /**
     * 是否是家长：10、11
     */
    public static boolean isParentUser(int roleType) {
        return roleType == 11 || roleType == 10;
    }

    /**
     * 是否是认证家长：11
     */
    public static boolean isAuthParentUser(String roleType) {
        return "11".equals(roleType);
    }

    /**
     * 当前默认身份是否是家长
     */
    public static boolean isParentUser() {
        // Uses the default role, not getRole_type. An int code of 10 or 11 counts as parent.
        return isParentUser(getUserInfo().getRole_type_default());
    }

    /**
     * 教师：12
     */
    public static boolean isTeacherUser(String roleType) {
        return "12".equals(roleType);
    }

    /**
     * 教育专家：14
     */
    public static boolean isExpertUser(String roleType) {
        return "14".equals(roleType);
    }

    public static boolean getLoginTypeIsUnit() {
        // Joining with "" turns the role type into text, so the value 2 matches whatever its
        // declared type.
        return "2".equals("" + UserInfoUtil.getUserInfo().getRole_type());
    }

    /**
     * 是否已实名认证
     */
    public static boolean getUserIsRealAuth() {
        MyUserInfoBean userInfoBean = UserInfoUtil.getUserInfo();
        return userInfoBean.getUser_real_auth_status() == 1;
    }

    /**
     * 是否已发起专家认证
     */
    public static boolean getIsExpertsBecoming() {
        MyUserInfoBean userInfoBean = UserInfoUtil.getUserInfo();
        // Any status other than -1 counts as started, so pending, passed and rejected values all
        // return true.
        return userInfoBean.getUser_role().getTeach_expert_auth_status() != -1;
    }

    /**
     * getOrg_role_type 为 21
     */
    public static boolean getLoginTypeIsSchool() {
        return 21 == UserInfoUtil.getUserInfo().getOrg_role_type();
    }

    /**
     * 对是否有专业证书的判断
     */
    public static boolean isHasLicense() {
        return getUserInfo().getUser_role().getLicense_auth_status() == 1;
    }

    /**
     * 更新用户信息
     */
    public static void refreshGetUserInfo(Context mContext, RefreshUserInfoResult refreshUserInfoResult) {
        // Both branches send the same GET with the stored user id and save response.toString() as
        // the new cached profile. Only a BaseActivity caller gets a loading dialog and the two
        // EventBus posts that tell other screens to reload.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).getLoadingDialog();
            RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_USER_MSG_GET).addParams("id", Preferences.getUserId())
                    .setMethod(RequestMethod.GET)
                    .setOnResponseClass(Object.class)
                    .setOnResponse(new IResponseView() {
                        @Override
                        public void onSuccess(Object response) {
                            ((BaseActivity) mContext).closeLoadingView();
                            Preferences.saveUserInfo(response.toString());
                            if (refreshUserInfoResult != null) {
                                refreshUserInfoResult.onSuccessResult();
                            }
                            EventBus.getDefault().post(new ChildListMyFragmentGet());
                            HomeEventBusBean homeEventBusBean = new HomeEventBusBean();
                            homeEventBusBean.setChangeUserIdentity(true);
                            EventBus.getDefault().post(homeEventBusBean);
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {
                            ((BaseActivity) mContext).closeLoadingView();
                            if (refreshUserInfoResult != null) {
                                // onSuccessResult is called after a failure as well, so callers
                                // can use it as a completion signal but cannot tell the two
                                // outcomes apart.
                                refreshUserInfoResult.onSuccessResult();
                            }
                        }
                    }).request();
        } else {
            RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_USER_MSG_GET).addParams("id", Preferences.getUserId())
                    .setMethod(RequestMethod.GET)
                    .setOnResponseClass(Object.class)
                    .setOnResponse(new IResponseView() {
                        @Override
                        public void onSuccess(Object response) {
                            Preferences.saveUserInfo(response.toString());
                            if (refreshUserInfoResult != null) {
                                refreshUserInfoResult.onSuccessResult();
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {
                            if (refreshUserInfoResult != null) {
                                refreshUserInfoResult.onSuccessResult();
                            }
                        }
                    }).request();
        }
    }

    public interface RefreshUserInfoResult {
        void onSuccessResult();
    }


}
