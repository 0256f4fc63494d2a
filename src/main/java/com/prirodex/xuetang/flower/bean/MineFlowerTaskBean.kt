/*
 * Wraps a single MineContentTask in data, on top of whatever ResultData already carries.
 */
package com.prirodex.xuetang.flower.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MineFlowerTaskBean (
        val data: MineContentTask) : ResultData()
