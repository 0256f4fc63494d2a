/*
 * A response wrapper that adds a nullable CommonStatisticsBean payload to ResultData.
 */
package com.prirodex.xuetang.statistics.bean

import com.prirodex.xuetang.common.bean.ResultData

class CommonStatisticsParent : ResultData() {
    var data: CommonStatisticsBean?=null
}
