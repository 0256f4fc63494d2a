/*
 * Wraps one ScholashipMoney as the data payload of a ResultData.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ScholashipMoneyResultBean(val data: ScholashipMoney) : ResultData()
