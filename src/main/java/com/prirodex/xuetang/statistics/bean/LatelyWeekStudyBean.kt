/*
 * Holds one week's study record: a float study time, a week number, and the week's start and end
 * date strings.
 */
package com.prirodex.xuetang.statistics.bean

class LatelyWeekStudyBean(var studyTime: Float? = 0f, var week: Int = 0
                          , var weekStartDate: String? = "", var weekEndDate: String? = ""

) {
}
