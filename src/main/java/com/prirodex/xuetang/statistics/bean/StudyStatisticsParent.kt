/*
 * Extends ResultData with a data list of StudyStatisticsBean entries, which stays null until it is
 * assigned.
 */
package com.prirodex.xuetang.statistics.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class StudyStatisticsParent : ResultData() {
    var data: ArrayList<StudyStatisticsBean>? = null
}
