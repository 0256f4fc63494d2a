/*
 * Extends ResultData and carries one non-null SynchroProfitDataBean in its data field.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

data class SynchroProfitBean(
    val data: SynchroProfitDataBean
):ResultData()
