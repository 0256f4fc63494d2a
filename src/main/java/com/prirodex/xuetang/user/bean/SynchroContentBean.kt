/*
 * Extends ResultData and carries one non-null SynchroContentDataBean in its data field.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

data class SynchroContentBean(
    val data:SynchroContentDataBean
):ResultData()
