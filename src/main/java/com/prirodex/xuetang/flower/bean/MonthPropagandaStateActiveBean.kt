/*
 * Wraps a list of MonthPropagandaStateActive entries in data, extending ResultData.
 */
package com.prirodex.xuetang.flower.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MonthPropagandaStateActiveBean(
        val data: List<MonthPropagandaStateActive>) : ResultData()
