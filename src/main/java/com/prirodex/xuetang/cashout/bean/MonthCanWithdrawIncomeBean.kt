package com.prirodex.xuetang.cashout.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 本月收益与可提现收益（单位：分）
 */
class MonthCanWithdrawIncomeBean(val data: IncomeData) : ResultData() {
    data class IncomeData(
        val monthIncome: Double = 0.0,
        val canWithdrawIncome: Double = 0.0
    )
}
