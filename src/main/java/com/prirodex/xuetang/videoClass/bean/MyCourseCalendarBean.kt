/*
 * Calendar payload whose lock, finish and expire counts are strings that default to empty.
 */
package com.prirodex.xuetang.videoClass.bean

class MyCourseCalendarBean {

    var incomeInfo: IncomeInfoBean? = null

    var vos: ArrayList<VosBean>? = null

    var lockNum : String ? =""

    var finishNum  :String?=""

    var expireNum  :String?=""



}
