package com.prirodex.xuetang.message.bean

data class Operator(
    val headImg: String? = null,//头像
    val id: Long,//用户id
    val nickName: String? = null,//用户昵称
    val darlingNickName: String? = null,
    val orgRoleType: Int = 0,//机构用户角色类型
    val roleType: Int = 0,//用户角色类型
    val userNumber: String? = null,//用户编号
    val userPhone: String? = null,//用户手机号
)
