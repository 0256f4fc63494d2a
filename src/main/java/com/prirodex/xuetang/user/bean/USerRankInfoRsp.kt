/*
 * Extends ResultData and carries one non-null UserRankInfo in its data field.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

data class USerRankInfoRsp (
    val data: UserRankInfo
):ResultData()
