/*
 * Extends ResultData with a list of weekly study records, which stays null until assigned.
 */
package com.prirodex.xuetang.statistics.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class LatelyWeekStudyParent : ResultData() {
    var data: ArrayList<LatelyWeekStudyBean>? = null
}
