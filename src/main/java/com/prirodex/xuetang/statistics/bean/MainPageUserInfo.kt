/*
 * Holds the profile data shown for a user as one mutable data class in which every field has a
 * default, so an instance can be created empty and filled in field by field; the counts are kept
 * as strings that start at "0".
 */
package com.prirodex.xuetang.statistics.bean

import android.util.SparseArray
import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * copy() is shallow, so the copied object shares the same lists, SparseArray and nested beans as
 * the original.
 */
data class MainPageUserInfo(
    var userPhone: String = "",
    var userName: String = "",
    var authenticIdentity: Int = 0,
    var userHeaderUrl: String = "",
    var userCompany: String = "",
    var dutuies: String = "",
    var userPosition: String = "",
    var userDescription: String? = "",
    var roleTypeList: SparseArray<String>? = null,

    var defaultRoleType: Int = 0,
    var defaultRole: Int = 0,


    var currIdentityHide: Boolean = false,


    //关注  状态
    var isCare: Int = -1,
    var fansNum: String = "0",
    var careNum: String = "0",
    var consultNum: String = "0",
    var praiseNum: String = "0",
    var visitorNum: String = "0",
    var userNickName: String? = "",
    var backGroundURl: String? = null,
    var userNumber: String? = "",
    var tagInfos: ArrayList<MyUserInfoBean.UserTagBean> = ArrayList(),
    var userAuthenticationState: UserAuthenticationStateBean? = null,
    var userRoleInfoList: ArrayList<UserRoleBean> = ArrayList(),
    var provinceName: String? = "",
    var cityName: String? = ""
)
