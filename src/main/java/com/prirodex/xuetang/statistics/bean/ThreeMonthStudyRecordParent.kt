/*
 * Extends ResultData with a nullable data list of ThreeMonthStudyRecordBean entries, which callers
 * must null-check before reading.
 */
package com.prirodex.xuetang.statistics.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ThreeMonthStudyRecordParent : ResultData() {
    var data: ArrayList<ThreeMonthStudyRecordBean>? = null
}
