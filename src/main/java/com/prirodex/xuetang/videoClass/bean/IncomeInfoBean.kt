package com.prirodex.xuetang.videoClass.bean

/**
 * The study period of a course: its length in days and its start and end (ms timestamps).
 */
class IncomeInfoBean {
    var day: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
