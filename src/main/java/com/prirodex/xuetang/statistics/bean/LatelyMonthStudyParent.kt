/*
 * A response wrapper that adds a nullable list of LatelyMonthStudyBean entries to ResultData.
 */
package com.prirodex.xuetang.statistics.bean

import com.prirodex.xuetang.common.bean.ResultData

class LatelyMonthStudyParent : ResultData() {
    var data: ArrayList<LatelyMonthStudyBean>? = null
}
