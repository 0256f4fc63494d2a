/*
 * Holds one user from a search result: profile, location and role fields, plus a follow state and
 * a role list.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.discover.bean.UserRoleInfo
import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * is_care and all_role are var, so callers can update them in place; user_role_info and all_role
 * may be null.
 */
data class SearchUserInfoBean(
    val id: Long,
    val nick_name: String,// 昵称
    val full_name: String,// 真名
    val head_img: String,// 头像
    val province_name: String,// 省份名称
    val city_name: String,// 城市名
    val area_name: String,// 区域名
    val address_detail: String,// 详细地址
    val role_type: Int,// 角色
    val role_type_default: Int,
    val org_role_type: Int,
    var is_care: Int,// 关注状态
    val user_role: MyUserInfoBean.UserRoleBean,
    val user_role_info:List<UserRoleInfo>?,//用户角色扩展返回信息
    val school_name: String,
    var all_role: List<Int>?//身份集合
)
