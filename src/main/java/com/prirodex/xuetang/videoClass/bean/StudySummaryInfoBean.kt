/*
 * Holds a total study time and a withdrawable amount, both nullable.
 */
package com.prirodex.xuetang.videoClass.bean

class StudySummaryInfoBean {
    //总学习时间
    var studyTime: Int? = 0
    //可提现金额
    var amount: String? = ""
}
