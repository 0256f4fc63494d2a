/*
 * Extends ResultData and carries one non-null TotalIncomeBean in its data field.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

data class SynchroBean(
    val data: TotalIncomeBean
):ResultData()
