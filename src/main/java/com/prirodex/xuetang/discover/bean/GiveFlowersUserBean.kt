package com.prirodex.xuetang.discover.bean

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class GiveFlowersUserBean(
        var id: String? = "",
        var nickName: String? = "",
        var roleTypeDefault: Int? = -1,
        var headImg: String? = "",
        var roleType: Int? = -1,
//        学生跟老师时，需要传递名字，显示如：ABC 的 学生名 或
//        学生跟家长的，显示如，学生名 的 ABC
        var darlingNickName:String? = ""
        )
