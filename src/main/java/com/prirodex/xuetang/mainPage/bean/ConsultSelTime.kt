package com.prirodex.xuetang.mainPage.bean

/**
 * Every field is a nullable var, so selection can change on the same instance.
 */
data class ConsultSelTime(
    var selState : Boolean?=false,
    var weekTime:String?="",//周几
    var dayTime:String?="",//哪一天
    var timeState:Int?=0//时间状态 0 可以选时间， 1已经选了时间， 2不可选
)
