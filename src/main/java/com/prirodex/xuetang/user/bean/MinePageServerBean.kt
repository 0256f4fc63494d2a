package com.prirodex.xuetang.user.bean

/**
 * 我的页面的服务对应数据
 */

data class MinePageServerBean (
    val imgResId:Int, //图标resId
    val itemName:String, //服务名称
    val itemTips: String? = ""//提示
)
