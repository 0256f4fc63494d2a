/*
 * A month and study-time pair; the no-argument constructor gives 0.0f and an empty month.
 */
package com.prirodex.xuetang.statistics.bean

class LatelyMonthStudyBean {
    var studyTime:Float?=0.0f
    var month:String?=""

    constructor(studyTime: Float?, month: String?) {
        this.studyTime = studyTime
        this.month = month
    }

    constructor() : this(0.0f, "")
}
