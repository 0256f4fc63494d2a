/*
 * Carries one user's discovery profile: location names, display names, follow flag, paging values
 * and role data.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * Only isCare is a var, so the follow flag can change on this object in place; darlingNickName,
 * user_role_info and all_role may be null.
 */
data class DiscoverUserInfo (
    val area_name:String,
    val city_name:String,
    val fullName:String,
    val headImg:String,
    val id:Long,
    var isCare:Int,//是否关注 1关注，0未关注
    val limit:Int,
    val nickName:String,
    //当前用户若为教师,则该字段为教师连接一起的名字；但存在教师没有被其他人标记称呼
    val darlingNickName:String?,
    val page:Int,
    val province_name:String,
    val roleType:Int,
    val roleTypeDefault:Int,
    val teacherJoinName: String,
    val user_role:MyUserInfoBean.UserRoleBean,
    val user_role_info:List<UserRoleInfo>?,
    val all_role:List<Int>?
)
