/*
 * Keeps a locally stored list of logged-in accounts in step with the session held in Preferences,
 * and switches that session to another account. The list methods copy the current user from
 * Preferences into an AllAccountInfo, load the stored list, remove the entry with the same userId,
 * optionally insert the copy, and write the whole list back. The switch methods go the other way:
 * they copy one account's token, id and user info into SharedPreferencesUtil and Preferences and
 * set MyApplication.showBindPhoneDialog. The switch methods do not touch the stored list.
 */
package com.prirodex.xuetang.setting.util

import com.google.gson.Gson
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.login.bean.MyInfoDetailBean
import com.prirodex.xuetang.user.bean.MyUserInfoBean

object SaveAccountInfoUtil {

    /**
     * 将当前账户信息保存到本地账户列表（保存后当前账户位于列表首位）
     */
    fun saveCurrentAccountInfoToList() {
        // The copy is read from Preferences, so it reflects whichever account was last switched in
        // or saved there.
        val currentUserInfo = AllAccountInfo("1")
        currentUserInfo.userId = Preferences.getUserId()
        currentUserInfo.HeadImg = Preferences.getUserHeadImg()
        currentUserInfo.name = Preferences.getName()
        currentUserInfo.nick_name = Preferences.getNickName()
        currentUserInfo.tokenKey = Preferences.getUserTokenKey()
        currentUserInfo.user_info = Preferences.getUserInfo()
        var oldAccountList = getAccountInfoList()
        // Accounts are matched by userId alone; if several entries share it, only the first is
        // removed.
        val oldUserInfo = oldAccountList.firstOrNull { it.userId == currentUserInfo.userId }
        oldUserInfo?.apply {
            oldAccountList.remove(oldUserInfo)
        }
        oldAccountList.add(0, currentUserInfo)
        // Inserting at the head puts the current account first and keeps the order of the other
        // accounts. For example, [A, B, C] with current D becomes [D, A, B, C].
        Preferences.saveAccountInfoList(oldAccountList)
    }

    /**
     * 将当前账户信息保存到本地账户列表，并返回该列表
     */
    fun saveCurrentAccountInfoToLocal(): ArrayList<AllAccountInfo> {
        val currentUserInfo = AllAccountInfo("1")
        currentUserInfo.userId = Preferences.getUserId()
        currentUserInfo.HeadImg = Preferences.getUserHeadImg()
        currentUserInfo.name = Preferences.getName()
        currentUserInfo.nick_name = Preferences.getNickName()
        currentUserInfo.tokenKey = Preferences.getUserTokenKey()
        currentUserInfo.user_info = Preferences.getUserInfo()
        var oldAccountList = getAccountInfoList()
        val oldUserInfo = oldAccountList.firstOrNull { it.userId == currentUserInfo.userId }
        oldUserInfo?.apply {
            oldAccountList.remove(oldUserInfo)
        }
        // Unlike saveCurrentAccountInfoToList, the copy goes to the end: [A, B, C] with current B
        // becomes [A, C, B], and with current D becomes [A, B, C, D].
        oldAccountList.add(currentUserInfo)
        Preferences.saveAccountInfoList(oldAccountList)
        // The returned list is the same instance that was just passed to saveAccountInfoList.
        return oldAccountList
    }

    /**
     * 将当前账户信息从本地账户列表中删除
     */
    fun deleteCurrentAccountInfoToList() {
        val currentUserInfo = AllAccountInfo("1")
        currentUserInfo.userId = Preferences.getUserId()
        currentUserInfo.HeadImg = Preferences.getUserHeadImg()
        currentUserInfo.name = Preferences.getName()
        currentUserInfo.nick_name = Preferences.getNickName()
        currentUserInfo.tokenKey = Preferences.getUserTokenKey()
        currentUserInfo.user_info = Preferences.getUserInfo()
        var oldAccountList = getAccountInfoList()
        // Only userId is used for the match; when nothing matches, the unchanged list is still
        // written back.
        val oldUserInfo = oldAccountList.firstOrNull { it.userId == currentUserInfo.userId }
        oldUserInfo?.apply {
            oldAccountList.remove(oldUserInfo)
        }
        Preferences.saveAccountInfoList(oldAccountList)
    }

    /**
     * 将账户列表保存到本地
     */
    fun saveAccountInfoToList(list: ArrayList<AllAccountInfo>) {
        // The list is handed on as given; this method does no de-duplication or reordering of its
        // own.
        Preferences.saveAccountInfoList(list)
    }

    /**
     * 从本地获取所有的账户信息，并以List列表的形式返回
     */
    fun getAccountInfoList(): ArrayList<AllAccountInfo> {
        return Preferences.getAccountInfoList()
    }

    /**
     * 切换其他账号
     */
    fun switchToOtherAccount(bean: AllAccountInfo) {
        MyApplication.showBindPhoneDialog = true
        // SharedPreferencesUtil gets three values under the keys token, USER_ID and userInfo,
        // while Preferences below gets all six, including head image, name and nick name.
        SharedPreferencesUtil.put(MyApplication.appContext, "token", bean.tokenKey)
        SharedPreferencesUtil.put(MyApplication.appContext, Constant.USER_ID, bean.userId)
        SharedPreferencesUtil.put(MyApplication.appContext, "userInfo", bean.user_info)
        Preferences.saveUserId(bean.userId)
        Preferences.saveUserHeadImg(bean.HeadImg)
        Preferences.saveName(bean.name)
        Preferences.saveNickName(bean.nick_name)
        Preferences.saveUserTokenKey(bean.tokenKey)
        Preferences.saveUserInfo(bean.user_info)
    }

    /**
     * 切换其他账号
     */
    fun switchToOtherAccount(bean: MyUserInfoBean) {
        MyApplication.showBindPhoneDialog = true
        // Like the AllAccountInfo overload, this one writes the "userInfo" key to
        // SharedPreferencesUtil as well as to Preferences.
        SharedPreferencesUtil.put(MyApplication.appContext, "token", bean.userToken)
        SharedPreferencesUtil.put(MyApplication.appContext, Constant.USER_ID, bean.id)
        // userInfo is the Gson JSON of a new MyInfoDetailBean whose data is this bean, the same
        // shape Preferences.saveUserInfo receives below.
        SharedPreferencesUtil.put(MyApplication.appContext, "userInfo", Gson().toJson(MyInfoDetailBean().apply { data = bean }))
        // The field names differ from AllAccountInfo: id, head_img, full_name and userToken fill
        // the user id, head image, name and token.
        Preferences.saveUserId(bean.id)
        Preferences.saveUserHeadImg(bean.head_img)
        Preferences.saveName(bean.full_name)
        Preferences.saveNickName(bean.nick_name)
        Preferences.saveUserTokenKey(bean.userToken)
        Preferences.saveUserInfo(Gson().toJson(MyInfoDetailBean().apply { data = bean }))
    }

}
