package com.prirodex.xuetang.videoClass.bean

/**
 * Every field is a nullable String, even dates, amounts and the status flag, so numeric or boolean
 * use needs parsing.
 */
class VosBean {
    var id: String? = ""
    //学员id
    var userId: String? = ""
    //视频课id
    var videoCourseId: String? = ""
    //流水id
    var incomeId: String? = ""
    //章节id
    var catalogId: String? = ""
    //排课日期
    var scheduleDate: String? = ""
    //是否学习
    var isStudy: String? = ""
    //学习日期
    var studyDate: String? = ""
    //学习时间
    var studyTime: String? = ""
    //可提现金额
    var incomeAmout: String? = ""
    //定时任务状态 true成功  false 失败
    var status: String? = ""


}
