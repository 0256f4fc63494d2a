/*
 * Extends ResultData with a nullable data list of TodayStudyStatisticsBean items, which stays null
 * until it is assigned.
 */
package com.prirodex.xuetang.statistics.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class TodayStudyStatisticsParent : ResultData() {
    var data: ArrayList<TodayStudyStatisticsBean>? = null
}
