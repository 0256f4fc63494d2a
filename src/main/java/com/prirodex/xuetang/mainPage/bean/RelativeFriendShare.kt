package com.prirodex.xuetang.mainPage.bean

/**
 * Unlike RelativeFriendBean this is not Parcelable. The Int? fields start at 0 but can still be
 * set to null.
 */
data class RelativeFriendShare(
        var userId: String? = "",//用户id
        var userName: String? = "",//真实姓名
        var headImg: String? = "",//头像
        var childId: String? = "",//小孩id
        var childName: String? = "",//小孩的名字
        var orgRoleType: Int? = 0, //身份类型
        var authStatus:Int? = 0,//授权状态
        var seeChildDoc: Int? = 0//是否可以看到亲友的孩子的信息
)
