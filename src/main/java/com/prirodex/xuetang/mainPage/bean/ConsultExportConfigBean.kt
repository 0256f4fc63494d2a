package com.prirodex.xuetang.mainPage.bean

/**
 *描述: 预约服务设置
 */
data class ConsultExportConfigBean(
    val dateStr:String? = "",//日期字符串，例如：3.13
    val weekStr:String? = ""//周字符串，例如：周一
){
}
