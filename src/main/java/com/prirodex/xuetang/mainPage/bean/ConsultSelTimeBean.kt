/*
 * Describes one day's booking data: date, weekday, configured time and occupied times, all
 * optional.
 */
package com.prirodex.xuetang.mainPage.bean

data class ConsultSelTimeBean(
    val dayDate:String?="",//时间日期
    val dayWeek:String?="",//时间日期对应周几
    val timeConfig:String?="",//当前已经设置时间
    val day:String?="",//后台返回的当前年日
    val dayOccupyTime:List<String>?=null//当前已经被占用的时间
)
